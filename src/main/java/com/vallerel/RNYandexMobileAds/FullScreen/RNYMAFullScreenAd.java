/*
 * Holds the state and configuration of one full-screen ad identified by a numeric id: its ad unit,
 * the JavaScript options map, the context and the promises waiting on load and show. The service
 * stores these objects by id, parks the caller's promise in promiseLoad or promiseShow and then
 * calls load or show. The option readers turn flags from the options map into booleans, and the
 * event name constants are the type strings passed to the listener set through
 * setFullScreenAdEventListener.
 */
package com.vallerel.RNYandexMobileAds.FullScreen;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.yandex.mobile.ads.common.AdRequestError;

public class RNYMAFullScreenAd {


    /**
     * The service switches on adDidLoad and adDidDisappear and sends every type to JavaScript as
     * the event name.
     */
    public static final String adDidLoad = "adDidLoad";
    public static final String adDidFailToLoad = "adDidFailToLoad";
    public static final String adDidAppear = "adDidAppear";
    public static final String adWillAppear = "adWillAppear";
    public static final String adDidDisappear = "adDidDisappear";
    public static final String adWillDisappear = "adWillDisappear";
    public static final String adDidFailToPresent = "adDidFailToPresent";
    public static final String adDidClick = "adDidClick";
    public static final String adWillLeaveApplication = "adWillLeaveApplication";
    public static final String adDidReward = "adDidReward";
    /**
     * Key under which the service stores this ad, and the id sent with each of its events.
     */
    public Integer id;
    public String adUnitID;
    public ReadableMap options;
    public Context context;

    /**
     * Promise from the latest loadAd or showAd call; a newer call overwrites it.
     */
    public Promise promiseLoad = null;
    public Promise promiseShow = null;

    public RNYMAFullScreenAdEventListener fullScreenAdEventListener = null;


    public RNYMAFullScreenAd(Integer id, String adUnitID, ReadableMap options, Context context) {
        this.id = id;
        this.adUnitID = adUnitID;
        this.options = options;
        this.context = context;
    }

    /**
     * Each of the three readers returns false when its key is absent; options must be non-null
     * because hasKey is called on it directly.
     */
    public boolean loadOnMounted() {
        if (options.hasKey("loadOnMounted"))
            return options.getBoolean("loadOnMounted");
        return false;
    }

    public boolean loadOnDismissed() {
        if (options.hasKey("loadOnDismissed"))
            return options.getBoolean("loadOnDismissed");
        return false;
    }

    public boolean showOnLoaded() {
        if (options.hasKey("showOnLoaded"))
            return options.getBoolean("showOnLoaded");
        return false;
    }

    public void load() {
    }

    public void show() {
    }

    public void creatAd() {
    }

    /**
     * Sent as the type field of the service's events so JavaScript can tell ad kinds apart.
     */
    public String type() {
        return "YMAFullScreenAd";
    }

    public void setFullScreenAdEventListener(RNYMAFullScreenAdEventListener fullScreenAdEventListener) {
        this.fullScreenAdEventListener = fullScreenAdEventListener;
    }

    /**
     * Uses the same code and message shape as the banner's failure event.
     */
    public WritableMap createErrorObject(AdRequestError e) {
        WritableMap error = Arguments.createMap();
        error.putInt("code", e.getCode());
        error.putString("message", e.getDescription());
        return error;
    }

}

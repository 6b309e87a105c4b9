/*
 * Native module that keeps full-screen ads in a map keyed by id and serves JavaScript calls to
 * load, show and destroy them. loadAd and showAd look the ad up, store the caller's promise on it
 * and start the action, rejecting at once when the id is unknown. As the ads' event listener it
 * reacts to two event types before forwarding every event to JavaScript through the device event
 * emitter.
 */
package com.vallerel.RNYandexMobileAds.FullScreen;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.Map;

public class RNYMAFullScreenAdService extends ReactContextBaseJavaModule implements RNYMAFullScreenAdEventListener {

    /**
     * Shared by all calls; an id missing from this map makes loadAd and showAd reject.
     */
    public Map<Integer, RNYMAFullScreenAd> ads = new HashMap<>();

    public RNYMAFullScreenAdService(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNYMAFullScreenAdService";
    }

    @ReactMethod
    public void createAd(Integer id, String adUnitID, ReadableMap options) {
    }

    @ReactMethod
    public void loadAd(Integer id, Promise promise) {
        Log.i("FullScreenAdService", "loadAd: ");
        RNYMAFullScreenAd ad = ads.get(id);
        if (ad != null) {
            // The promise is stored before load runs, so a result reported during load already
            // finds it.
            ad.promiseLoad = promise;
            ad.load();
        } else {
            promise.reject("", "");
        }
    }

    @ReactMethod
    public void showAd(Integer id, Promise promise) {
        Log.i("FullScreenAdService", "showAd: ");
        RNYMAFullScreenAd ad = ads.get(id);
        if (ad != null) {
            ad.promiseShow = promise;
            ad.show();
        } else {
            promise.reject("", "");
        }
    }

    @ReactMethod
    public void destroyAd(Integer id) {
        // Removing an unknown id does nothing.
        ads.remove(id);
    }


    @Override
    public void rnYMAFullScreenAd(RNYMAFullScreenAd ad, WritableMap errorObject, String type) {
        switch (type) {
            // After dismissal the ad is recreated, then reloaded only if loadOnDismissed is set.
            case RNYMAFullScreenAd.adDidDisappear:
                ad.creatAd();
                if (ad.loadOnDismissed()) ad.load();
                break;
            // With showOnLoaded the ad is shown right after loading, before adDidLoad reaches
            // JavaScript.
            case RNYMAFullScreenAd.adDidLoad:
                if (ad.showOnLoaded()) ad.show();
                break;
        }
        // Sent for every type, including the two handled above.
        sendEvent(type, ad.type(), ad.id, errorObject);
    }

    void sendEvent(String type, String adType, Integer id, WritableMap data) {
        Log.i("rnYMAFullScreenAd", type + " " + adType + " " + id);
        // Payload: type is the ad kind from ad.type(), id the ad id, data the error map the ad
        // passed in.
        WritableMap map = Arguments.createMap();
        map.putString("type", adType);
        map.putInt("id", id);
        map.putMap("data", data);
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(type, map);
    }


}

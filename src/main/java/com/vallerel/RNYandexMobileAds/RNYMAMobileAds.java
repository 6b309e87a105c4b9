/*
 * Native module exposing SDK initialization to JavaScript under the name RNYMAMobileAds, together
 * with a set of event name constants.
 */
package com.vallerel.RNYandexMobileAds;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

public class RNYMAMobileAds extends ReactContextBaseJavaModule {

    /**
     * The same strings RNYMAFullScreenAd defines, apart from adDidReward.
     */
    public static final String adDidAppear = "adDidAppear";
    public static final String adWillAppear = "adWillAppear";
    public static final String adWillDisappear = "adWillDisappear";
    public static final String adDidDisappear = "adDidDisappear";
    public static final String adDidFailToLoad = "adDidFailToLoad";
    public static final String adDidFailToPresent = "adDidFailToPresent";
    public static final String adDidClick = "adDidClick";
    public static final String adDidLoad = "adDidLoad";
    public static final String adWillLeaveApplication = "adWillLeaveApplication";

    public RNYMAMobileAds(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public void initialize(ReadableMap options) {
        // Initialization runs in the SDK with the application context rather than an activity.
        MobileAds.initialize(this.getReactApplicationContext(), new InitializationListener() {
            @Override
            public void onInitializationCompleted() {

            }
        });
    }

    @Override
    public String getName() {
        return "RNYMAMobileAds";
    }
}

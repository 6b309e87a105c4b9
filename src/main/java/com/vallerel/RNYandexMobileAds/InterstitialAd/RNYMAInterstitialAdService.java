/*
 * Exposes interstitial ads to JavaScript as the native module `RNYMAInterstitialAdService`. Each
 * ad is created under a caller-chosen tag ID and is later addressed by that ID for load, show and
 * destroy, which go to the base service. Every ad created here reports its events back to this
 * service, which acts as its listener.
 */
package com.vallerel.RNYandexMobileAds.InterstitialAd;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.vallerel.RNYandexMobileAds.FullScreen.RNYMAFullScreenAdService;

public class RNYMAInterstitialAdService extends RNYMAFullScreenAdService {

    public RNYMAInterstitialAdService(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNYMAInterstitialAdService";
    }

    /**
     * `addListener` and `removeListeners` only log their argument and keep no state. They give
     * JavaScript event subscriptions a native method to call.
     */
    @ReactMethod
    public void addListener(String eventName) {
        Log.i("addListener", eventName);
    }

    @ReactMethod
    public void removeListeners(Integer count) {
        Log.i("removeListeners", String.valueOf(count));
    }

    @Override
    @ReactMethod
    public void createAd(Integer tagID, String adUnitID, ReadableMap options) {
        RNYMAInterstitialAd ad = new RNYMAInterstitialAd(tagID, adUnitID, options, getReactApplicationContext());
        ad.setFullScreenAdEventListener(this);
        // `put` replaces any ad already stored under the same tag ID.
        ads.put(tagID, ad);
    }

    @Override
    @ReactMethod
    public void loadAd(Integer tagID, Promise promise) {
        super.loadAd(tagID, promise);
    }

    @Override
    @ReactMethod
    public void showAd(Integer tagID, Promise promise) {
        super.showAd(tagID, promise);
    }

    @Override
    @ReactMethod
    public void destroyAd(Integer tagID) {
        super.destroyAd(tagID);
    }
}

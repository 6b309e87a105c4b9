/*
 * Wraps one Yandex interstitial ad so the React Native bridge can drive it. The constructor builds
 * the SDK ad object and starts loading at once when the options ask for `loadOnMounted`. Each SDK
 * callback settles the matching pending load or show promise from the base class, then passes a
 * named event to the full-screen listener.
 */
package com.vallerel.RNYandexMobileAds.InterstitialAd;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.vallerel.RNYandexMobileAds.FullScreen.RNYMAFullScreenAd;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class RNYMAInterstitialAd extends RNYMAFullScreenAd implements InterstitialAdEventListener {
    InterstitialAd ad;

    public RNYMAInterstitialAd(Integer tagID, String adUnitID, ReadableMap options, Context context) {
        super(tagID, adUnitID, options, context);
        // `creatAd` has to run before `load()`, because `load()` calls `loadAd` on the `ad` field
        // that `creatAd` assigns.
        creatAd();

        if (loadOnMounted()) {
            load();
        }
    }

    @Override
    public void load() {
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
    }

    @Override
    public void show() {
        ad.show();
    }

    @Override
    public void creatAd() {
        // The listener is detached from the previous SDK ad before it is replaced. Late callbacks
        // from that older ad then cannot settle this object's promises or emit its events.
        if (ad != null) ad.setInterstitialAdEventListener(null);

        ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitID);
        ad.setInterstitialAdEventListener(this);
    }

    @Override
    public String type() {
        return "YMAInterstitialAd";
    }

    @Override
    public void onAdLoaded() {
        // The promise is cleared after it is settled, so each request is settled at most once. A
        // later callback finds `null` and only emits the event.
        if (promiseLoad != null) promiseLoad.resolve(null);
        promiseLoad = null;
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidLoad");
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        WritableMap map = createErrorObject(adRequestError);
        // The rejection code is the event name, and the error object from `createErrorObject` goes
        // along as user info.
        if (promiseLoad != null) promiseLoad.reject("adDidFailToLoad", adRequestError.getDescription(), map);
        promiseLoad = null;
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidFailToLoad");
    }

    @Override
    public void onAdShown() {
        // The show promise resolves when the SDK reports the ad on screen, not when `show()`
        // returns.
        if (promiseShow != null) promiseShow.resolve(null);
        promiseShow = null;
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidAppear");
    }

    @Override
    public void onAdDismissed() {
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidDisappear");
    }

    @Override
    public void onAdClicked() {
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidClick");
    }

    @Override
    public void onLeftApplication() {
        fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adWillLeaveApplication");
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }
}

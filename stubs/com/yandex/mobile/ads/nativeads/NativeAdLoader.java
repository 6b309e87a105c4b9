// Stand-in for the Yandex Mobile Ads SDK's NativeAdLoader: reports a NativeAd made from the
// request, or why it failed.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdServer;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        AdServer.load(configuration.adUnitId,
                () -> listener.onAdLoaded(new NativeAd(configuration.adUnitId)),
                error -> listener.onAdFailedToLoad(error));
    }
}

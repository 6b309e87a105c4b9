// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (see FullScreenAd).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAd;
import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected FullScreenAdEventListener listener() {
        return listener;
    }
}

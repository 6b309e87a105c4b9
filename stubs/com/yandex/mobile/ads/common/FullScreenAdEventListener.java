// Stand-in: the events that the Yandex Mobile Ads SDK's interstitial and rewarded ads share.
package com.yandex.mobile.ads.common;

public interface FullScreenAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError adRequestError);

    void onAdShown();

    void onAdDismissed();

    void onAdClicked();

    void onLeftApplication();

    void onReturnedToApplication();

    void onImpression(ImpressionData impressionData);
}

// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdEventListener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public interface InterstitialAdEventListener extends FullScreenAdEventListener {
}

// Stand-in for the Yandex Mobile Ads SDK's RewardedAdEventListener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public interface RewardedAdEventListener extends FullScreenAdEventListener {
    void onRewarded(Reward reward);
}

// Stand-in for the Yandex Mobile Ads SDK's RewardedAd (see FullScreenAd): closing the ad first
// reports its reward.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAd;
import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAdEventListener listener;

    public RewardedAd(Context context) {
        super(context);
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected FullScreenAdEventListener listener() {
        return listener;
    }

    @Override
    protected void onClosing() {
        // The reward is fixed here, unlike the real SDK, where it comes from the ad unit's
        // settings.
        if (listener != null) listener.onRewarded(new Reward(10, "coins"));
    }
}

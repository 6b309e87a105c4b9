/*
 * Wraps a rewarded ad from the Yandex mobile ads SDK for the React Native bridge. The constructor
 * builds the SDK ad, registers this object as its event listener and loads right away when
 * loadOnMounted allows it. Each SDK callback settles the pending load or show promise held by the
 * base class, then clears it so the promise settles only once. It then forwards a named event to
 * the full-screen event listener, which the owning service sets after construction.
 */
package com.vallerel.RNYandexMobileAds.RewardedAd;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.vallerel.RNYandexMobileAds.FullScreen.RNYMAFullScreenAd;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public class RNYMARewardedAd extends RNYMAFullScreenAd implements RewardedAdEventListener {
  RewardedAd ad;
  public RNYMARewardedAd(Integer id, String adUnitID, ReadableMap options, Context context) {
    super(id, adUnitID, options, context);
    // The ad object must exist before load, because load calls this.ad directly.
    creatAd();
    if(loadOnMounted()) {
      load();
    }
  }
  @Override
  public void load() {
    // Each load sends a fresh request built with no extra options.
    final AdRequest adRequest = new AdRequest.Builder().build(); // Creating a new ad request
    this.ad.loadAd(adRequest); // Loading an ad
  }
  @Override
  public void show() {
      this.ad.show();
  }
  @Override
  public void creatAd() {
    if(this.ad != null) {
      this.ad.setRewardedAdEventListener(this);
    }
    this.ad = new RewardedAd(this.context);  // Creating an rewarded ad object
    this.ad.setAdUnitId(this.adUnitID);
    this.ad.setRewardedAdEventListener(this); // Registering a listener for rewarded ad events
  }
  @Override
  public void onAdLoaded() {
    // The promise is null when the load began from the constructor or was already settled, yet the
    // event is still emitted.
    if(this.promiseLoad != null) {
      this.promiseLoad.resolve(null);
      this.promiseLoad = null;
    }
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidLoad");
  }
  @Override
  public void onAdFailedToLoad(AdRequestError adRequestError) {
    WritableMap error = createErrorObject(adRequestError);
    if(this.promiseLoad != null) {
      // Rejects with the event name as code, the SDK description as message and the error map from
      // createErrorObject as details.
      this.promiseLoad.reject("adDidFailToLoad", adRequestError.getDescription(), error);
      this.promiseLoad = null;
    }
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidFailToLoad");
  }
  @Override
  public void onAdShown() {
    // The show promise resolves once the ad is actually on screen, not when show is called.
    if(this.promiseShow != null) {
      this.promiseShow.resolve(null);
      this.promiseShow = null;
    }
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidAppear");
  }
  @Override
  public void onAdDismissed() {
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidDisappear");
  }
  @Override
  public void onRewarded(Reward reward) {
    // The reward event carries the SDK reward's type string and integer amount, so JavaScript
    // receives both fields in one map.
    WritableMap obj = Arguments.createMap();
    obj.putString("type", reward.getType());
    obj.putInt("amount", reward.getAmount());
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, obj, "adDidReward");
  }
  @Override
  public void onAdClicked() {
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adDidClick");
  }
  @Override
  public void onLeftApplication() {
    this.fullScreenAdEventListener.rnYMAFullScreenAd(this, null, "adWillLeaveApplication");
  }
  @Override
  public void onReturnedToApplication() {}
  @Override
  public void onImpression(ImpressionData impressionData) {}
  @Override
  public String type() { return "YMARewardedAdAd"; }
}

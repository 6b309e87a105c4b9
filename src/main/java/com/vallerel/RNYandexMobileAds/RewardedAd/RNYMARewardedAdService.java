/*
 * Exposes rewarded ads to JavaScript as the native module RNYMARewardedAdService. createAd builds
 * an ad under the caller's integer id, subscribes this service to its events and stores it in the
 * inherited ads collection. loadAd, showAd and destroyAd pass the same id to the base service, so
 * every later call must use the id given to createAd. addListener and removeListeners only log
 * their arguments.
 */
package com.vallerel.RNYandexMobileAds.RewardedAd;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.vallerel.RNYandexMobileAds.FullScreen.RNYMAFullScreenAdService;

public class RNYMARewardedAdService extends RNYMAFullScreenAdService {
  public RNYMARewardedAdService(ReactApplicationContext reactContext) {
    super(reactContext);
  }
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
  public void createAd(Integer id, String adUnitID, ReadableMap options){
    RNYMARewardedAd ad = new RNYMARewardedAd(id, adUnitID, options, this.getReactApplicationContext());
    // Subscribing here lets the ad's callbacks reach this service.
    ad.setFullScreenAdEventListener(this);
    ads.put(id, ad);
  }
  @Override
  @ReactMethod
  public void loadAd(Integer id, Promise promise){
    super.loadAd(id, promise);
  }
  @Override
  @ReactMethod
  public void showAd(Integer id, Promise promise){
    super.showAd(id, promise);
  }
  @Override
  @ReactMethod
  public void destroyAd(Integer id){
    super.destroyAd(id);
  }
  @Override
  public String getName() {
    return "RNYMARewardedAdService";
  }
}

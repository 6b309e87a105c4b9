/*
 * Entry point React Native uses to register the library: it creates three native modules and nine
 * view managers for the given application context. The modules cover SDK initialization plus the
 * interstitial and rewarded ad services. The view managers cover the banner, the native banner,
 * the native view and its text, image, media, feedback, call-to-action and rating element views. A
 * module or view manager is reachable from JavaScript only once it is added to one of these lists.
 */
package com.vallerel.RNYandexMobileAds;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.vallerel.RNYandexMobileAds.BannerView.RNYMABannerViewManager;
import com.vallerel.RNYandexMobileAds.InterstitialAd.RNYMAInterstitialAdService;
import com.vallerel.RNYandexMobileAds.NativeBannerView.RNYMANativeBannerViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMAImageViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMANativeCallToActionViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMANativeFeedbackViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMANativeMediaViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMANativeRatingViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMATextViewManager;
import com.vallerel.RNYandexMobileAds.NativeView.RNYMANativeViewManager;
import com.vallerel.RNYandexMobileAds.RewardedAd.RNYMARewardedAdService;

import java.util.ArrayList;
import java.util.List;

public class RNYandexMobileAdsPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // React Native resolves modules by each one's getName, not by their position in this list.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new RNYMAMobileAds(reactContext));
      modules.add(new RNYMAInterstitialAdService(reactContext));
      modules.add(new RNYMARewardedAdService(reactContext));
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    List<ViewManager> modules = new ArrayList<>();
    // Each manager here is created once per call, with no constructor arguments.
    modules.add(new RNYMABannerViewManager());
    modules.add(new RNYMANativeBannerViewManager());

      modules.add(new RNYMANativeViewManager());
      modules.add(new RNYMATextViewManager());
      modules.add(new RNYMAImageViewManager());
      modules.add(new RNYMANativeMediaViewManager());
      modules.add(new RNYMANativeFeedbackViewManager());
      modules.add(new RNYMANativeCallToActionViewManager());
      modules.add(new RNYMANativeRatingViewManager());


    return modules;
  }

}

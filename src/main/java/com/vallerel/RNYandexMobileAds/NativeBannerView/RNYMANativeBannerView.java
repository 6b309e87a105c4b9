/*
 * A React view that loads a Yandex native ad and renders it through the SDK's ready-made banner
 * template, which is its only child. Loading starts when `adUnitID` or `options` changes while
 * `options.loadOnMounted` is true, or when `loadAd` is called directly. The view tracks its width
 * in dp. After a load it measures the template at that width and pushes the resulting size to
 * React's UI manager, so the JS layout takes the banner's height. Load results, clicks, leaving
 * the app and impressions are sent to the JS component as direct events keyed by this view's ID.
 */
package com.vallerel.RNYandexMobileAds.NativeBannerView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.view.ReactViewGroup;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class RNYMANativeBannerView extends ReactViewGroup implements NativeAdLoadListener, NativeAdEventListener {
    /**
     * This field initializer runs right after the `ReactViewGroup` constructor, so `getContext()`
     * already returns the view's context.
     */
    private NativeBannerView nativeBannerView = new NativeBannerView(getContext());
    String adUnitID;
    ReadableMap options;
    Integer width;

    public RNYMANativeBannerView(Context context) {
        super(context);
        addView(nativeBannerView);
        // `options` is still `null` here, so `loadOnMounted()` is false and this call loads
        // nothing; loading starts from the setters.
        check();
    }

    public void setAdUnitID(String adUnitID) {
        // The check is by reference. Passing the same object again returns early, while any other
        // object, even an equal string, is stored and runs `check()`.
        if (adUnitID == this.adUnitID) return;
        this.adUnitID = adUnitID;
        check();
    }

    public void setOptions(ReadableMap options) {
        if (options == this.options) return;
        this.options = options;
        check();
    }

    /**
     * Returns false when there are no options or the key is absent.
     */
    boolean loadOnMounted() {
        if (options != null) {
            if (options.hasKey("loadOnMounted")) {
                return options.getBoolean("loadOnMounted");
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The width is kept in dp so it can be turned back into pixels later. For example, 1080 px
        // at density 3.0 is stored as 360.
        this.width = px2dp(w, getContext().getResources().getDisplayMetrics());
    }

    void check() {
        if (loadOnMounted()) loadAd();
    }

    void loadAd() {
        // No request is made without an ad unit ID. If `options` arrives first, `check()` stops
        // here, and the later `setAdUnitID` call runs `check()` again.
        if (adUnitID == null) return;
        // Each call creates a new loader, with this view as the listener for its result.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(getContext());
        nativeAdLoader.setNativeAdLoadListener(this);
        final NativeAdRequestConfiguration adRequestConfiguration = new NativeAdRequestConfiguration.Builder(adUnitID).build();
        nativeAdLoader.loadAd(adRequestConfiguration);
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        nativeAd.setNativeAdEventListener(this);
        nativeBannerView.setAd(nativeAd);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        // this.width is null until the first size change; a load that finishes earlier takes the
        // full screen width in pixels.
        int width = this.width != null ? dp2px(this.width, displayMetrics) : displayMetrics.widthPixels;
        // A bound of 2000 dp with `AT_MOST` lets the template choose its own height up to that
        // cap.
        int height = dp2px(2000, displayMetrics);

        nativeBannerView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        // The template is measured and laid out by hand so it has a concrete height. That width
        // and measured height are then sent to `updateNodeSize` on the native modules queue
        // thread, which sizes this view's layout node.
        nativeBannerView.layout(
                0,
                0,
                width,
                nativeBannerView.getMeasuredHeight()
        );

        ((ThemedReactContext)getContext()).runOnNativeModulesQueueThread(
                () -> ((ThemedReactContext)getContext()).getNativeModule(UIManagerModule.class).updateNodeSize(
                    getId(), width, nativeBannerView.getMeasuredHeight()));

        receiveEvent("adDidLoad", null);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The failure becomes `{code, message}` from the SDK error and is sent as the
        // `adDidFailLoading` payload.
        WritableMap map = Arguments.createMap();
        map.putInt("code", adRequestError.getCode());
        map.putString("message", adRequestError.getDescription());
        receiveEvent("adDidFailLoading", map);
    }

    @Override
    public void onAdClicked() {
        receiveEvent("adDidClick", null);
    }

    @Override
    public void onLeftApplication() {
        receiveEvent("adWillLeaveApplication", null);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        receiveEvent("adDidTrackImpression", null);
    }


    /**
     * Event names must match the keys exported by the view manager, or JS has no prop to receive
     * them.
     */
    void receiveEvent(String eventName, WritableMap event) {
        ((ReactContext)getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(getId(), eventName, event);
    }

    /**
     * Converts dp to whole pixels with the current density. For example, 360 dp at density 3.0
     * gives 1080.
     */
    private int dp2px(int dp, DisplayMetrics displayMetrics) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics
        ));
    }

    private int px2dp(int px, DisplayMetrics displayMetrics) {
        // Rounds to the nearest dp. For example, 1081 px / 3.0 = 360.33 gives 360.
        return Math.round(px / displayMetrics.density);
    }
}

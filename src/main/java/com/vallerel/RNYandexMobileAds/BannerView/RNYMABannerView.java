/*
 * Hosts an SDK banner inside a React Native view group and forwards SDK callbacks to JavaScript as
 * direct events. The view rebuilds the banner whenever the ad unit id or target width changes.
 * Props arrive through the setters, each of which calls initAdView or check. initAdView tears down
 * any previous banner and builds a new one only once both adUnitID and width are known. The width
 * comes from the adWidth prop when set, otherwise from the view's laid-out size converted to dp,
 * and onAdLoaded sizes the loaded banner and reports that size to the UI manager.
 */
package com.vallerel.RNYandexMobileAds.BannerView;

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
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class RNYMABannerView extends ReactViewGroup implements BannerAdEventListener {
    String adUnitID;
    /**
     * Width requested through the adWidth prop, in dp; while non-null it fixes width and
     * onSizeChanged stops deriving it from layout.
     */
    Integer adWidth;
    /**
     * Width in dp actually used for the sticky ad size, taken from adWidth or from the measured
     * view width.
     */
    Integer width;

    ReadableMap options;
    /**
     * The current SDK banner, null until both adUnitID and width are set; it is replaced as a
     * whole rather than reconfigured.
     */
    private BannerAdView adView;

    public RNYMABannerView(Context context) {
        super(context);
        initAdView();
    }

    private void initAdView() {

        // The old banner is detached, unhooked from this listener and destroyed before any
        // replacement is built.
        if(adView != null) {
            removeView(adView);
            adView.setBannerAdEventListener(null);
            adView.destroy();
            adView = null;
        }

        // With either value missing the view stays empty; a later setter or onSizeChanged call
        // runs this method again.
        if(adUnitID == null || width == null) return;

        adView = new BannerAdView(this.getContext());
        adView.setAdUnitId(adUnitID);
        // The sticky size is derived from the width in dp, so a new width needs a new banner.
        adView.setAdSize(AdSize.stickySize(width));
        adView.setBannerAdEventListener(this);
        adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        this.addView(adView);

        // A freshly built banner loads at once when loadOnMounted is set.
        check();

    }

    public void setAdUnitID(String adUnitID) {
        if(adUnitID == this.adUnitID) return;
        this.adUnitID = adUnitID;

        initAdView();
    }

    public void setAdWidth(Integer adWidth) {
        if(adWidth == this.adWidth) return;
        this.adWidth = adWidth;
        // An explicit width overrides the layout-derived one, so adWidth 320 builds
        // stickySize(320) whatever the view's size; setting null clears width too, leaving no
        // banner until the next size change supplies one.
        this.width = adWidth;

        initAdView();
    }

    public void setOptions(ReadableMap options) {
        // New options can start a load here but never rebuild the banner.
        if(options == this.options) return;
        this.options = options;

        check();
    }

    /**
     * Missing options and a missing key both mean false.
     */
    boolean loadOnMounted() {
        if(options == null) return false;
        if(options.hasKey("loadOnMounted")) return options.getBoolean("loadOnMounted");
        return false;
    }

    void loadAd() {
        if(adUnitID == null || adView == null) return;

        final AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    void check() {
        if(adView == null) return;

        if(this.loadOnMounted()) {
            this.loadAd();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An explicit adWidth wins, so layout changes are ignored.
        if(adWidth != null) return;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.625 gives 411.43, rounded to 411 dp.
        Integer width = px2dp(w, displayMetrics);
        // Equal widths are skipped so height-only resizes do not rebuild and reload the banner.
        if(width.equals(this.width)) return;
        this.width = width;
        initAdView();
    }


    // BannerAdEventListener


    @Override
    public void onAdLoaded() {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();

        // An ad size width of zero or less falls back to the full screen width in pixels; dp
        // values are converted because measure and layout take pixels.
        final int width = adView.getAdSize().getWidth() > 0 ? dp2px(adView.getAdSize().getWidth(), displayMetrics) : displayMetrics.widthPixels;
        final int height = dp2px(adView.getAdSize().getHeight(), displayMetrics);

        adView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // After the banner is placed by hand at that pixel size, the same size is pushed to the UI
        // manager on the native modules thread so React layout gives this view the banner's
        // dimensions.
        adView.layout(0, 0, width, height);

        ((ThemedReactContext) getContext()).runOnNativeModulesQueueThread(
                () -> ((ThemedReactContext) getContext())
                        .getNativeModule(UIManagerModule.class)
                        .updateNodeSize(getId(), width, height));

        // JavaScript receives adDidLoad only after the size update has been queued.
        receiveEvent("adDidLoad", null);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError e) {
        // Failure events carry the SDK error code and description as code and message.
        WritableMap map = Arguments.createMap();
        map.putInt("code", e.getCode());
        map.putString("message", e.getDescription());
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
     * Direct events target this view's React tag; each name must match a key in the view manager's
     * exported event table.
     */
    void receiveEvent(String eventName, WritableMap params) {
        ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(
                getId(),
                eventName,
                params);
    }

    /**
     * Example: 50 dp at density 3.0 becomes 150 px.
     */
    private int dp2px(int dpValue, DisplayMetrics displayMetrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics));
    }

    /**
     * Density is a float, so the division is fractional and then rounded to the nearest dp.
     */
    private int px2dp(int pxValue, DisplayMetrics displayMetrics) {
        return Math.round(pxValue / displayMetrics.density);
    }


}

/*
 * A React view that loads a Yandex native ad and binds its assets into child views laid out from
 * JS. Each asset prop holds the ID of a descendant view. `bindNativeAd` looks those views up with
 * `findViewById` and hands them to a `NativeAdViewBinder` built over the SDK's `NativeAdView`
 * child. Binding is retried on every asset prop change and after each load, and goes ahead only
 * once an ad is loaded and the required IDs are set, so props and load results can arrive in any
 * order. Loading and events follow the same `loadOnMounted` / `adUnitID` rules and direct-event
 * path as the banner view.
 */
package com.vallerel.RNYandexMobileAds.NativeView;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.view.ReactViewGroup;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMANativeMediaView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.Rating;

public class RNYMANativeView extends ReactViewGroup implements NativeAdLoadListener, NativeAdEventListener {
    String adUnitID;
    ReadableMap options;
    /**
     * The SDK container given to the binder; it is made visible only after a binding succeeds.
     */
    private NativeAdView nativeAdView;
    TextView viewTitle;

    /**
     * The asset fields hold view IDs of descendants, resolved with `findViewById` at bind time;
     * `null` means the prop has not been set.
     */
    Integer title;
    Integer domain;
    Integer warning;
    Integer sponsored;
    Integer feedback;
    Integer callToAction;
    Integer media;
    Integer icon;
    Integer price;
    Integer favicon;
    Integer reviewCount;
    Integer rating;
    Integer body;

    /**
     * The most recently loaded ad, kept so `bindNativeAd` can run again when asset IDs arrive
     * after the load.
     */
    NativeAd nativeAd;

    public RNYMANativeView(Context context) {
        super(context);
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView);
        // `options` is still `null` here, so nothing loads until the props arrive.
        check();
    }

    private final Runnable measureAndLayout = () -> {
        measure(
                MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    };

    public void setAdUnitID(String adUnitID) {
        if (adUnitID == this.adUnitID) return;
        this.adUnitID = adUnitID;
        check();
    }

    public void setOptions(ReadableMap options) {
        if (options == this.options) return;
        this.options = options;
        check();
    }

    public void setTitle(Integer title) {
        // The comparison is by reference, as in every setter below. An unchanged value returns
        // early only when it is the same `Integer` object; otherwise it is stored and binding is
        // retried.
        if (title == this.title) return;
        this.title = title;
        bindNativeAd();
    }

    public void setDomain(Integer domain) {
        if (domain == this.domain) return;
        this.domain = domain;
        bindNativeAd();
    }

    public void setWarning(Integer warning) {
        if (warning == this.warning) return;
        this.warning = warning;
        bindNativeAd();
    }

    public void setSponsored(Integer sponsored) {
        if (sponsored == this.sponsored) return;
        this.sponsored = sponsored;
        bindNativeAd();
    }

    public void setFeedback(Integer feedback) {
        if (feedback == this.feedback) return;
        this.feedback = feedback;
        bindNativeAd();
    }

    public void setCallToAction(Integer callToAction) {
        if (callToAction == this.callToAction) return;
        this.callToAction = callToAction;
        bindNativeAd();
    }

    public void setMedia(Integer media) {
        if (media == this.media) return;
        this.media = media;
        // Changing the media view also asks for a new layout before rebinding.
        requestLayout();
        bindNativeAd();
    }

    public void setIcon(Integer icon) {
        if (icon == this.icon) return;
        this.icon = icon;
        bindNativeAd();
    }

    public void setPrice(Integer price) {
        if (price == this.price) return;
        this.price = price;
        bindNativeAd();
    }

    public void setFavicon(Integer favicon) {
        if (favicon == this.favicon) return;
        this.favicon = favicon;
        bindNativeAd();
    }

    public void setReviewCount(Integer reviewCount) {
        if (reviewCount == this.reviewCount) return;
        this.reviewCount = reviewCount;
        bindNativeAd();
    }

    public void setRating(Integer rating) {
        if (rating == this.rating) return;
        this.rating = rating;
        bindNativeAd();
    }

    public void setBody(Integer body) {
        if (body == this.body) return;
        this.body = body;
        bindNativeAd();
    }

    boolean loadOnMounted() {
        if (options != null) {
            if (options.hasKey("loadOnMounted")) {
                return options.getBoolean("loadOnMounted");
            }
        }
        return false;
    }

    void check() {
        if (loadOnMounted()) loadAd();
    }

    void loadAd() {
        if (adUnitID == null) return;
        Log.i("RNYMANativeView", "loadAd: ");
        NativeAdLoader nativeAdLoader = new NativeAdLoader(getContext());
        nativeAdLoader.setNativeAdLoadListener(this);
        final NativeAdRequestConfiguration adRequestConfiguration = new NativeAdRequestConfiguration.Builder(adUnitID).build();
        nativeAdLoader.loadAd(adRequestConfiguration);

    }

    void bindNativeAd() {
        Log.i("RNYMANativeView", "bindNativeAd: " + (title != null ? findViewById(title) : null));
        // Before any ad is loaded the IDs are only stored; `onAdLoaded` performs the binding.
        if (nativeAd == null) return;

        // All required asset views must be set before binding
        if (this.title == null) return;
        if (this.domain == null) return;
        if (this.warning == null) return;
        if (this.sponsored == null) return;
        if (this.feedback == null) return;
        if (this.callToAction == null) return;
        // Icon, price, favicon, `reviewCount`, rating and body are optional; when unset, their
        // binder setters receive `null`.
        if (this.media == null) return;

        Log.i("RNYMANativeView", "bindNativeAd: check");

        // Set on every bind so that clicks and impressions of the bound ad reach this view's event
        // methods.
        nativeAd.setNativeAdEventListener(this);

        // Each lookup result is cast to the widget type the binder expects. A view of another type
        // under that ID throws `ClassCastException`, and an ID with no matching descendant yields
        // `null`. The media ID must name an `RNYMANativeMediaView`, whose `mediaView` field is
        // what gets bound.
        final NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                .setTitleView((TextView) (title != null ? findViewById(title) : null))
                .setDomainView((TextView) (domain != null ? findViewById(domain) : null))
                .setWarningView((TextView) (warning != null ? findViewById(warning) : null))
                .setSponsoredView((TextView) (sponsored != null ? findViewById(sponsored) : null))
                .setFeedbackView((ImageView) (feedback != null ? findViewById(feedback) : null))
                .setCallToActionView((TextView) (callToAction != null ? findViewById(callToAction) : null))

                .setMediaView(media != null ? ((RNYMANativeMediaView)findViewById(media)).mediaView : null)

                .setIconView((ImageView) (icon != null ? findViewById(icon) : null))
                .setPriceView((TextView) (price != null ? findViewById(price) : null))
                .setFaviconView((ImageView) (favicon != null ? findViewById(favicon) : null))
                .setReviewCountView((TextView) (reviewCount != null ? findViewById(reviewCount) : null))

                .setRatingView((View & Rating) (rating != null ? findViewById(rating) : null))

                .setBodyView((TextView) (body != null ? findViewById(body) : null))
                .build();

        // If the SDK rejects the binding with `NativeAdException`, the error is only logged. The
        // container keeps its previous visibility and JS receives no event for it.
        try {
            nativeAd.bindNativeAd(viewBinder);
            nativeAdView.setVisibility(VISIBLE);
        } catch (NativeAdException exception) {
            Log.e("RNYMANativeView", "onAdLoaded: ", exception);
        }
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        Log.i("RNYMANativeView", "onAdLoaded: ");

        // The ad is stored before binding so later prop changes can bind it; a new load replaces
        // the previous ad.
        this.nativeAd = nativeAd;

        bindNativeAd();

        // `adDidLoad` is sent whether or not binding could go ahead, for example while required
        // asset IDs are still missing.
        receiveEvent("adDidLoad", null);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        Log.i("RNYMANativeView", "onAdFailedToLoad: " + adRequestError);

        // The failure is sent to JS as `{code, message}` taken from the SDK error.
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
     * Sends the event to the JS component whose tag equals this view's ID; the name must match one
     * the view manager exports.
     */
    void receiveEvent(String eventName, WritableMap event) {
        ((ReactContext)getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(getId(), eventName, event);
    }
}

// Stand-in for the Yandex Mobile Ads SDK's NativeAd: its assets are made from the ad unit id.
// Binding needs the title, domain, warning, sponsored, feedback, call to action and media views;
// it fills the bound views and reports an impression, and a click on the call to action leaves
// the application.
package com.yandex.mobile.ads.nativeads;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdServer;
import com.yandex.mobile.ads.common.ImpressionData;

public class NativeAd {
    private final String adUnitId;
    private final String domain;
    private NativeAdEventListener listener;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.domain = adUnitId.toLowerCase() + ".example";
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        require(binder.titleView, "title");
        require(binder.domainView, "domain");
        require(binder.warningView, "warning");
        require(binder.sponsoredView, "sponsored");
        require(binder.feedbackView, "feedback");
        require(binder.callToActionView, "call to action");
        require(binder.mediaView, "media");

        // Every asset is made up from the ad unit id, unlike the SDK, whose assets come from the
        // loaded ad.
        binder.titleView.setText("Title of " + adUnitId);
        binder.domainView.setText(domain);
        binder.warningView.setText("Warning of " + adUnitId);
        binder.sponsoredView.setText("Sponsored by " + domain);
        binder.callToActionView.setText("Open " + domain);
        setText(binder.bodyView, "Body of " + adUnitId);
        setText(binder.priceView, adUnitId.length() + " $");
        setText(binder.reviewCountView, String.valueOf(adUnitId.length() * 10));
        if (binder.ratingView != null) binder.ratingView.setRating(1 + adUnitId.length() % 5);
        setImage(binder.feedbackView, 0xFF757575);
        setImage(binder.iconView, 0xFF1565C0);
        setImage(binder.faviconView, 0xFFF9A825);

        binder.callToActionView.setOnClickListener(v -> {
            if (listener == null) return;
            listener.onAdClicked();
            listener.onLeftApplication();
        });
        // The impression is posted as soon as binding ends, whether or not the views are on
        // screen; this stub never calls onReturnedToApplication.
        AdServer.post(() -> {
            if (listener != null) listener.onImpression(new ImpressionData());
        });
    }

    private static void require(Object view, String name) throws NativeAdException {
        if (view == null) throw new NativeAdException("The " + name + " view is missing");
    }

    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    private static void setImage(ImageView view, int color) {
        if (view != null) view.setImageDrawable(new ColorDrawable(color));
    }
}

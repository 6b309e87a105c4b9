// Stand-in for the Yandex Mobile Ads SDK's NativeAdViewBinder: the views a native ad is bound to.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    TextView titleView, domainView, warningView, sponsoredView, callToActionView, priceView, reviewCountView, bodyView;
    ImageView feedbackView, iconView, faviconView;
    MediaView mediaView;
    Rating ratingView;

    public static class Builder {
        private final NativeAdViewBinder binder = new NativeAdViewBinder();

        /**
         * The container is ignored in this stub.
         */
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setTitleView(TextView view) { binder.titleView = view; return this; }

        public Builder setDomainView(TextView view) { binder.domainView = view; return this; }

        public Builder setWarningView(TextView view) { binder.warningView = view; return this; }

        public Builder setSponsoredView(TextView view) { binder.sponsoredView = view; return this; }

        public Builder setFeedbackView(ImageView view) { binder.feedbackView = view; return this; }

        public Builder setCallToActionView(TextView view) { binder.callToActionView = view; return this; }

        public Builder setMediaView(MediaView view) { binder.mediaView = view; return this; }

        public Builder setIconView(ImageView view) { binder.iconView = view; return this; }

        public Builder setPriceView(TextView view) { binder.priceView = view; return this; }

        public Builder setFaviconView(ImageView view) { binder.faviconView = view; return this; }

        public Builder setReviewCountView(TextView view) { binder.reviewCountView = view; return this; }

        public <T extends View & Rating> Builder setRatingView(T view) { binder.ratingView = view; return this; }

        public Builder setBodyView(TextView view) { binder.bodyView = view; return this; }

        public NativeAdViewBinder build() {
            return binder;
        }
    }
}

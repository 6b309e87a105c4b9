// Stand-in for the Yandex Mobile Ads SDK's NativeBannerView: a template that shows a loaded ad's
// assets in views of its own, one under another, so its height follows them.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public class NativeBannerView extends NativeAdView {
    public NativeBannerView(Context context) {
        super(context);
    }

    /**
     * Unlike the SDK template, which has its own designed layout, this stub replaces its children
     * with plain views stacked vertically.
     */
    public void setAd(NativeAd ad) {
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
        try {
            ad.bindNativeAd(new NativeAdViewBinder.Builder(this)
                    .setTitleView(add(content, new TextView(getContext())))
                    .setBodyView(add(content, new TextView(getContext())))
                    .setDomainView(add(content, new TextView(getContext())))
                    .setSponsoredView(add(content, new TextView(getContext())))
                    .setWarningView(add(content, new TextView(getContext())))
                    .setCallToActionView(add(content, new TextView(getContext())))
                    .setFeedbackView(add(content, new ImageView(getContext())))
                    .setMediaView(add(content, new MediaView(getContext())))
                    .build());
        } catch (NativeAdException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T add(LinearLayout content, T view) {
        content.addView(view);
        return view;
    }
}

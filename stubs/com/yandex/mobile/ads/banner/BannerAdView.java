// Stand-in for the Yandex Mobile Ads SDK's BannerAdView: a loaded banner reports its impression,
// a click on it leaves the application, and a destroyed one reports nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdServer;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private BannerAdEventListener listener;
    private boolean loaded;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (!loaded || destroyed || listener == null) return;
            listener.onAdClicked();
            listener.onLeftApplication();
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored, and a successful load only paints the view green with no real ad
     * content; this stub never calls onReturnedToApplication.
     */
    public void loadAd(AdRequest adRequest) {
        AdServer.load(adUnitId, () -> {
            if (destroyed || listener == null) return;
            loaded = true;
            setBackgroundColor(0xFF2E7D32);
            listener.onAdLoaded();
            listener.onImpression(new ImpressionData());
        }, error -> {
            if (!destroyed && listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

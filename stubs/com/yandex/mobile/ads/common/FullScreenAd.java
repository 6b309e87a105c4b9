// Stand-in for the Yandex Mobile Ads SDK's full-screen ads: a loaded ad shows once, in a dialog
// whose message is the ad; a click on it leaves the application, and closing it dismisses the ad.
package com.yandex.mobile.ads.common;

import android.app.AlertDialog;
import android.content.Context;

public abstract class FullScreenAd {
    private final Context context;
    private String adUnitId;
    private boolean loaded;

    protected FullScreenAd(Context context) {
        this.context = context;
    }

    protected abstract FullScreenAdEventListener listener();

    /** Called as the dialog closes, before the dismissal is reported. */
    protected void onClosing() {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        AdServer.load(adUnitId, () -> {
            loaded = true;
            if (listener() != null) listener().onAdLoaded();
        }, error -> {
            if (listener() != null) listener().onAdFailedToLoad(error);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // In this stub a dialog shows the ad, and onReturnedToApplication never follows a click.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Ad " + adUnitId)
                .setNegativeButton("Close", null)
                .create();
        dialog.setOnDismissListener(d -> {
            onClosing();
            if (listener() != null) listener().onAdDismissed();
        });
        dialog.show();
        dialog.findViewById(android.R.id.message).setOnClickListener(v -> {
            if (listener() == null) return;
            listener().onAdClicked();
            listener().onLeftApplication();
        });
        AdServer.post(() -> {
            if (listener() == null) return;
            listener().onAdShown();
            listener().onImpression(new ImpressionData());
        });
    }
}

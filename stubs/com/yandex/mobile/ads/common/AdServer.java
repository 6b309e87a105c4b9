// Stand-in for the ad service behind the Yandex Mobile Ads SDK, which isn't served here. An ad
// unit id "demo-..." or "R-M-<digits>-<digits>" loads; any other fails. Every outcome is posted to
// the main looper, never called back inside the call.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdServer {
    public static final int CODE_INVALID_AD_UNIT = 1;

    private AdServer() {
    }

    public static void post(Runnable outcome) {
        new Handler(Looper.getMainLooper()).post(outcome);
    }

    public static void load(String adUnitId, Runnable loaded, Consumer<AdRequestError> failed) {
        if (adUnitId != null && adUnitId.matches("demo-.+|R-M-\\d+-\\d+")) {
            post(loaded);
        } else {
            AdRequestError error = new AdRequestError(CODE_INVALID_AD_UNIT, "Invalid ad unit id: '" + adUnitId + "'");
            post(() -> failed.accept(error));
        }
    }
}

// Stand-in for the Yandex Mobile Ads SDK's MobileAds: starting it only reports completion.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        AdServer.post(listener::onInitializationCompleted);
    }
}

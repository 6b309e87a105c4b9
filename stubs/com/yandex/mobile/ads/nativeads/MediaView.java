// Stand-in for the Yandex Mobile Ads SDK's MediaView: where a native ad's media would play.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

/*
 * Wraps an SDK MediaView in a LinearLayout that drives its own layout. Every requestLayout call,
 * including those from the constructor and from attaching to a window, logs and also posts a
 * runnable that measures and lays out the view again at its existing size, so the child gets a
 * pass even when no parent pass follows.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.MediaView;

public class RNYMANativeMediaView extends LinearLayout {
    /**
     * Public so other code can reach the SDK view that the constructor adds as a child.
     */
    public MediaView mediaView;

    public RNYMANativeMediaView(@NonNull Context context) {
        super(context);

        this.mediaView = new MediaView(context);
        addView(mediaView);

        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestLayout();
    }

    @Override
    public void requestLayout() {
        Log.i("RNYMANativeMediaView",  "requestLayout: ");
        super.requestLayout();
        // Posting defers the pass to the UI thread's queue, after the current layout work; since
        // each call posts again, the runnable can be queued several times.
        post(measureAndLayout);
    }

    // Runs a measure and layout pass by hand at the view's current bounds.
    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            RNYMANativeMediaView.this.measure(
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            RNYMANativeMediaView.this.layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };
}

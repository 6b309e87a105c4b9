package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

/**
 * Rating bar used as the rating element of a native ad.
 */
public class RNYMANativeRatingView extends AppCompatRatingBar implements Rating {
    /**
     * Only the Context constructor is declared, so this view can be created from code but not
     * inflated from XML, which needs a Context and AttributeSet constructor.
     */
    public RNYMANativeRatingView(@NonNull Context context) {
        super(context);
    }
}

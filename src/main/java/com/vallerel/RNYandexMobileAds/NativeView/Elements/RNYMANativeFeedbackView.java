/*
 * Plain image view subclass, built from a context alone, that RNYMANativeFeedbackViewManager
 * instantiates for React Native.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class RNYMANativeFeedbackView extends AppCompatImageView {
    public RNYMANativeFeedbackView(@NonNull Context context) {
        super(context);
    }
}

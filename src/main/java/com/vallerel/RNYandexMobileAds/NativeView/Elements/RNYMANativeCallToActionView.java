/*
 * Plain text view subclass, built from a context alone, that RNYMANativeCallToActionViewManager
 * instantiates for React Native.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class RNYMANativeCallToActionView extends AppCompatTextView {
    public RNYMANativeCallToActionView(@NonNull Context context) {
        super(context);
    }
}

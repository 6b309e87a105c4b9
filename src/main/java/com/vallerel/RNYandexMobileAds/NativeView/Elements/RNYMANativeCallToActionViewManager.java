/*
 * Exposes RNYMANativeCallToActionView to React Native under the name in REACT_CLASS. Each
 * component instance gets a new view built on the themed React context, and the manager declares
 * no props of its own.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNYMANativeCallToActionViewManager extends SimpleViewManager<RNYMANativeCallToActionView> {
    public static final String REACT_CLASS = "RNYMANativeCallToActionView";

    @Override
    @NonNull
    protected RNYMANativeCallToActionView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new RNYMANativeCallToActionView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}

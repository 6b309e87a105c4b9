/*
 * Exposes RNYMANativeMediaView to React Native under REACT_CLASS. Each instance gets a new
 * wrapper, whose constructor already creates the inner MediaView, on the themed React context.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNYMANativeMediaViewManager extends SimpleViewManager<RNYMANativeMediaView> {
    public static final String REACT_CLASS = "RNYMANativeMediaView";

    @Override
    @NonNull
    protected RNYMANativeMediaView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new RNYMANativeMediaView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}

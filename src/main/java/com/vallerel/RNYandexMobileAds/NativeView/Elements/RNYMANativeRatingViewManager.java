/*
 * Exposes RNYMANativeRatingView to React Native under the name in REACT_CLASS. createViewInstance
 * builds a new one on the themed React context for every component instance, and the manager
 * declares no props.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNYMANativeRatingViewManager extends SimpleViewManager<RNYMANativeRatingView> {
    public static final String REACT_CLASS = "RNYMANativeRatingView";

    @Override
    @NonNull
    protected RNYMANativeRatingView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new RNYMANativeRatingView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}

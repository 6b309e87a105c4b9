/*
 * Exposes RNYMANativeFeedbackView to React Native under the name in REACT_CLASS.
 * createViewInstance returns a new, prop-less view on the themed React context for each component
 * instance.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNYMANativeFeedbackViewManager extends SimpleViewManager<RNYMANativeFeedbackView> {
    public static final String REACT_CLASS = "RNYMANativeFeedbackView";

    @Override
    @NonNull
    protected RNYMANativeFeedbackView createViewInstance(ThemedReactContext reactContext) {
        return new RNYMANativeFeedbackView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}

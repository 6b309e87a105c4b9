/*
 * Registers RNYMAImageView with React Native. getName returns the name JavaScript uses for the
 * component, and createViewInstance builds a new, prop-less view on the themed React context for
 * each instance React creates.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNYMAImageViewManager extends SimpleViewManager<RNYMAImageView> {
  public static final String REACT_CLASS = "RNYMAImageView";

  @Override
  @NonNull
  protected RNYMAImageView createViewInstance(ThemedReactContext reactContext) {
    return new RNYMAImageView(reactContext);
  }

  @NonNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }
}

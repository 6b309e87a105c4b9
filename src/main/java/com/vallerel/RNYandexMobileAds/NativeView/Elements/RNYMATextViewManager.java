/*
 * Exposes RNYMATextView to React Native under REACT_CLASS and adds one prop, fontFamily. When
 * JavaScript sets it, the manager loads a typeface from the app's assets under fonts/ and applies
 * it to the view. No other props are declared in this manager.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RNYMATextViewManager extends SimpleViewManager<RNYMATextView> {
  public static final String REACT_CLASS = "RNYMATextView";

  @Override
  @NonNull
  protected RNYMATextView createViewInstance(ThemedReactContext reactContext) {
    return new RNYMATextView(reactContext);
  }

  @NonNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }

  /**
   * For example, fontFamily "Roboto-Bold.ttf" loads assets/fonts/Roboto-Bold.ttf; the value must
   * include the file extension because nothing is appended to it.
   */
  @ReactProp(name = "fontFamily")
  public void setFontFamily(@NonNull RNYMATextView view, String fontFamily) {
    // Typeface.createFromAsset throws RuntimeException if no asset exists at "fonts/" plus the
    // given name; a null fontFamily becomes "fonts/null".
    Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/"+fontFamily);
    view.setTypeface(typeface);
  }
}

/*
 * Plain image view subclass, built from a context alone, that RNYMAImageViewManager creates for
 * React Native.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class RNYMAImageView extends AppCompatImageView {
  public RNYMAImageView(@NonNull Context context) {
    super(context);
  }
}

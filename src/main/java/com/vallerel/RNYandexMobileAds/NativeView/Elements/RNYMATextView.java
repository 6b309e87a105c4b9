/*
 * Plain text view subclass, built from a context alone, that RNYMATextViewManager creates and
 * styles.
 */
package com.vallerel.RNYandexMobileAds.NativeView.Elements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class RNYMATextView extends AppCompatTextView {
  public RNYMATextView(@NonNull Context context) {
    super(context);
  }
}

/*
 * Callback through which a full-screen ad reports an event type and optional error map.
 */
package com.vallerel.RNYandexMobileAds.FullScreen;

import com.facebook.react.bridge.WritableMap;

public interface RNYMAFullScreenAdEventListener {
  void rnYMAFullScreenAd(RNYMAFullScreenAd ad, WritableMap errorObject, String type);
}

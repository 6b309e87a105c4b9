// Stand-in for the Yandex Mobile Ads SDK's Rating: a view that shows a native ad's rating; a
// RatingBar fits it as it is.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
    void setRating(float rating);
}

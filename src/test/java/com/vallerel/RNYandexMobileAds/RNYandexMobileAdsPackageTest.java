/*
 * Tests that the package registers each expected module and view manager under its name, and that
 * initialize starts the SDK, whose completion waits on the main looper.
 */
package com.vallerel.RNYandexMobileAds;

import static android.os.Looper.getMainLooper;
import static com.vallerel.ReactHost.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.vallerel.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RNYandexMobileAdsPackageTest {
    private final ReactHost host = new ReactHost();

    @Test
    public void registersEveryModuleAndViewManagerByName() {
        assertEquals(Set.of("RNYMAMobileAds", "RNYMAInterstitialAdService", "RNYMARewardedAdService"), host.modules.keySet());
        assertEquals(Set.of("RNYMABannerView", "RNYMANativeBannerView", "RNYMANativeView", "RNYMATextView",
                "RNYMAImageView", "RNYMANativeMediaView", "RNYMANativeFeedbackView",
                "RNYMANativeCallToActionView", "RNYMANativeRatingView"), host.managers.keySet());
    }

    @Test
    public void initializeStartsTheSdk() {
        ((RNYMAMobileAds) host.modules.get("RNYMAMobileAds")).initialize(map());
        // The looper not being idle shows that initialize posted its completion instead of running
        // it at once; idling afterwards runs it.
        assertFalse("the SDK's completion is pending on the main looper", shadowOf(getMainLooper()).isIdle());
        host.idle();
    }
}

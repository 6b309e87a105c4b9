/*
 * Tests the native banner view after it loads. Its React node takes the width the view was laid
 * out with, or the display width if it loaded before any layout, and the height the ad content
 * measured to.
 */
package com.vallerel.RNYandexMobileAds.NativeBannerView;

import static com.vallerel.ReactHost.map;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.vallerel.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNYMANativeBannerViewTest {
    private final ReactHost host = new ReactHost();

    @Test
    public void loadAdShowsTheAdAndTheNodeTakesItsHeight() {
        RNYMANativeBannerView nativeBanner = host.createView("RNYMANativeBannerView", 12, "adUnitID", "demo-native-content-yandex");
        // The 10 px layout height is not kept: the expected node height is the measured height of
        // the ad content, the first child of the view's first child.
        nativeBanner.layout(0, 0, 320, 10);
        ((RNYMANativeBannerViewManager) host.managers.get("RNYMANativeBannerView")).receiveCommand(nativeBanner, "loadAd", null);
        host.idle();
        assertEquals(List.of("12 adDidLoad", "12 adDidTrackImpression"), host.events);
        int height = ((ViewGroup) nativeBanner.getChildAt(0)).getChildAt(0).getMeasuredHeight();
        assertTrue(height > 0);
        assertEquals(320, nativeBanner.getChildAt(0).getMeasuredWidth());
        assertArrayEquals(new int[]{320, height}, host.nodeSize(12));
    }

    @Test
    public void anAdLoadedBeforeTheFirstLayoutTakesTheScreenWidth() {
        // With loadOnMounted and no layout at all, the ad still loads, and the node width falls
        // back to the display width in pixels.
        host.createView("RNYMANativeBannerView", 12, "adUnitID", "demo-native-content-yandex", "options", map("loadOnMounted", true));
        host.idle();
        assertEquals(List.of("12 adDidLoad", "12 adDidTrackImpression"), host.events);
        assertEquals(host.activity.getResources().getDisplayMetrics().widthPixels, host.nodeSize(12)[0]);
    }
}

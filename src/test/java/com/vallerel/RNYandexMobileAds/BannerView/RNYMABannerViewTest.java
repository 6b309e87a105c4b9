/*
 * Tests the banner view: loading on mount or by the loadAd command, and the events it sends under
 * the view's tag. It also checks how the ad size, and so the React node size, follows adWidth or,
 * without it, the laid-out width in dp.
 */
package com.vallerel.RNYandexMobileAds.BannerView;

import static com.vallerel.ReactHost.map;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.vallerel.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNYMABannerViewTest {
    private final ReactHost host = new ReactHost();

    @Test
    public void loadsOnMountedTakesTheAdSizeAndSendsItsEvents() {
        ViewGroup banner = host.createView("RNYMABannerView", 11, "adUnitID", "demo-banner-yandex", "options", map("loadOnMounted", true));
        banner.layout(0, 0, 320, 100);
        host.idle();
        assertEquals(List.of("11 adDidLoad", "11 adDidTrackImpression"), host.events);
        // With the 320 px layout at the default density the ad is 320 by 50, and both the React
        // node and the ad view added as child 0 carry that size.
        assertArrayEquals(new int[]{320, 50}, host.nodeSize(11));
        assertArrayEquals(new int[]{320, 50}, new int[]{banner.getChildAt(0).getMeasuredWidth(), banner.getChildAt(0).getMeasuredHeight()});

        host.events.clear();
        // Clicking the ad view sends a click and then a leave-application event, both under tag
        // 11.
        banner.getChildAt(0).performClick();
        assertEquals(List.of("11 adDidClick", "11 adWillLeaveApplication"), host.events);
    }

    @Test
    public void aFailedLoadSendsCodeAndMessage() {
        View banner = host.createView("RNYMABannerView", 11, "adUnitID", "bad-unit", "adWidth", 320);
        ((RNYMABannerViewManager) host.managers.get("RNYMABannerView")).receiveCommand((RNYMABannerView) banner, "loadAd", null);
        host.idle();
        // A failed load sends a single event whose payload holds the error code and message.
        assertEquals(List.of("11 adDidFailLoading {code=1, message=Invalid ad unit id: 'bad-unit'}"), host.events);
    }

    @Test
    public void adWidthWinsOverTheLayout() {
        // An adWidth of 300 gives a 300 px wide ad, although the view is laid out 400 px wide.
        View banner = host.createView("RNYMABannerView", 11, "adUnitID", "demo-banner-yandex", "adWidth", 300, "options", map("loadOnMounted", true));
        banner.layout(0, 0, 400, 100);
        host.idle();
        assertArrayEquals(new int[]{300, 50}, host.nodeSize(11));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void withoutAdWidthTheWidthComesFromTheLayoutInDp() {
        ViewGroup banner = host.createView("RNYMABannerView", 11, "adUnitID", "demo-banner-yandex", "options", map("loadOnMounted", true));
        banner.layout(0, 0, 640, 100);
        View adView = banner.getChildAt(0);
        // A second layout with the same width and a new height must keep the same ad view instead
        // of building another.
        banner.layout(0, 0, 640, 300);
        assertSame("an unchanged width keeps the ad", adView, banner.getChildAt(0));
        host.idle();
        assertArrayEquals(new int[]{640, 100}, host.nodeSize(11));
    }
}

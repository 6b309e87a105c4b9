/*
 * Tests the native ad view, which binds a loaded ad to element views that are its children and
 * named by tag in its props. Binding shows as the impression event and a filled title. Here it
 * waits until media, the last element in ELEMENTS, is named, even though the load has already
 * finished. The file also checks the text element's fontFamily prop.
 */
package com.vallerel.RNYandexMobileAds.NativeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.widget.RatingBar;
import android.widget.TextView;

import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMATextView;
import com.vallerel.RNYandexMobileAds.NativeView.Elements.RNYMATextViewManager;
import com.vallerel.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNYMANativeViewTest {
    /**
     * Pairs of view manager name and prop name. Element k gets tag 21 + k, so call to action is
     * 26, rating 27 and media 28, the last.
     */
    private static final String[] ELEMENTS = {"RNYMATextView", "title", "RNYMATextView", "domain",
            "RNYMATextView", "warning", "RNYMATextView", "sponsored", "RNYMANativeFeedbackView", "feedback",
            "RNYMANativeCallToActionView", "callToAction", "RNYMANativeRatingView", "rating", "RNYMANativeMediaView", "media"};

    private final ReactHost host = new ReactHost();
    private final RNYMANativeViewManager manager = (RNYMANativeViewManager) host.managers.get("RNYMANativeView");
    private final RNYMANativeView nativeView = host.createView("RNYMANativeView", 20, "adUnitID", "demo-native-app-yandex");

    /** Adds the element views as children and names the first count of them in the props. */
    private void addElements(int count) {
        for (int i = 0; i < ELEMENTS.length; i += 2) {
            manager.addView(nativeView, host.createView(ELEMENTS[i], 21 + i / 2), i / 2);
            // Every element is added as child k, but only the first count are named, so
            // addElements(7) leaves media, tag 28, unnamed.
            if (i / 2 < count) host.setProps("RNYMANativeView", nativeView, ELEMENTS[i + 1], 21 + i / 2);
        }
    }

    private String title() {
        return ((TextView) nativeView.findViewById(21)).getText().toString();
    }

    @Test
    public void loadAdBindsTheAdToItsElementsAndSendsItsEvents() {
        addElements(8);
        manager.receiveCommand(nativeView, manager.getCommandsMap().get("loadAd"), null);
        host.idle();
        assertEquals(List.of("20 adDidLoad", "20 adDidTrackImpression"), host.events);
        assertEquals("Title of demo-native-app-yandex", title());
        // A bound ad gives the rating element a non-zero rating.
        assertNotEquals(0f, ((RatingBar) nativeView.findViewById(27)).getRating(), 0f);

        host.events.clear();
        // Tag 26 is the call to action.
        nativeView.findViewById(26).performClick();
        assertEquals(List.of("20 adDidClick", "20 adWillLeaveApplication"), host.events);
    }

    @Test
    public void aLoadedAdIsBoundOnlyOnceTheLastRequiredElementArrives() {
        addElements(7);
        manager.receiveCommand(nativeView, "loadAd", null);
        host.idle();
        // The load completes, but with media unnamed the ad is not bound: there is no impression
        // and the title stays empty.
        assertEquals(List.of("20 adDidLoad"), host.events);
        assertEquals("", title());

        host.setProps("RNYMANativeView", nativeView, "media", 28);
        host.idle();
        // Events were not cleared, so the list keeps the first adDidLoad and adds the impression
        // that binding sends.
        assertEquals(List.of("20 adDidLoad", "20 adDidTrackImpression"), host.events);
        assertEquals("Title of demo-native-app-yandex", title());
    }

    @Test
    public void fontFamilySetsTheTypefaceFromTheAppsAssets() {
        TextView plain = host.createView("RNYMATextView", 22);
        // The fontFamily prop loads the named font file, so this typeface must differ from that of
        // an element without the prop. A missing file throws a RuntimeException.
        TextView text = host.createView("RNYMATextView", 21, "fontFamily", "DejaVuSansMono-Oblique.ttf");
        assertNotEquals(plain.getTypeface(), text.getTypeface());
        RNYMATextViewManager textManager = (RNYMATextViewManager) host.managers.get("RNYMATextView");
        assertThrows(RuntimeException.class, () -> textManager.setFontFamily((RNYMATextView) text, "Missing.ttf"));
    }
}

/*
 * Walks each component through ReactHost in turn: SDK initialization, a banner, a native banner, a
 * native ad built from its element views, both full-screen ad services and the consent dialog.
 * After each action, step drains the main looper, prints the events that reached JavaScript and
 * clears them. Each printed block therefore holds only what that action caused, while show adds a
 * value read back from the views or the host.
 */
package com.vallerel;

import static com.vallerel.ReactHost.map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.ump.UserMessagingPlatform;
import com.vallerel.RNYandexMobileAds.FullScreen.RNYMAFullScreenAdService;
import com.vallerel.RNYandexMobileAds.NativeView.RNYMANativeView;
import com.vallerel.RNYandexMobileAds.NativeView.RNYMANativeViewManager;
import com.vallerel.RNYandexMobileAds.RNYMAMobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The program's start: plays React Native's part once for each component of the module, as an
 * app would, and prints what reaches JavaScript. Run it with `mvn -q test -Dtest=ExampleApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    private final ReactHost host = new ReactHost();

    @Test
    public void run() {
        // Lists the names under which the package registered its modules and view managers; every
        // lookup below uses these keys.
        System.out.println("modules: " + host.modules.keySet() + "\nview managers: " + host.managers.keySet());

        ((RNYMAMobileAds) host.modules.get("RNYMAMobileAds")).initialize(map());
        step("RNYMAMobileAds.initialize");

        // After the view tag, props follow as name and value in turn. With loadOnMounted the
        // banner is expected to load without a loadAd command, and its events appear once the
        // looper is drained.
        View banner = host.createView("RNYMABannerView", 11, "adUnitID", "demo-banner-yandex", "options", map("loadOnMounted", true));
        // The banner takes its width from this 320 px layout, because no adWidth prop is set, and
        // the node size printed below follows from it.
        banner.layout(0, 0, 320, 100);
        step("banner, laid out 320 px wide");
        show("node size " + Arrays.toString(host.nodeSize(11)));

        View nativeBanner = host.createView("RNYMANativeBannerView", 12, "adUnitID", "demo-native-content-yandex", "options", map("loadOnMounted", true));
        nativeBanner.layout(0, 0, 320, 100);
        step("native banner, laid out 320 px wide");
        show("node size " + Arrays.toString(host.nodeSize(12)));

        RNYMANativeViewManager nativeManager = (RNYMANativeViewManager) host.managers.get("RNYMANativeView");
        RNYMANativeView nativeView = host.createView("RNYMANativeView", 20);
        // Pairs of view manager name and the native ad prop that names the element, ten elements
        // in all.
        String[] elements = {"RNYMATextView", "title", "RNYMATextView", "domain", "RNYMATextView", "warning",
                "RNYMATextView", "sponsored", "RNYMATextView", "body", "RNYMANativeFeedbackView", "feedback",
                "RNYMANativeCallToActionView", "callToAction", "RNYMANativeMediaView", "media",
                "RNYMAImageView", "icon", "RNYMANativeRatingView", "rating"};
        // Element k of the list sits at index i = 2k and gets tag 21 + k and child index k. So
        // title is 21, domain 22, and call to action, the seventh pair, is 27. That tag is then
        // set on the native ad's prop for the element.
        for (int i = 0; i < elements.length; i += 2) {
            View element = host.createView(elements[i], 21 + i / 2);
            nativeManager.addView(nativeView, element, i / 2);
            host.setProps("RNYMANativeView", nativeView, elements[i + 1], 21 + i / 2);
        }
        // The element views are found by their tags, which they carry as view ids.
        TextView title = nativeView.findViewById(21);
        // Only the title gets a font file, so comparing its typeface with the domain's, tag 22,
        // shows whether fontFamily took effect.
        host.setProps("RNYMATextView", title, "fontFamily", "DejaVuSansMono-Oblique.ttf");
        host.setProps("RNYMANativeView", nativeView, "adUnitID", "demo-native-app-yandex");
        // The loadAd command is sent with no arguments, by the id that getCommandsMap gives for
        // its name.
        nativeManager.receiveCommand(nativeView, nativeManager.getCommandsMap().get("loadAd"), null);
        step("native ad with its elements, loadAd");
        show("title '" + title.getText() + "', a typeface of its own " + (title.getTypeface() != ((TextView) nativeView.findViewById(22)).getTypeface())
                + ", call to action '" + ((TextView) nativeView.findViewById(27)).getText() + "'");
        nativeView.findViewById(27).performClick();
        step("native ad: call to action clicked");

        fullScreenAd("RNYMAInterstitialAdService", "demo-interstitial-yandex");
        fullScreenAd("RNYMARewardedAdService", "demo-rewarded-yandex");

        new AdMobUMP(host.activity);
        step("new AdMobUMP(activity)");
        // The consent dialog is the latest dialog once the step above has drained the looper.
        AlertDialog consent = host.dialog();
        show("dialog '" + ((TextView) consent.findViewById(android.R.id.message)).getText() + "' showing " + consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step("consent accepted");
        // After accepting, this prints the stored status and whether a new dialog replaced the
        // accepted one and is showing.
        show("status " + UserMessagingPlatform.getConsentInformation(host.activity).getConsentStatus()
                + ", another dialog showing " + (host.dialog() != consent && host.dialog().isShowing()));
    }

    /**
     * Runs one ad of a full-screen service through its life under id 1: load, show, a click and
     * closing. It then shows id 2, which was never created, and calls destroyAd, printing the
     * events and promise results of each step.
     */
    private void fullScreenAd(String serviceName, String adUnitID) {
        RNYMAFullScreenAdService service = (RNYMAFullScreenAdService) host.modules.get(serviceName);
        service.createAd(1, adUnitID, map());
        service.loadAd(1, host.promise("load"));
        step(serviceName + ".loadAd");
        service.showAd(1, host.promise("show"));
        step(serviceName + ".showAd");
        // The showing ad is the latest dialog. Clicking its message view counts as a click on the
        // ad, and its negative button closes it.
        host.dialog().findViewById(android.R.id.message).performClick();
        step(serviceName + ": ad clicked");
        host.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        step(serviceName + ": ad closed");
        // Id 2 was never created, so this show is expected to reject its promise.
        service.showAd(2, host.promise("show of an unknown id"));
        service.destroyAd(1);
        step(serviceName + ": unknown id, then destroyAd");
    }

    /**
     * Drains the main looper first so callbacks posted by the ads have run before their events are
     * printed. Clearing afterwards keeps each step's output to its own events.
     */
    private void step(String name) {
        host.idle();
        System.out.println("\n" + name);
        for (String event : host.events) System.out.println("  -> " + event);
        host.events.clear();
    }

    private void show(String what) {
        System.out.println("  =  " + what);
    }
}

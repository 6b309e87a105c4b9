/*
 * Tests the interstitial and rewarded services, registered as modules, which keep ads by the id
 * JavaScript gives them. It checks the order in which promises settle and device events arrive
 * through load, show, click and dismissal, as well as the reward event, failed loads and unknown
 * or destroyed ids. It also covers the loadOnMounted, showOnLoaded and loadOnDismissed options,
 * which load and show an ad without further calls.
 */
package com.vallerel.RNYandexMobileAds.FullScreen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static com.vallerel.ReactHost.map;
import static org.junit.Assert.assertEquals;

import com.vallerel.ReactHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNYMAFullScreenAdServiceTest {
    /**
     * The payload every device event of ad 1 carries, as the host records it: no data, the id and
     * the ad's type string.
     */
    private static final String INTERSTITIAL = "{data=null, id=1, type=YMAInterstitialAd}";
    private static final String REWARDED = "{data=null, id=1, type=YMARewardedAdAd}";

    private final ReactHost host = new ReactHost();
    private final RNYMAFullScreenAdService interstitials = (RNYMAFullScreenAdService) host.modules.get("RNYMAInterstitialAdService");
    private final RNYMAFullScreenAdService rewardeds = (RNYMAFullScreenAdService) host.modules.get("RNYMARewardedAdService");

    /**
     * The showing ad is the latest dialog and its negative button closes it. Idling then runs the
     * dismissal callbacks so their events are recorded.
     */
    private void closeAd() {
        host.dialog().getButton(BUTTON_NEGATIVE).performClick();
        host.idle();
    }

    @Test
    public void interstitialLoadsShowsIsClickedAndDismissed() {
        interstitials.createAd(1, "demo-interstitial-yandex", map());
        interstitials.loadAd(1, host.promise("load"));
        host.idle();
        interstitials.showAd(1, host.promise("show"));
        host.idle();
        host.dialog().findViewById(android.R.id.message).performClick();
        closeAd();
        // Each promise resolves with null before its matching device event, and a click also
        // reports leaving the application.
        assertEquals(List.of("load resolved null", "adDidLoad " + INTERSTITIAL, "show resolved null", "adDidAppear " + INTERSTITIAL,
                "adDidClick " + INTERSTITIAL, "adWillLeaveApplication " + INTERSTITIAL, "adDidDisappear " + INTERSTITIAL), host.events);
    }

    @Test
    public void rewardedReportsItsRewardBeforeItIsDismissed() {
        rewardeds.createAd(1, "demo-rewarded-yandex", map());
        rewardeds.loadAd(1, host.promise("load"));
        host.idle();
        rewardeds.showAd(1, host.promise("show"));
        host.idle();
        closeAd();
        // The reward, amount 10 of type coins, arrives in the data field after the ad appears and
        // before it disappears.
        assertEquals(List.of("load resolved null", "adDidLoad " + REWARDED, "show resolved null", "adDidAppear " + REWARDED,
                "adDidReward {data={amount=10, type=coins}, id=1, type=YMARewardedAdAd}", "adDidDisappear " + REWARDED), host.events);
    }

    @Test
    public void aFailedLoadRejectsWithTheErrorWhileTheEventHasNoData() {
        // An empty ad unit id is expected to fail loading.
        interstitials.createAd(1, "", map());
        interstitials.loadAd(1, host.promise("load"));
        host.idle();
        // The load promise rejects with the event name as code, the error message, and a map of
        // code 1 and that message. The device event that follows carries no data.
        assertEquals(List.of("load rejected 'adDidFailToLoad' 'Invalid ad unit id: '''" + " {code=1, message=Invalid ad unit id: ''}",
                "adDidFailToLoad " + INTERSTITIAL), host.events);
    }

    @Test
    public void anUnknownOrDestroyedIdRejectsAtOnce() {
        // Destroyed id 1 and never-created id 2 both reject at once, with empty code and message
        // and before any looper work.
        rewardeds.createAd(1, "demo-rewarded-yandex", map());
        rewardeds.destroyAd(1);
        rewardeds.loadAd(1, host.promise("load"));
        rewardeds.showAd(2, host.promise("show"));
        assertEquals(List.of("load rejected '' ''", "show rejected '' ''"), host.events);
    }

    @Test
    public void showOnLoadedShowsBeforeAdDidLoadAndLoadOnDismissedLoadsAgain() {
        // With these options the ad loads as soon as it is created, shows once loaded and loads
        // again after dismissal. Closing it is therefore followed by a second load and appearance.
        interstitials.createAd(1, "demo-interstitial-yandex", map("loadOnMounted", true, "showOnLoaded", true, "loadOnDismissed", true));
        host.idle();
        assertEquals(List.of("adDidLoad " + INTERSTITIAL, "adDidAppear " + INTERSTITIAL), host.events);
        assertEquals(true, host.dialog().isShowing());

        host.events.clear();
        closeAd();
        assertEquals(List.of("adDidDisappear " + INTERSTITIAL, "adDidLoad " + INTERSTITIAL, "adDidAppear " + INTERSTITIAL), host.events);
    }

    @Test
    public void aSettledPromiseIsNotSettledAgainWhenTheAdReloadsAndShowsItself() {
        // Both services share one host, so events are cleared at the start of each round. Each ad
        // is created with showOnLoaded and loadOnDismissed, loaded and shown by hand, then closed,
        // which loads and shows it again.
        for (RNYMAFullScreenAdService service : List.of(interstitials, rewardeds)) {
            host.events.clear();
            service.createAd(1, "demo-ad-yandex", map("showOnLoaded", true, "loadOnDismissed", true));
            service.loadAd(1, host.promise("load"));
            service.showAd(1, host.promise("show"));
            host.idle();
            closeAd();
            // Keeping only the resolutions shows that each promise settled exactly once, despite
            // the second load and show after closing.
            host.events.removeIf(event -> !event.contains("resolved"));
            assertEquals(List.of("load resolved null", "show resolved null"), host.events);
        }
    }
}

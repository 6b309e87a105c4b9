/*
 * Tests the consent dialog that constructing AdMobUMP on an activity brings up. Accepting it
 * stores an OBTAINED consent status and raises no further dialog, while cancelling it leaves
 * consent still required and brings up a new dialog.
 */
package com.vallerel;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobUMPTest {
    private final ReactHost host = new ReactHost();

    /**
     * Starts the consent flow and drains the main looper, so its posted work has run and the
     * latest dialog is the consent one.
     */
    private AlertDialog consentDialog() {
        new AdMobUMP(host.activity);
        host.idle();
        return host.dialog();
    }

    @Test
    public void asksForConsentAndAfterItIsGivenDoesNotAskAgain() {
        AlertDialog dialog = consentDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        host.idle();
        assertEquals(ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(host.activity).getConsentStatus());
        // The latest dialog still being this one shows that accepting raised no second dialog.
        assertSame("no second dialog", dialog, host.dialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void asksAgainWhileConsentIsStillRequired() {
        AlertDialog dialog = consentDialog();
        // Cancelling answers nothing, so once the looper runs, a different dialog is expected to
        // be the latest and showing.
        dialog.cancel();
        host.idle();
        assertNotSame(dialog, host.dialog());
        assertTrue(host.dialog().isShowing());
    }
}

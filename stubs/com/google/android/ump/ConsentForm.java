// Stand-in for Google's User Messaging Platform ConsentForm: a dialog asking for consent;
// accepting stores OBTAINED, and closing it calls the dismissed listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Do you consent to personalised ads?")
                .setPositiveButton("Accept", (d, which) -> consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED))
                .create();
        dialog.setOnDismissListener(d -> listener.onConsentFormDismissed(null));
        dialog.show();
    }
}

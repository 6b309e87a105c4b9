/*
 * Runs the User Messaging Platform consent flow for one activity. The constructor requests a
 * consent info update. If that succeeds and a form is available, the form is loaded, and a loaded
 * form is shown only while the consent status is REQUIRED. Each dismissal loads another form,
 * which goes through the same status check before it is shown. Update and load failures end the
 * flow without further action.
 */
package com.vallerel;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class AdMobUMP implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentForm.OnConsentFormDismissedListener {
	private ConsentForm consentForm;
	private ConsentInformation consentInformation;
	private final Activity activity;
	
	public AdMobUMP(Activity activity) {
		this.activity = activity;
		init();
	}
	
	private void init() {
		// Requests are not tagged as under the age of consent.
		ConsentRequestParameters consentRequestParameters = (new ConsentRequestParameters.Builder()).setTagForUnderAgeOfConsent(false).build();
		this.consentInformation = UserMessagingPlatform.getConsentInformation(this.activity);
		this.consentInformation.requestConsentInfoUpdate(this.activity, consentRequestParameters, this, this);
	}
	
	void reset() {
		if (this.consentInformation != null)
			this.consentInformation.reset(); 
	}
	
	void loadForm() {
		UserMessagingPlatform.loadConsentForm(this.activity, this, this);
	}
	
	public void onConsentInfoUpdateSuccess() {
		// Without an available form there is nothing to load, so the flow stops here.
		if (this.consentInformation != null && this.consentInformation.isConsentFormAvailable()) {
			loadForm();
		} 
	}
	
	public void onConsentInfoUpdateFailure(FormError formError) {
		// Failures are ignored.
	}
	
	public void onConsentFormLoadSuccess(ConsentForm consentForm) {
		// The form is kept even when it is not shown.
		this.consentForm = consentForm;
		if (this.consentInformation != null && this.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
			consentForm.show(this.activity, this); 
	}
	
	public void onConsentFormLoadFailure(FormError formError) {
		// Failures are ignored.
	}
	
	public void onConsentFormDismissed(FormError formError) {
		if (this.consentInformation != null) {
			this.consentInformation.getConsentStatus();
		} 
		// Preload a fresh form so it can be shown again later.
		loadForm();
	}
}

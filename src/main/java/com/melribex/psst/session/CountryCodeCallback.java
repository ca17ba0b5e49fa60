/*
 * Takes a country code delivered as an ObjectCallback result and writes it to the session's user,
 * which is then saved in the background.
 */
package com.melribex.psst.session;

import com.melribex.psst.view.activities.ObjectCallback;

class CountryCodeCallback implements ObjectCallback {
	
	final UserSession session;

	CountryCodeCallback(UserSession session) {
		this.session = session;
	}
	
	@Override
	public void onResult(Object o) {
		// The result must be a String, and any other type throws ClassCastException here.
		updateCountryCode((String)o);
	}
	
	public void updateCountryCode(String countryCode) {
		// The user is saved in the background without waiting.
		session.user.setCountryCode(countryCode);
		session.user.saveInBackground();	
	}	
}

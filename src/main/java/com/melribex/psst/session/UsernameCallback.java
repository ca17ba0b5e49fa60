package com.melribex.psst.session;

import com.melribex.psst.view.activities.ObjectCallback;

class UsernameCallback implements ObjectCallback {
	
	final UserSession session;

	UsernameCallback(UserSession session) {
		this.session = session;
	}
	
	@Override
	public void onResult(Object o) {
		updateUsername((String)o);
	}
	
	public void updateUsername(String username) {
		// The result is stored as the country code and saved in the background without waiting.
		session.user.setCountryCode(username);
		session.user.saveInBackground();	
	}	
}

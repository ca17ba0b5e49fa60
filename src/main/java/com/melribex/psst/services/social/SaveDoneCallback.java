/*
 * Reports the end of a profile save started by ProfileCallback. A failure goes to the profile's
 * errorCallback when one is set. Success calls successCallback with null only when showProgress is
 * false, so with showProgress true a successful save reports nothing.
 */
package com.melribex.psst.services.social;

import com.parse.ParseException;
import com.parse.SaveCallback;

class SaveDoneCallback implements SaveCallback {

	final ProfileCallback profileCallback;

	SaveDoneCallback(ProfileCallback profileCallback) {
		this.profileCallback = profileCallback;
	}

	@Override
	public void done(ParseException exception) {
		if (exception == null) {
			if(profileCallback.showProgress == false) {
				if (profileCallback.successCallback != null) {
					try {
						profileCallback.successCallback.onResult(null);
					} catch (Exception exception2) {
						exception2.printStackTrace();
					}
				}
			}
		} else {
			if (profileCallback.errorCallback != null) {
				try {
					profileCallback.errorCallback.onResult(exception);
				} catch (Exception exception2) {
					exception2.printStackTrace();
				}
			}
		}
	}
}

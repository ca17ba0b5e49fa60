/*
 * Saves the current user's private-profile flag as the inverse of the clicked checkbox's state, in
 * the background.
 */
package com.melribex.psst.view;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.melribex.psst.Application;
import com.melribex.psst.parse.model.User;

final class ToggleCheckListener implements Preference.OnPreferenceClickListener {

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Throws ClassCastException unless this listener is attached to a CheckBoxPreference.
		final boolean checked = ((CheckBoxPreference)preference).isChecked();
		final User user = Application.userSession.getCurrentUser();
		user.setPrivateProfile(!checked);
		user.saveInBackground();
		return true;
	}
	
}

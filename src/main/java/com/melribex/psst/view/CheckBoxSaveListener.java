/*
 * When the hide-age checkbox preference is clicked, copies its checked state to the current user
 * and saves the user in the background.
 */
package com.melribex.psst.view;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.melribex.psst.Application;
import com.melribex.psst.parse.model.User;

final class CheckBoxSaveListener implements Preference.OnPreferenceClickListener {
	@Override
	public boolean onPreferenceClick(Preference preference) {
		final boolean isChecked = ((CheckBoxPreference) preference).isChecked();
		final User user = Application.userSession.getCurrentUser();
		user.setHideAge(isChecked);
		user.saveInBackground();
		// Returning true marks the click as handled.
		return true;
	}
}

/*
 * Preference screen with a checkbox tied to whether the current user's profile is private.
 */
package com.melribex.psst.view.fragments;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.ClickListeners;

public class PrivateProfileFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preference_screens);
		
        // The XML must define a CheckBoxPreference with the key PRIVATE_PROFILE, or this cast or
        // the next line throws.
        CheckBoxPreference privateProfileCheckBox = (CheckBoxPreference) findPreference("PRIVATE_PROFILE");

        // The value is inverted: the box is checked when the profile is not private.
        privateProfileCheckBox.setChecked(!Application.userSession.getCurrentUser().isPrivateProfile());
        privateProfileCheckBox.setOnPreferenceClickListener(ClickListeners.createToggleListener());
	}
}

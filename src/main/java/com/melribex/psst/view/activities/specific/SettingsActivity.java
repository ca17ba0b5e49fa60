/*
 * Titles the screen and fills the activity's root content view with a new PrivateProfileFragment.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Bundle;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ParseActivity;
import com.melribex.psst.view.fragments.PrivateProfileFragment;

/**
 * Settings screen. The preferences come from PrivateProfileFragment.
 */
public class SettingsActivity extends ParseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.title_activity_settings);
		// replace rather than add, so after recreation the restored fragment is swapped out
		// instead of sitting under a second copy.
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new PrivateProfileFragment())
				.commit();
	}
}

/*
 * Returns the user to the main screen when a screen is left by back or by stopping, launching
 * MainActivity with a fast fade unless the activity manager already finds one.
 */
package com.melribex.psst.view.activities;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.specific.MainActivity;

public abstract class BackToMainActivity extends ParseActivity {
	/**
	 * Set by whichever of onBackPressed or onStop runs first and never cleared, so navigateToMain
	 * runs at most once per instance.
	 */
	boolean navigatedToMain = false;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (!navigatedToMain) {
			navigatedToMain = true;
			navigateToMain();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (!navigatedToMain) {
			navigatedToMain = true;
			navigateToMain();
		}
	}

	public void navigateToMain() {
		MainActivity activity = (MainActivity) Application.activityManager.findActivity(null, MainActivity.class);
		if (activity == null) {
			Application.activityManager.startActivityWithAnimation(this, MainActivity.class, null, R.anim.fast_fade_in,
				R.anim.fast_fade_out, null);
		}
	}
}

/*
 * On click runs AppUpdateUtils.checkForUpdate with the UpdateAppActivity, the same update check
 * MainActivity makes in onCreate.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.util.AppUpdateUtils;

/**
 * A PlayStore launcher.
 */
class OpenPlayStoreClickListener implements View.OnClickListener {
	final UpdateAppActivity activity;

	OpenPlayStoreClickListener(UpdateAppActivity updateAppActivity) {
		this.activity = updateAppActivity;
	}

	@Override
	public void onClick(View view) {
		AppUpdateUtils.checkForUpdate(activity);
	}
}

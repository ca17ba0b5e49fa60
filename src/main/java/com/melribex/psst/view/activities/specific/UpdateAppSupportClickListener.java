/*
 * On click opens an email through IntentUtils.sendEmail with the app_support_email string, the
 * same call BannedUserSupportClickListener makes, using the update screen as context.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.util.IntentUtils;
import com.melribex.psst.util.ResourceUtils;

/**
 * Sends an email to app support.
 */
class UpdateAppSupportClickListener implements View.OnClickListener {
	final UpdateAppActivity activity;

	UpdateAppSupportClickListener(UpdateAppActivity updateAppActivity) {
		this.activity = updateAppActivity;
	}

	@Override
	public void onClick(View view) {
		IntentUtils.sendEmail(activity,
				ResourceUtils.getString(R.string.app_support_email),
				null, "", "", null);
	}
}

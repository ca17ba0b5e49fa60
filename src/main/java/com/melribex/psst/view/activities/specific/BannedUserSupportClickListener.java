/*
 * Opens an email through IntentUtils.sendEmail when clicked, passing the app_support_email string
 * resource and using the stored BannedUserActivity as the context.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.util.IntentUtils;
import com.melribex.psst.util.ResourceUtils;

class BannedUserSupportClickListener implements View.OnClickListener {
	final BannedUserActivity activity;

	BannedUserSupportClickListener(BannedUserActivity bannedUserActivity) {
		this.activity = bannedUserActivity;
	}

	@Override
	public void onClick(View v) {
		IntentUtils.sendEmail(activity,
				ResourceUtils.getString(R.string.app_support_email), null, "", "", null);
	}
}

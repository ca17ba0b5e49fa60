/*
 * Opens the country filter dialog when clicked. DialogHelper shows the dialog_country_filter
 * layout with a CountryFilterInit that receives this listener, so it can reach both the owning
 * UserSelectorActivity and the filter image. Any exception while showing the dialog is caught, and
 * only a contact-support toast appears.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.widget.ImageView;

import com.melribex.psst.R;
import com.melribex.psst.view.DialogHelper;
import com.melribex.psst.view.ViewUtils;

/**
 * The country filter button onclick listener.
 */
class CountryFilterClickListener implements View.OnClickListener {
	final UserSelectorActivity activity;

	final ImageView imageView;

	/**
	 * Create a CountryFilterClickListener.
	 */
	CountryFilterClickListener(UserSelectorActivity userSelectorActivity, ImageView countryFilterImage) {
		activity = userSelectorActivity;
		imageView = countryFilterImage;
	}

	@Override
	public void onClick(View v) {
		try {
			DialogHelper.showDialog(activity.self, R.layout.dialog_country_filter,
					null, new CountryFilterInit(this));
		} catch (Exception ex) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

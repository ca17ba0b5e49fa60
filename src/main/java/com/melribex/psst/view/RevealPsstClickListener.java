/*
 * On a tap on an encrypted psst's reveal icon, saves the psst through the dirty manager and opens
 * the reveal confirmation dialog. The stored icon view is what RevealCallback later marks as
 * revealed.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.model.EncryptedPsst;

final class RevealPsstClickListener implements View.OnClickListener {

	final EncryptedPsst psst;
	final Activity activity;
	final ImageView iconView;

	RevealPsstClickListener(EncryptedPsst psst, final Activity activity,
			final ImageView iconView) {
		this.psst = psst;
		this.activity = activity;
		this.iconView = iconView;
	}

	@Override
	public void onClick(final View iconView) {
		try {
			// The save starts before the dialog opens, so it happens whether or not the user
			// confirms the reveal.
			Application.dirtyManager.saveEncryptedPsstAsync(psst);
			DialogHelper.showDialog(activity, R.layout.dialog_reveal_psst, null,
					new RevealDialogCallback(this));
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

/*
 * Handles a tap on the delete entry of a psst menu: closes the menu dialog, then opens the delete
 * confirmation dialog, whose callback reads this listener's activity and psst.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.parse.query.PsstObject;

final class DeletePsstClickListener implements View.OnClickListener {
	
	final AlertDialog dialog;
	final Activity activity;
	final PsstObject psst;
	
	DeletePsstClickListener(final AlertDialog dialog, final Activity activity, final PsstObject psst) {
		this.dialog = dialog;
		this.activity = activity;
		this.psst = psst;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// Any exception while closing the menu or showing the dialog ends in a contact-us
			// toast.
			dialog.cancel();
			DialogHelper.showDialog(activity, R.layout.dialog_delete_psst, null, new DeleteDialogCallback(this));
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

/*
 * Ok button of the delete dialog: asks the controller to delete the menu's psst, and
 * DeleteSaveCallback handles the server's answer.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;

import java.util.Map;

class ConfirmDeleteListener implements View.OnClickListener {
	
	final DeleteDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	ConfirmDeleteListener(final DeleteDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Application.controller.deleteObject(parent.clickListener.psst, new DeleteSaveCallback(this));
			// The dialog is cancelled right after the request is issued, before the server
			// answers; an exception from deleteObject skips this and shows a toast.
			dialogEntry.getValue().cancel();
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

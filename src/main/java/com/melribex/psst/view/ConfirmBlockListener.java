/*
 * Ok button of the block dialog: asks the controller to block the psst from the menu, and
 * BlockCallback reports the outcome.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;

import java.util.Map;

class ConfirmBlockListener implements View.OnClickListener {
	
	final BlockDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	ConfirmBlockListener(final BlockDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Application.controller.blockObject(parent.clickListener.psst, new BlockCallback(this));
			// The dialog closes as soon as the request is issued, without waiting for the server;
			// if blockObject throws, the dialog stays open and a toast is shown.
			dialogEntry.getValue().cancel();
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

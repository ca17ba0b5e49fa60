/*
 * Click handler for the cancel choice of a delete dialog. It reads the dialog from the value of
 * dialogEntry.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

/**
 * Closes the delete confirmation without calling the server.
 */
class DismissDeleteListener implements View.OnClickListener {
	
	final DeleteDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	DismissDeleteListener(final DeleteDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		// cancel also runs any OnCancelListener set on the dialog before dismissing it.
		dialogEntry.getValue().cancel();
	}
}

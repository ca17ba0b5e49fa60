/*
 * Cancel button of the reveal-request dialog: it only closes the dialog, with no server call and
 * no change to the psst.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class DismissRequestListener implements View.OnClickListener {
	
	final RequestRevealDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	DismissRequestListener(final RequestRevealDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		dialogEntry.getValue().cancel();
	}
}

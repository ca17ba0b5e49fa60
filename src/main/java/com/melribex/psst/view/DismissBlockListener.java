/*
 * Cancel button of the block dialog: it only closes the dialog and makes no server call.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class DismissBlockListener implements View.OnClickListener {
	
	final BlockDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	DismissBlockListener(final BlockDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		dialogEntry.getValue().cancel();
	}
}

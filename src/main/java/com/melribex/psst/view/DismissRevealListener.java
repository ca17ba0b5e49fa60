package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

/**
 * Closes the reveal dialog without calling the server. It shows the same toast as the confirm
 * path.
 */
class DismissRevealListener implements View.OnClickListener {
	
	final RevealDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	DismissRevealListener(final RevealDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		dialogEntry.getValue().cancel();
		ViewUtils.showToastOnMain(parent.clickListener.activity, 2);
	}
}

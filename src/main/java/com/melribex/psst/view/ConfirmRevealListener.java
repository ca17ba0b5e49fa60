/*
 * Ok button of the reveal dialog: asks the controller to reveal the sender of the encrypted psst,
 * closes the dialog and notifies the third tab of the main pager.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.adapters.MainPagerAdapter;

import java.util.Map;

class ConfirmRevealListener implements View.OnClickListener {
	
	final RevealDialogCallback parent;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	ConfirmRevealListener(final RevealDialogCallback parent, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.parent = parent;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// RevealCallback handles the server result later; the steps below run at once, without
			// waiting for it.
			Application.controller.revealSender(parent.clickListener.psst, new RevealCallback(this));
			dialogEntry.getValue().cancel();
			// The cancel path notifies the same tab.
			ViewUtils.notifyTabsChangedOnMain(parent.clickListener.activity, MainPagerAdapter.THIRD_PAGE);
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}	
	}
}

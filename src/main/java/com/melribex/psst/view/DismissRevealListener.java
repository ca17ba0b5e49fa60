package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.view.adapters.MainPagerAdapter;

import java.util.Map;

/**
 * Closes the reveal dialog without calling the server. It notifies the same tab as the confirm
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
		ViewUtils.notifyTabsChangedOnMain(parent.clickListener.activity, MainPagerAdapter.THIRD_PAGE);
	}
}

/*
 * Handles a tap on the block entry of a psst menu. It closes that menu dialog, then opens the
 * block confirmation dialog, whose callback reads this listener's activity and psst.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.R;
import com.parse.ParseObject;

final class BlockPsstClickListener implements View.OnClickListener {
	
	final AlertDialog dialog;
	final Activity activity;
	final ParseObject psst;
	
	BlockPsstClickListener(final AlertDialog dialog, final Activity activity, final ParseObject psst) {
		this.dialog = dialog;
		this.activity = activity;
		this.psst = psst;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// If closing or showing throws, the user gets a generic contact-us toast instead of a
			// crash.
			dialog.cancel();
			DialogHelper.showDialog(activity, R.layout.dialog_block_psst, null, new BlockDialogCallback(this));
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

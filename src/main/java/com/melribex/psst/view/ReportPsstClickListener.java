/*
 * Click handler that closes a menu dialog, if one was given, and then opens the report dialog for
 * the ParseObject it holds.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.parse.ParseObject;

final class ReportPsstClickListener implements View.OnClickListener {
	final AlertDialog dialog;
	final ParseObject psst;
	final Activity context;
	
	ReportPsstClickListener(AlertDialog dialog, Activity context, ParseObject psst) {
		this.dialog = dialog;
		this.context = context;
		this.psst = psst;
	}
	
	@Override
	public void onClick(View v) {
		if (dialog!=null) {
			// Cancelling first means the menu is closed before the report dialog opens.
			dialog.cancel();
		}
		ViewUtils.showReportDialog(context, psst);
	}

}

/*
 * Opens the psst menu dialog on a long press, and PsstMenuCallback fills that menu from this
 * listener's activity and item. Errors from showing the dialog are reported, not thrown.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseObject;

final class PsstMenuLongClickListener implements View.OnLongClickListener {
	
    final Activity activity;
    final ParseObject psst;
    final TextView feedbackView, textView;
	
    PsstMenuLongClickListener(final Activity activity, final ParseObject psst,
			final TextView feedbackView, final TextView textView) {
		this.activity = activity;
		this.psst = psst;
		this.feedbackView = feedbackView;
		this.textView = textView;
	}
	
	@Override
	public boolean onLongClick(View v) {
		try {			
			DialogHelper.showDialog(
					activity, R.layout.dialog_psst_menu, null, new PsstMenuCallback(this));
		} catch (Exception e) {
			ErrorLogger.reportError(activity, e);
		}
		// Returning false tells Android the long click was not consumed, so the view may also get
		// a normal click when the finger lifts.
		return false;
	}
}

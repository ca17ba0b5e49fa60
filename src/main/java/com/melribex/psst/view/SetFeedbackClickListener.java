/*
 * Menu click handler that cancels the dialog from dialogEntry and then passes the long-click
 * listener's psst, activity and two views to ViewUtils.showEmotionPicker.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.parse.model.Psst;

import java.util.Map;

/**
 * Closes the menu and opens the emotion picker. The Psst cast holds because this listener is
 * attached only when psst is a Psst.
 */
class SetFeedbackClickListener implements View.OnClickListener {
	
	final PsstMenuCallback menu;
	final Map.Entry<View, AlertDialog> dialogEntry;
	
	SetFeedbackClickListener(final PsstMenuCallback menu, final Map.Entry<View, AlertDialog> dialogEntry) {
		this.menu = menu;
		this.dialogEntry = dialogEntry;
	}
	
	@Override
	public void onClick(View v) {
		dialogEntry.getValue().cancel();
		// These fields are read when clicked, not when the listener is built, so they reflect
		// menu.longClickListener at that moment.
		ViewUtils.showEmotionPicker((Psst) menu.longClickListener.psst,
				menu.longClickListener.activity, menu.longClickListener.feedbackView,
				menu.longClickListener.textView);
	}
}

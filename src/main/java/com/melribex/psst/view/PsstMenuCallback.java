/*
 * Fills the long-press menu dialog for one item, showing or hiding each section by the item's
 * runtime type and whether it has a user or sender. Delete shows for a Psst with a user or an
 * EncryptedPsst with a sender. Block and report show for anything except an EncryptedPsst or a
 * Psst without a user. Create shows only for a User, and set-feedback only for a Psst. Any
 * exception during binding closes the dialog and reports the error.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

class PsstMenuCallback implements ObjectCallback {
	
	final PsstMenuLongClickListener longClickListener;

	PsstMenuCallback(final PsstMenuLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}
	
	@Override
	public void onResult(Object objEntry) {
		bindMenu((Map.Entry<View, AlertDialog>) objEntry);
	}
	
	public void bindMenu(final Map.Entry<View, AlertDialog> entry) {
		try {
			// Delete 
			final View deleteContainer = entry.getKey().findViewById(R.id.delete_container);
			// For example, a Psst whose getUser() is null fails the first test and an
			// EncryptedPsst with a null sender fails the second, so neither gets a delete entry.
			if ((longClickListener.psst instanceof Psst && ((Psst)longClickListener.psst).getUser() != null) || 
					(longClickListener.psst instanceof EncryptedPsst && ((EncryptedPsst)longClickListener.psst).getSender() != null)) {
				deleteContainer.setVisibility(View.VISIBLE);
				deleteContainer.setOnClickListener(ClickListeners.createDeleteListener(
						(PsstObject) longClickListener.psst, longClickListener.activity, entry.getValue()));
				final String emotion = Application.preferences.getString("EMOTIONS", "");
				// With no emotions loaded yet the icon keeps its text, and the other sections are
				// still set up below.
				if (!emotion.equals("")) {
					// EMOTIONS is read as a comma-separated list and only its first element is
					// shown; for example "a,b,c" puts "a" on the icon.
					final String[] emotions = emotion.split(",");
					final TextView emotionText = (TextView) entry.getKey()
							.findViewById(R.id.feedback_item_icon_textview);
					emotionText.setText(emotions[0]);
				}
			} else {
				deleteContainer.setVisibility(View.GONE);
			}

			// Block
			final View blockContainer = entry.getKey().findViewById(R.id.block_container);
			// The PsstItem cast runs only after the Psst check passes. An item that is neither
			// EncryptedPsst nor Psst, such as a User, reaches the visible branch.
			if (longClickListener.psst instanceof EncryptedPsst || (longClickListener.psst instanceof Psst && 
					((PsstItem)longClickListener.psst).getUser() == null)) {
				blockContainer.setVisibility(View.GONE);
			} else {
				blockContainer.setVisibility(View.VISIBLE);
				blockContainer.setOnClickListener(ClickListeners.createBlockListener(
						longClickListener.psst, longClickListener.activity, entry.getValue()));				
			}

			// Report
			final View reportContainer = entry.getKey().findViewById(R.id.report_container);
			// Report uses the same test as block, so the two entries are always shown or hidden
			// together.
			if (longClickListener.psst instanceof EncryptedPsst || (longClickListener.psst instanceof Psst && 
					((PsstItem)longClickListener.psst).getUser() == null)) {
				reportContainer.setVisibility(View.GONE);
			} else {
				reportContainer.setVisibility(View.VISIBLE);
				// The click handler for report is attached by ViewUtils.makeVisibleWithClick,
				// which is given the item, activity and menu dialog.
				ViewUtils.makeVisibleWithClick(reportContainer,
						longClickListener.psst, longClickListener.activity, entry.getValue());
			}
			
			// Create psst
			final View createPsstContainer = entry.getKey().findViewById(R.id.create_psst_container);
			// Only a User can be replied to, so only then is the create entry shown.
			if (longClickListener.psst instanceof User) {
				createPsstContainer.setVisibility(View.VISIBLE);
				ViewUtils.setOnClickReplyDialog(longClickListener.activity, (User) longClickListener.psst, 
						createPsstContainer, null, entry.getValue());
			} else {
				createPsstContainer.setVisibility(View.GONE);
			}
			
			// Set feedback
			final View setFeedbackView = entry.getKey().findViewById(R.id.set_feedback);
			// Limited to Psst because SetFeedbackClickListener casts psst to Psst.
			if (longClickListener.psst instanceof Psst) {
				setFeedbackView.setVisibility(View.VISIBLE);
				// SetFeedbackClickListener gets this callback and the view/dialog pair, so it can
				// reach the long-press listener and the dialog.
				setFeedbackView.setOnClickListener(new SetFeedbackClickListener(this, entry));
			} else {				
				setFeedbackView.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
			// Cancelling first keeps a partly bound menu from staying on screen when any section
			// fails.
			entry.getValue().cancel();
			ErrorLogger.reportError(longClickListener.activity, e);
		}
	}
}

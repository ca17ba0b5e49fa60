/*
 * Opens the reveal-request confirmation dialog for a Psst. It holds the activity, the psst and the
 * icon and label views that RequestRevealCallback updates once the request succeeds.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.parse.model.Psst;

final class RequestRevealClickListener implements View.OnClickListener {
	
	final Activity activity;
	final Psst psst;
	final ImageView iconView;
	final TextView labelView;
	
	RequestRevealClickListener(final Activity activity, final Psst psst,
			final ImageView iconView, final TextView labelView) {
		this.activity = activity;
		this.psst = psst;
		this.iconView = iconView;
		this.labelView = labelView;
	}
	@Override
	public void onClick(final View v) {
		try {
			// If the dialog cannot be shown, a contact-us toast replaces it and nothing is sent.
			DialogHelper.showDialog(activity, R.layout.dialog_request_reveal_psst, null, new RequestRevealDialogCallback(this));
		} catch (Exception e) {
			ViewUtils.showToastResourceApp(R.string.error_please_contact);
		}
	}
}

/*
 * Finishes the owning MessageActivity when its cancel button is clicked.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

class MessageCloseClickListener implements View.OnClickListener {
	final MessageActivity activity;

	MessageCloseClickListener(MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

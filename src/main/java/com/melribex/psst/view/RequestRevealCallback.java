/*
 * Handles the server's answer to a reveal request. On success it shows a request-sent toast, flags
 * the psst as reveal-requested, saves it in the background and switches the originating listener's
 * icon and label to the sent state.
 */
package com.melribex.psst.view;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.FunctionCallback;
import com.parse.ParseException;

class RequestRevealCallback implements FunctionCallback<Object> {

	final ConfirmRequestListener confirmListener;

	RequestRevealCallback(final ConfirmRequestListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	public void done(Object object, ParseException e) {
		if (e != null) {
			// Nothing was sent: the error is reported and the psst and icon stay as they were.
			ErrorLogger.reportError(confirmListener.parent.clickListener.activity, e);
			return;
		}
		ViewUtils.showToastOnUiThread(
				confirmListener.parent.clickListener.activity, R.string.request_sent, 16, false, true);
		// The flag is set only after the server succeeded, so after a failure the psst is
		// unchanged and the request can be made again.
		confirmListener.parent.clickListener.psst.setRevealRequested(true);
		confirmListener.parent.clickListener.psst.saveInBackground();
		ViewUtils.showRequestSent(confirmListener.parent.clickListener.activity,
				confirmListener.parent.clickListener.iconView, confirmListener.parent.clickListener.labelView);
	}
}

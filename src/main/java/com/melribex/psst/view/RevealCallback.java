/*
 * Handles the server's answer to revealing an encrypted psst's sender. On success it shows a sent
 * toast and marks the icon as revealed through the originating RevealPsstClickListener.
 */
package com.melribex.psst.view;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;
import com.parse.FunctionCallback;
import com.parse.ParseException;

class RevealCallback implements FunctionCallback<Object> {
	
	final ConfirmRevealListener confirmListener;
	
	RevealCallback(final ConfirmRevealListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	
	@Override
	public void done(Object object, ParseException e) {
		if (e != null) {
			// The reveal failed: the error is reported and the icon stays as it was.
			ErrorLogger.reportError(confirmListener.parent.clickListener.activity, e);
			return;
		}
		ViewUtils.showToastOnUiThread(confirmListener.parent.clickListener.activity,
				R.string.sent, 16, false, true);
		ViewUtils.showRevealed(confirmListener.parent.clickListener.activity,
				confirmListener.parent.clickListener.iconView);
		// Only the encrypted-psst screen reloads its psst here; in any other activity only the
		// icon changes.
		if (confirmListener.parent.clickListener.activity instanceof ViewPsstEncActivity) {
			((ViewPsstEncActivity) confirmListener.parent.clickListener.activity).refreshPsst();
		}
	}
}

package com.melribex.psst.view;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Shows only a toast, or reports the error. Views on screen are not changed.
 */
class BlockCallback implements FunctionCallback<Object> {
	
	final ConfirmBlockListener confirmListener;
	
	BlockCallback(final ConfirmBlockListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	
	@Override
	public void done(Object object, ParseException e) {
		if (e != null) {
			// Nothing was blocked: the error is reported instead.
			ErrorLogger.reportError(confirmListener.parent.clickListener.activity, e);
			return;
		}
		ViewUtils.showResourceToastSized(confirmListener.parent.clickListener.activity,
				R.string.user_blocked, 16, false);
	}
}

package com.melribex.psst.view;

import com.melribex.psst.R;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Shows only a toast. Views on screen are not changed.
 */
class BlockCallback implements FunctionCallback<Object> {
	
	final ConfirmBlockListener confirmListener;
	
	BlockCallback(final ConfirmBlockListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	
	@Override
	public void done(Object object, ParseException e) {
		ViewUtils.showResourceToastSized(confirmListener.parent.clickListener.activity,
				R.string.user_blocked, 16, false);
	}
}

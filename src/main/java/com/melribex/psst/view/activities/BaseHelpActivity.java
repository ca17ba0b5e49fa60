/*
 * Help screen base that finishes on the first touch release; it consumes every touch event, so the
 * release arrives here.
 */
package com.melribex.psst.view.activities;

import android.view.MotionEvent;

import com.melribex.psst.view.ViewUtils;

public class BaseHelpActivity extends BaseActivity {
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			finish();
		}

		return true;
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}
}

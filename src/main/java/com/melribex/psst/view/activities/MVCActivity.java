/*
 * On every pause, passes the screen's class to controller.openScreen; onRefresh is an empty hook
 * that subclasses may override.
 */
package com.melribex.psst.view.activities;

import com.melribex.psst.Application;

public abstract class MVCActivity extends BaseActivity {
	@Override
	protected void onPause() {
		super.onPause();

		Application.controller.openScreen(getClass());
	}

	protected void onRefresh() {
	}
}

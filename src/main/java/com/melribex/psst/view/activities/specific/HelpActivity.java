/*
 * Shows the help layout. super.onCreate runs first, as Activity requires, and then activity_help
 * becomes the content view.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Bundle;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.BaseHelpActivity;

/**
 * Help screen; a tap anywhere closes it (BaseHelpActivity).
 */
public class HelpActivity extends BaseHelpActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}

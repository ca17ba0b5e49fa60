/*
 * Shows an error screen and, once the user leaves it, finishes every tracked activity and rethrows
 * the reported error as a RuntimeException. onCreate reads the message and stack trace from intent
 * extras, and shows the second comma-separated entry of the EMOTIONS preference when that
 * preference is set.
 */
package com.melribex.psst.view.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.ViewUtils;

public class ErrorReportingActivity extends BaseActivity {
	/**
	 * Stays null when the intent has no extras, and the thrown exception then has a null message.
	 */
	private String errorDetails;

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.error_reporting_activity);
		final String emotions = Application.preferences.getString("EMOTIONS",
			"");

		if (!emotions.equals("")) {
			String[] emotionsArray = emotions.split(",");
			((TextView) findViewById(R.id.update_emoji)).setText(emotionsArray[1]);
		}

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// Message and trace are joined by "\n\r"; a missing key shows up as "null" through
			// string concatenation.
			errorDetails = extras.getString("ERROR_MESSAGE") + "\n\r" +
				extras.getString("ERROR_STACK_TRACE");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Application.activityManager.finishAll();
		// Rethrow the reported error once this screen is left
		throw new RuntimeException(errorDetails);
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}
}

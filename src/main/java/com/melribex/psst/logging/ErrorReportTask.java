/*
 * A one-shot task that ErrorLogger schedules to open ErrorReportingActivity after a delay. It
 * carries the context and the message and stack-trace extras captured at report time.
 */
package com.melribex.psst.logging;

import android.content.Context;
import android.os.Bundle;

import com.melribex.psst.Application;
import com.melribex.psst.view.activities.ErrorReportingActivity;

import java.util.TimerTask;

final class ErrorReportTask extends TimerTask {
	final Context context;
	final Bundle extras;
	ErrorReportTask(Context context, Bundle extras) {
		this.context = context;
		this.extras = extras;
	} 
	public void run() {
		Application.activityManager.startActivity(
				context, 
				ErrorReportingActivity.class, 
				extras);
	}
}

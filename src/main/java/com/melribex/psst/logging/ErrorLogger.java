/*
 * Reports failures to the user and to logs. reportError only shows a toast chosen by the message
 * and connectivity. reportErrorWhenOnline does the full report when online and otherwise only
 * shows a network-unavailable toast. The full report logs the error, sends it to Google Analytics
 * as non-fatal, and opens ErrorReportingActivity with the message and stack trace, either now or
 * after a delay through ErrorReportTask. The logging methods tag entries with the source's class
 * name.
 */
package com.melribex.psst.logging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.StandardExceptionParser;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ErrorReportingActivity;

import java.util.Arrays;
import java.util.Timer;

public class ErrorLogger {

	public static final String	MESSAGE_KEY			= "ERROR_MESSAGE";
	
	public static final String	STACK_TRACE_KEY		= "ERROR_STACK_TRACE";

	public static void reportError(Object source, Throwable e) {

		// A message of exactly "blocked" shows the blocked toast whatever the connectivity. A
		// source that is not a Context passes a null context.
		if (e != null && "blocked".equals(e.getMessage())) {

			Context context = source instanceof Context ? (Context) source : null;

			if (source instanceof Activity) {

				ViewUtils.showResourceToastSized((Activity) source, R.string.psst_blocked, 16, true);
			} else {
				ViewUtils.showToastResource(context, R.string.psst_blocked);
			}

		} else {

			// Every other error, including a null e, gets a toast chosen by connectivity, and the
			// stack trace is printed only when online.
			if (NetworkUtils.isOnline()) {

				if (e != null) {

					e.printStackTrace();
				}

				Context context = source instanceof Context ? (Context) source : null;

				ViewUtils.showToastResource(context, R.string.oops_try_again_later);

			} else {

				Context context = source instanceof Context ? (Context) source : null;

				ViewUtils.showToastResource(context, R.string.network_unavailable);
			}
		}
	}

	public static void reportErrorWhenOnline(Object source, Throwable e) {

		if (NetworkUtils.isOnline()) {

			e.printStackTrace();

			reportAsErrorWithStackTrace(source, e, null);

		} else {

			ViewUtils.showToastResourceApp(R.string.network_unavailable);
		}
	}

	public static void reportAsErrorWithStackTrace(Object source, Throwable e, Integer delayInMillis) {
		
		e.printStackTrace();
		
		String text = e.toString();

		// The cause is added only when the message is null. The source must not be null, since its
		// class names the log tag below.
		if (e.getMessage() != null) {

			text += ": " + e.getMessage();

		} else if (e.getCause() != null) {

			text += ", Cause: " + e.getCause().toString();
		}

		text += "\n\r";
		
		Log.e(source.getClass().getName(), text);
		
		Context context = Application.getContext();
		
		Bundle extras = new Bundle();
		extras.putString(MESSAGE_KEY, text);
		// Arrays.toString separates frames with commas, which are replaced by carriage returns to
		// give one frame per line.
		extras.putString(STACK_TRACE_KEY, Arrays.toString(e.getStackTrace()).replaceAll(",", "\r"));
	
		// Report the exception to Google Analytics as non-fatal
		EasyTracker.getInstance(Application.getContext()).send(
		        MapBuilder.createException(new StandardExceptionParser(Application.getContext(), null).getDescription(Thread.currentThread().getName(), e),
		                                   false)
		                  .build()
		                  );
		
		// While ErrorReportingActivity is active no second one is started, though the error has
		// still been logged and sent.
		if(!Application.activityManager.isActive(ErrorReportingActivity.class)) {
			
			if(delayInMillis != null) {
				
				// A new Timer per report runs ErrorReportTask once, after delayInMillis, on the
				// timer's own thread.
				new Timer().schedule(
						new ErrorReportTask(context, extras), 
						delayInMillis.intValue());
			}
			else {
				Application.activityManager.startActivity(context, ErrorReportingActivity.class, extras);
			}
		}
	}

	public static void logWarning(Object source, String message) {
		Log.w(source.getClass().getName(), message);
	}

	public static void logWarning(Object source, Throwable e) {
		// A Throwable with a null message writes no warning at all.
		if (e.getMessage() != null) {
			Log.w(source.getClass().getName(), e.getMessage());
		}
	}

	public static void logDebug(Object source, String message) {
		Log.d(source.getClass().getName(), message);
	}
}

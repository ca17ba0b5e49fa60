/*
 * Base for the app's screens that reports each lifecycle step to the shared activity manager and
 * hooks in analytics, network-state and status-bar setup. onCreate assigns an id, registers the
 * activity and the network receiver, colours the status bar on Lollipop and later, and sets the
 * loading state from network availability. onDestroy undoes both registrations. Subclasses supply
 * setLoading through LoadingListener.
 */
package com.melribex.psst.view.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.AppEventsLogger;
import com.google.analytics.tracking.android.EasyTracker;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.broadcastreciever.NetworkStateChangeReceiver;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.view.activities.specific.HelpActivity;
import com.melribex.psst.view.dialog.ProgressDialogHelper;

public abstract class BaseActivity extends FragmentActivity implements LoadingListener {
	BaseActivity activityInstance;
	/**
	 * A subclass may set this before calling super.onCreate, as BaseViewPsstActivity does with the
	 * psst id; otherwise onCreate fills it with System.nanoTime as a decimal string.
	 */
	protected String activityId;

	@Override
	protected void onActivityResult(
		final int    requestCode,
		final int    resultCode,
		final Intent data) {
		// The activity manager gets the result before super.onActivityResult runs.
		Application.activityManager.onActivityResult(this, requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Only fills the id when no subclass has set one before calling super.onCreate.
		if (activityId == null) {
			activityId = String.valueOf(System.nanoTime());
		}
		// Registered before super.onCreate, so the manager knows about this activity before any
		// framework setup runs.
		Application.activityManager.onActivityCreated(this);
		super.onCreate(savedInstanceState);
		NetworkStateChangeReceiver.register(this);

		// Setting the status bar colour needs API 21; older versions keep the theme's bar.
		// HelpActivity gets dark3 and every other screen gets light1Dark.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (!(this instanceof HelpActivity)) {
				window.setStatusBarColor(getResources().getColor(R.color.light1Dark));
			} else {
				window.setStatusBarColor(getResources().getColor(R.color.dark3));
			}
		}
		activityInstance = this;
		Application.analyticsTracker.init(this);
		// The first loading state mirrors network availability: true when a network is available,
		// false otherwise.
		setLoading(NetworkUtils.isNetworkAvailable());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Application.activityManager.onActivityDestroyed(this);
		NetworkStateChangeReceiver.unregister(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Application.activityManager.onActivityPaused(this);
		AppEventsLogger.deactivateApp(this);
		// Any progress dialog shown through the shared helper is dismissed whenever a screen
		// pauses.
		ProgressDialogHelper.dismiss();
	}

	@Override
	protected void onResume() {
		Application.activityManager.onActivityResumed(this);
		super.onResume();
		AppEventsLogger.activateApp(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ErrorLogger.logDebug(this, "onStart()");
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ErrorLogger.logDebug(this, "onStop()");
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Asks widgetClass's receiver to redraw one widget by sending the standard APPWIDGET_UPDATE
	 * broadcast with a one-element id array.
	 */
	protected void sendWidgetUpdate(
		final Class widgetClass,
		final int  appWidgetId) {
		Intent intent = new Intent(this, widgetClass);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] ids = { appWidgetId };
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		sendBroadcast(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The manager is told only after the framework's back handling has run.
		Application.activityManager.onActivityBackPressed(this);
	}

	public String getActivityId() {
		return activityId;
	}
}

/*
 * Sends the user to the app's store listing, either to rate it or when the config manager reports
 * this version as unsupported. Both paths go through openStorePage.
 */
package com.melribex.psst.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melribex.psst.Application;
import com.melribex.psst.R;

public class AppUpdateUtils {

	/**
	 * Opens the store page when the config says this version is no longer supported.
	 */
	public static void checkForUpdate(Context context) {
		if (!Application.configManager.isVersionSupported()) {
			openStorePage(context);
		}
	}

	/**
	 * Opens the store page to rate the app.
	 */
	public static void openRatePage(Context context) {
		openStorePage(context);
	}

	/**
	 * The store app's page, or the web page (gp_app_url) when no store app is installed.
	 */
	private static void openStorePage(Context context) {
		try {
			// The market: scheme resolves only when an installed app handles it. Otherwise
			// startActivity throws ActivityNotFoundException and the web URL is tried instead.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			// A failure here is not caught and reaches the caller.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.gp_app_url))));
		}
	}
}

/*
 * Reads the active network from ConnectivityManager on every call. Nothing is cached, so the
 * answer reflects the moment of the call.
 */
package com.melribex.psst.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melribex.psst.Application;

/**
 * All checks are the same: an active network that is connected. Without a context the application
 * context is used.
 */
public class NetworkUtils {

	public static boolean isOnline(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) (ctx == null ? Application.getContext() : ctx)
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, e.g. in airplane
		// mode, and that counts as offline.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isOnline() {
		return isOnline(null);
	}

	public static boolean isConnected() {
		return isOnline(null);
	}

	public static boolean isNetworkAvailable() {
		return isOnline(null);
	}
}

/*
 * Opens web links through ACTION_VIEW. When no app handles the URL, the ActivityNotFoundException
 * from startActivity reaches the caller, since none is caught here.
 */
package com.melribex.psst.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WebUtils {

	public static void openUrl(String url, Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Opens the URL held in the string resource urlId.
	 */
	public static void openUrlResource(int urlId, Activity activity) {
		openUrl(activity.getString(urlId), activity);
	}
}

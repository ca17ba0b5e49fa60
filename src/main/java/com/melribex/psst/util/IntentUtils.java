/*
 * Builds ACTION_SEND intents for mail and for plain text, and always shows them through a system
 * chooser rather than a default app.
 */
package com.melribex.psst.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

	/**
	 * Opens a chooser of mail apps with the message filled in; cc and attachment may be null.
	 */
	public static void sendEmail(Context context, String to, String[] cc, String subject, String body, Uri attachment) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the chooser to apps that handle mail.
		intent.setType("message/rfc822");
		// EXTRA_EMAIL takes an array, so the single recipient is wrapped in one.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
		if (cc != null) {
			intent.putExtra(Intent.EXTRA_CC, cc);
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		if (attachment != null) {
			intent.putExtra(Intent.EXTRA_STREAM, attachment);
		}
		// A null title leaves the chooser's default heading.
		context.startActivity(Intent.createChooser(intent, null));
	}

	public static void shareText(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, null));
	}
}

/*
 * Makes a text range clickable; a tap passes the stored tag to the callback, and any exception is
 * reported through ErrorLogger rather than thrown out of the click.
 */
package com.melribex.psst.view;

import android.text.style.ClickableSpan;
import android.view.View;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.ObjectCallback;

final class CallbackSpan extends ClickableSpan {
	final ObjectCallback callback;
	final String tag;

	CallbackSpan(ObjectCallback callback, String tag) {
		this.callback = callback;
		this.tag = tag;
	}

	@Override
	public void onClick(View widget) {
		try {
			callback.onResult(tag);
		} catch (Exception e) {
			ErrorLogger.reportError(this, e);
		}
	}
}

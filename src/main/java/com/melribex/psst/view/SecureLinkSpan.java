/*
 * Opens its URL through WebUtils.openUrl on tap, like LinkSpan, but linkifyText attaches it only
 * to https links.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melribex.psst.util.WebUtils;

final class SecureLinkSpan extends ClickableSpan {
	final String url;
	final Activity activity;

	SecureLinkSpan(String url, Activity activity) {
		this.url = url;
		this.activity = activity;
	}

	@Override
	public void onClick(View widget) {
		WebUtils.openUrl(url, activity);
	}
}

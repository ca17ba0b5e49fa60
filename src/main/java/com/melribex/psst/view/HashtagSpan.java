/*
 * Marks hashtag ranges as clickable spans; a tap runs an empty handler.
 */
package com.melribex.psst.view;

import android.text.style.ClickableSpan;
import android.view.View;

final class HashtagSpan extends ClickableSpan {

	@Override
	public void onClick(View widget) {
	}

}

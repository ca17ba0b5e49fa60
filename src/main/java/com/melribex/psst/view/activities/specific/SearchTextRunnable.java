/*
 * Reloads the user selector from the watcher's current text and the activity's selectedCountry.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.UserSelectorSetup;

/**
 * Reloads the user selector with the current search text.
 */
class SearchTextRunnable implements Runnable {
	/**
	 * The owner
	 */
	final SearchTextWatcher owner;

	SearchTextRunnable(SearchTextWatcher searchTextWatcher) {
		this.owner = searchTextWatcher;
	}

	@Override
	public void run() {
		final String query = owner.text.getText().toString();

		// Blank or whitespace-only text falls back to ".", the same query UserSelectorActivity
		// first loads with. Otherwise line breaks are stripped, e.g. "ann\r\n" becomes "ann".
		if (StringUtils.isBlank(query) || StringUtils.isBlank(query.trim())) {
			UserSelectorSetup.loadUserSelector(".", owner.activity.selectedCountry, owner.activity.self);
		} else {
			UserSelectorSetup.loadUserSelector(query.replaceAll("\n", "").replaceAll("\r", ""),
					owner.activity.selectedCountry, owner.activity.self);
		}
	}
}

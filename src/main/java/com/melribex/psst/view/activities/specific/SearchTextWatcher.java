/*
 * Debounces a search box: every edit to the watched EditText cancels any pending search runnable
 * and posts it again 500 ms later, so only a pause after the last keystroke starts a search. The
 * constructor decides which runnable runs. Each runnable receives this watcher, whose
 * package-visible fields hold the EditText and either init or activity, with the other left null.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Runs the search a short while after the last edit: SearchRunnable for the country filter,
 * SearchTextRunnable for the user search.
 */
class SearchTextWatcher implements TextWatcher {
	private static final int SEARCH_DELAY_MILLIS = 500;

	final EditText text;
	final CountryFilterInit init;
	final UserSelectorActivity activity;
	/**
	 * Handler() binds to the looper of the thread that builds the watcher, so the search runs on
	 * that thread.
	 */
	private final Handler handler = new Handler();
	private final Runnable search;

	SearchTextWatcher(CountryFilterInit init, EditText text) {
		this.init = init;
		this.activity = null;
		this.text = text;
		this.search = new SearchRunnable(this);
	}

	SearchTextWatcher(UserSelectorActivity activity, EditText text) {
		this.init = null;
		this.activity = activity;
		this.text = text;
		this.search = new SearchTextRunnable(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Each edit restarts the delay, so typing runs one search.
		handler.removeCallbacks(search);
		handler.postDelayed(search, SEARCH_DELAY_MILLIS);
	}
}

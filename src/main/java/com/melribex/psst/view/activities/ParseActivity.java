/*
 * Screens built on this refresh the user session, log the app open to Parse on create, and start
 * with the soft keyboard hidden. A handed-over value is found in two steps: the intent extra under
 * extraKey holds a key, and StateHolder.formatKey combines the two into the lookup key for
 * Application.viewState. loadExtra reads the value, clearExtra removes both the extra and the
 * stored value, and consumeExtra does one and then the other.
 */
package com.melribex.psst.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.melribex.psst.Application;
import com.melribex.psst.view.StateHolder;
import com.melribex.psst.view.ViewUtils;
import com.parse.ParseAnalytics;

/**
 * Base for screens that refresh userSession on create. Objects pass between screens through viewState,
 * keyed by intent extras.
 */
public abstract class ParseActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application.userSession.refresh();
		ParseAnalytics.trackAppOpenedInBackground(getIntent());
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	/**
	 * Reads first and clears after, so the caller still gets the value that was stored before
	 * removal.
	 */
	protected Object consumeExtra(final String extraKey) {
		Object extra = loadExtra(extraKey);
		clearExtra(extraKey);
		return extra;
	}

	protected Object loadExtra(final String extraKey) {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		if (bundle != null) {
			String key = bundle.getString(extraKey);
			String formattedKey = StateHolder.formatKey(extraKey, key);

			// When formatKey yields null, no lookup happens and the method returns null.
			if (formattedKey != null) {
				return Application.viewState.getValue(formattedKey);
			}
		}

		return null;
	}

	protected void clearExtra(final String extraKey) {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		if ((bundle != null) && (extraKey != null)) {
			String key = bundle.getString(extraKey);
			String formattedKey = StateHolder.formatKey(extraKey, key);

			if (bundle.containsKey(extraKey)) {
				bundle.remove(extraKey);
			}

			// Removes the stored value only when one is present under the combined key.
			if (Application.viewState.getValue(formattedKey) != null) {
				Application.viewState.removeValue(formattedKey);
			}
		}
	}

	public void openActivity(final Class activityClass) {
		Application.activityManager.startActivity(this, activityClass, null);
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}
}

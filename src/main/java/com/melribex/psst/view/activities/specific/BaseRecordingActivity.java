/*
 * Base for screens with the search menu. It keeps the options menu and SearchView, collapses the
 * search field on resume and on back, and sends Facebook activity results to the Facebook service.
 * Subclasses call initRecording to fill self and userSession before using them. It also declares
 * fields for subclasses: an adapter, a visualizer, a footer view and a MAX_RECORD_DURATION of
 * 7000.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.services.media.record.OnlineAudioVisualizer;
import com.melribex.psst.services.social.FacebookService;
import com.melribex.psst.session.UserSession;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ParseActivity;

/**
 * Adds search menu handling. initRecording must run before self or userSession is used.
 */
public abstract class BaseRecordingActivity extends ParseActivity {
	public static final long MAX_RECORD_DURATION = 7000;
	/**
	 * Static, so one flag is shared by every instance of every subclass.
	 */
	protected static boolean isRecording;
	protected BaseRecordingActivity self;
	protected UserSession userSession;
	protected ArrayAdapter adapter;
	/**
	 * Null until onCreateOptionsMenu runs, which is why onBackPressed checks it.
	 */
	protected Menu optionsMenu;
	protected OnlineAudioVisualizer visualizer;
	protected View footerView;
	private SearchView searchView;

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		optionsMenu = menu;
		searchView = ViewUtils.setupSearchMenu(menu, R.menu.options_menu, this);
		return true;
	}

	@Override
	protected void onActivityResult(
		final int    requestCode,
		final int    resultCode,
		final Intent data) {
		// Only a RESULT_OK with FacebookService.REQUEST_CODE also goes to the facebook service.
		// Every result still reaches super and from there the activity manager.
		switch (resultCode) {
		case RESULT_OK:

			switch (requestCode) {
			case FacebookService.REQUEST_CODE:
				Application.facebookService.onActivityResult(
					requestCode,
					resultCode,
					data);
				super.onActivityResult(requestCode, resultCode, data);
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
			}

			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// searchView is null before onCreateOptionsMenu has run.
		if (searchView != null) {
			if (!searchView.isIconified()) {
				// An open search field shrinks back to its icon when the screen returns.
				searchView.setIconified(true);
			}
		}

		// Network state is read again on each resume, so the action bar tint follows connectivity
		// changes made while the screen was away.
		setLoading(NetworkUtils.isNetworkAvailable());
	}

	@Override
	public void onBackPressed() {
		MenuItem item = null;

		if (optionsMenu != null) {
			item = optionsMenu.findItem(R.id.search_button);
		}

		// Back first collapses an expanded search field; the usual back handling runs only when
		// none is open.
		if ((item != null) && item.isActionViewExpanded()) {
			item.collapseActionView();
		} else {
			super.onBackPressed();
		}
	}

	public void initRecording() {
		self = this;
		userSession = Application.userSession;
	}
}

/*
 * Searches users by text and lists the results in a pull-to-refresh list. A search intent, at
 * creation or through onNewIntent, hides the initial hint, stores the query and runs it. runSearch
 * builds a fresh SearchResultsAdapter with SearchQueryFactory, SearchQueryLoadListener and
 * SearchRefreshListener, then starts a refresh. The options menu is kept in a field so the load
 * listener can clear focus from the search view, and the SHOW_SEARCH_OPEN_KEYBOARD extra decides
 * whether the keyboard shows on entry.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.SearchView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.R;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ParseActivity;

public class SearchPsstActivity extends ParseActivity {
	PullToRefreshListView resultsList;

	PagedQueryAdapter searchAdapter;

	Menu menu;

	private String query;

	/**
	 * ACTION_SEARCH hides the hint and runs the query; any other intent shows the hint, if that
	 * view exists in the layout.
	 */
	private void handleIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			final View initialView = findViewById(R.id.search_initial_state_textview);
			initialView.setVisibility(View.GONE);
			query = intent.getStringExtra(SearchManager.QUERY);
			runSearch();
		} else {
			final View initialView = findViewById(R.id.search_initial_state_textview);
			if (initialView != null) {
				initialView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search_psst);

		Bundle extras = getIntent().getExtras();
		if (extras != null && getIntent().getExtras().getBoolean("SHOW_SEARCH_OPEN_KEYBOARD")) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
							WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		} else {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
							WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}

		// resultsList must be found before handleIntent runs, since loadSearchResults does nothing
		// while it is null.
		resultsList = (PullToRefreshListView) findViewById(R.id.pssters_list);
		handleIntent(getIntent());

		ActionBar bar = getActionBar();
		if (bar != null) {
			bar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return ViewUtils.handleHomeOrDrawerItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		ViewUtils.setupSearchMenu(menu, R.menu.search_psst_options_menu, this);
		MenuItem searchButton = menu.findItem(R.id.search_button);
		if (searchButton != null) {
			SearchView view = (SearchView) searchButton.getActionView();
			if (view != null) {
				// setIconified(false) opens the search field at once instead of showing only the
				// icon.
				view.setIconified(false);
			}
		}
		return true;
	}

	/**
	 * Each search makes a new adapter with autoload off, so nothing loads until loadObjects runs,
	 * which SearchRefreshListener calls on a pull. Pages hold 50 rows.
	 */
	private void loadSearchResults(String query) {
		if (resultsList != null) {
			SearchQueryFactory queryFactory = new SearchQueryFactory(this, query);
			searchAdapter = new SearchResultsAdapter(this, this, queryFactory, "search_psst");
			searchAdapter.setAutoload(false);
			searchAdapter.setObjectsPerPage(50);
			searchAdapter.addOnQueryLoadListener(new SearchQueryLoadListener(this));
			resultsList.setOnRefreshListener(new SearchRefreshListener(this));
			resultsList.setAdapter(searchAdapter);
		}
	}

	private void runSearch() {
		loadSearchResults(query);
		// searchAdapter stays null when resultsList was not found, and then no refresh starts.
		if (searchAdapter != null) {
			ViewUtils.startRefresh(resultsList);
		}
	}

	@Override
	public void setLoading(boolean loading) {
		ViewUtils.updateActionBarBackground(this, loading);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened to type a search, the screen keeps the keyboard and resize mode set in onCreate.
		if (!getIntent().getBooleanExtra(ViewUtils.EXTRA_SEARCH_OPEN_KEYBOARD, false)) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
	}
}

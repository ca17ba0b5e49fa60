/*
 * Reloads the current search adapter when the results list is pulled. It is attached right after
 * searchAdapter is assigned, so a pull always uses the adapter for the latest query.
 */
package com.melribex.psst.view.activities.specific;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The SearchRefreshListener.
 */
class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener {
	/**
	 * The owning activity.
	 */
	final SearchPsstActivity activity;

	/**
	 * Create a SearchRefreshListener.
	 */
	SearchRefreshListener(SearchPsstActivity searchPsstActivity) {
		this.activity = searchPsstActivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		activity.searchAdapter.loadObjects();
	}
}

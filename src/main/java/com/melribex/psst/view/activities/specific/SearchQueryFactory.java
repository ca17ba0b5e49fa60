package com.melribex.psst.view.activities.specific;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.melribex.psst.parse.ParseQueries;

/**
 * The creation of the search query.
 */
class SearchQueryFactory implements ParseQueryAdapter.QueryFactory {
	/**
	 * The owning activity.
	 */
	final SearchPsstActivity activity;

	/**
	 * The search query.
	 */
	final String query;

	/**
	 * Create the SearchQueryFactory.
	 */
	SearchQueryFactory(SearchPsstActivity searchPsstActivity, String query) {
		this.activity = searchPsstActivity;
		this.query = query;
	}

	/**
	 * Called for every load, so each page and refresh starts from a new users query for the stored
	 * text. The second argument is always null.
	 */
	@Override
	public ParseQuery create() {
		return ParseQueries
				.searchUsersQuery(query, null);
	}
}

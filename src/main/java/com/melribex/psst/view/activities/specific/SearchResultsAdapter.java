package com.melribex.psst.view.activities.specific;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.PsstViews;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

/**
 * The SearchResultsAdapter.
 */
class SearchResultsAdapter extends PagedQueryAdapter {
	/**
	 * The owning activity.
	 */
	final SearchPsstActivity activity;

	/**
	 * Create a SearchResultsAdapter.
	 */
	SearchResultsAdapter(SearchPsstActivity activity, Context context,
			ParseQueryAdapter.QueryFactory queryFactory,
			String cacheKey) {
		super(context, queryFactory, cacheKey);
		this.activity = activity;
	}

	/**
	 * Every row is cast to User, so the query must return only user objects or the cast throws.
	 */
	@Override
	public View getItemView(ParseObject object, View view, ViewGroup parent) {
		return getUserView((User) object, view, parent);
	}

	public View getUserView(User user, View view, ViewGroup parent) {
		return PsstViews.getUserView(user, view, this.activity);
	}
}

/*
 * Reacts to search loads. When a load starts, any progress dialog is dismissed. When it finishes,
 * the no-results text shows for an empty list, the pull-to-refresh animation ends and focus leaves
 * the search view. The exception argument is not read. A null list throws, and like any other
 * failure here it is reported and the activity finishes.
 */
package com.melribex.psst.view.activities.specific;

import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.ParseQueryAdapter;

import java.util.List;

/**
 * The SearchQueryLoadListener
 */
class SearchQueryLoadListener implements ParseQueryAdapter.OnQueryLoadListener {
	/**
	 * The owning activity.
	 */
	final SearchPsstActivity activity;

	/**
	 * Create a SearchQueryLoadListener.
	 */
	SearchQueryLoadListener(SearchPsstActivity searchPsstActivity) {
		this.activity = searchPsstActivity;
	}

	@Override
	public void onLoading() {
		ProgressDialogHelper.dismiss();
	}

	@Override
	public void onLoaded(List objects, Exception e) {
		try {
			final View noPssts = activity.findViewById(R.id.no_results_textview);
			if (objects.size() == 0) {
				noPssts.setVisibility(View.VISIBLE);
			} else {
				noPssts.setVisibility(View.GONE);
			}

			activity.resultsList.onRefreshComplete();
			if (activity.menu != null) {
				MenuItem searchButton = activity.menu.findItem(R.id.search_button);
				if (searchButton != null) {
					SearchView view = (SearchView) searchButton.getActionView();
					if (view != null) {
						view.clearFocus();
					}
				}
			}
		} catch (Exception ex) {
			ErrorLogger.reportError(this, ex);
			activity.finish();
		}
	}
}

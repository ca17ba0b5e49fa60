/*
 * Only onScroll acts, and scroll-state changes are ignored. The activity owns pendingUpdate, and
 * this listener only sets it.
 */
package com.melribex.psst.view.activities.specific;

import android.widget.AbsListView;

/**
 * Loads older comments when the comment list is scrolled to its top. The adapter runs backwards,
 * so the top holds the oldest loaded comment. pendingUpdate keeps it to one load until the list is
 * reloaded.
 */
class ScrollListener implements AbsListView.OnScrollListener {
	final BaseViewPsstActivity activity;

	ScrollListener(BaseViewPsstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A list that fits on the screen has nothing older to show.
		if (firstVisibleItem == 0 && visibleItemCount < totalItemCount && !activity.pendingUpdate) {
			// The flag is set before the task starts because onScroll fires repeatedly while
			// scrolling. With 30 items, 10 visible and the first at 0, one load starts, not many.
			activity.pendingUpdate = true;
			new LoadMoreTask(activity).execute();
		}
	}
}

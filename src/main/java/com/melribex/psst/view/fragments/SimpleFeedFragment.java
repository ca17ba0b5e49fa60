/*
 * Lists encrypted pssts in a pull-to-refresh list, wired like the main feed but without the invite
 * link or the ViewUtils.startRefresh call. The adapter loads on its own once autoload is set.
 * refresh() keeps the current item count, and a pull reloads 25.
 */
package com.melribex.psst.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.R;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.activities.BaseFragment;

public class SimpleFeedFragment extends BaseFragment implements DataChangeListener, Refreshable {
    PullToRefreshListView listView;
    private PagedQueryAdapter adapter;

    @Override
    public void refresh() {
        reloadFeed(true);
    }

    public void reloadFeed(boolean fullReload) {
        // Sizing works as in the main feed. With 40 rows, a full reload asks for 39 per page. With
        // 26 rows the limit is 25, which is not above 25, so the default of 25 is used.
        int newLimit = adapter.getCount() - 1;

        if (fullReload && newLimit > 25) {
            adapter.setObjectsPerPage(newLimit);
        } else {
            adapter.setObjectsPerPage(25);
        }

        adapter.loadObjects();
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates the same layout as the main feed.
		View view = inflater.inflate(R.layout.fragment_feed, container, false);

        if (view != null) {
            SimpleFeedQueryFactory queryFactory = new SimpleFeedQueryFactory(this);
            adapter = new SimpleFeedAdapter(this, view.getContext(), queryFactory, "feed");
            adapter.setAutoload(true);
            listView = (PullToRefreshListView) view.findViewById(R.id.feed_listview);
            adapter.addOnQueryLoadListener(new SimpleFeedLoadListener(this));
            listView.setAdapter(adapter);
            listView.setOnRefreshListener(new SimpleFeedRefreshListener(this));
        }

		return view;
	}

    @Override
    public void refresh2() {
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }
}

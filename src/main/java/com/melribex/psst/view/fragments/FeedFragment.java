/*
 * Shows the main feed in a pull-to-refresh list backed by a paged query adapter. onCreateView
 * creates the adapter with its query factory, load listener and refresh listener, then starts a
 * refresh. refresh() reloads while keeping the current item count, and a pull reloads only the
 * first 25.
 */
package com.melribex.psst.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.R;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.BaseFragment;

public class FeedFragment extends BaseFragment implements DataChangeListener, Refreshable {
    PullToRefreshListView listView;
    PagedQueryAdapter adapter;

    @Override
    public void refresh() {
        reloadFeed(true);
    }

    public void reloadFeed(boolean fullReload) {
        // The new limit is one less than the adapter count. With 40 rows, a full reload asks for
        // 39 per page. With 20 rows the limit is 19, and a pull-to-refresh passes false, so both
        // fall back to 25.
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
		View view = inflater.inflate(R.layout.fragment_feed, container, false);

        if (view != null) {
            View addFriendsView = view.findViewById(R.id.click_to_invite_friends_textview);
            if (addFriendsView != null) {
                addFriendsView.setOnClickListener(new InviteClickListener(this));
            }
            FeedQueryFactory queryFactory = new FeedQueryFactory(this);
            // The adapter is created only here, so refresh and onDataChanged work only after the
            // view has been built.
            adapter = new FeedAdapter(this, view.getContext(), queryFactory, "feed");
            adapter.setAutoload(true);
            listView = (PullToRefreshListView) view.findViewById(R.id.feed_listview);
            adapter.addOnQueryLoadListener(new FeedLoadListener(this));
            listView.setAdapter(adapter);
            listView.setOnRefreshListener(new FeedRefreshListener(this));
            ViewUtils.startRefresh(listView);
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

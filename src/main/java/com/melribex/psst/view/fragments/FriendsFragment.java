/*
 * Shows the users that match the current user's social friends. onCreateView starts an
 * asynchronous friends load through the Facebook login service. FriendsResultCallback then builds
 * the adapter and stores it in the adapter field, and FriendsErrorCallback reports any failure.
 */
package com.melribex.psst.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.activities.BaseFragment;

import java.util.HashMap;

public class FriendsFragment extends BaseFragment implements DataChangeListener, Refreshable {
    PagedQueryAdapter adapter;
    private HashMap cache;

    @Override
    public void refresh() {
        // The adapter stays null until the friends load succeeds, so a refresh before then does
        // nothing.
        if (adapter != null) {
            adapter.loadObjects();
        }
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friends, container, false);

        if (view != null) {
            View addFriendsView = view.findViewById(R.id.click_to_invite_friends_textview);
            if (addFriendsView != null) {
                addFriendsView.setOnClickListener(new FriendsInviteClickListener(this));
            }

            Application.facebookLoginService.loadFriends(getActivity(), new FriendsResultCallback(this, view), new FriendsErrorCallback(this));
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

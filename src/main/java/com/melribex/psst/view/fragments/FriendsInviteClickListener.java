/*
 * Opens the Facebook invite flow with the app name and the invite-your-friends string. When the
 * flow reports back, FriendsInviteSentCallback shows a toast.
 */
package com.melribex.psst.view.fragments;

import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.StringResources;

class FriendsInviteClickListener implements View.OnClickListener {
    final FriendsFragment fragment;

    FriendsInviteClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Application.facebookService.inviteFriends(fragment.getActivity(),
                StringResources.getString(fragment.getActivity(), R.string.app_name),
                StringResources.getString(fragment.getActivity(), R.string.invite_your_friends),
                new FriendsInviteSentCallback(this));
    }
}

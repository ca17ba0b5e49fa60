/*
 * Feed-screen counterpart of the friends invite handler. It opens the Facebook invite flow with
 * the app name and invite string, and InviteSentCallback shows a toast when the flow completes.
 */
package com.melribex.psst.view.fragments;

import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.StringResources;

class InviteClickListener implements View.OnClickListener {
    final FeedFragment fragment;

    InviteClickListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Application.facebookService.inviteFriends(fragment.getActivity(),
                StringResources.getString(fragment.getActivity(), R.string.app_name),
                StringResources.getString(fragment.getActivity(), R.string.invite_your_friends),
                new InviteSentCallback(this));
    }
}

/*
 * Shows the invitation-sent toast on any reported result, ignoring the value, using the feed
 * fragment's activity.
 */
package com.melribex.psst.view.fragments;

import com.melribex.psst.R;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ObjectCallback;

class InviteSentCallback implements ObjectCallback {
    final InviteClickListener listener;

    InviteSentCallback(InviteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object o) {
        ViewUtils.showResourceToast(listener.fragment.getActivity(), R.string.invitation_Sent);
    }
}

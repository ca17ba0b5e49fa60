/*
 * Shows the invitation_Sent toast on parent.parent.activity, which is reached through the click
 * listener and its dialog binder; item is ignored.
 */
package com.melribex.psst.view;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

class InviteSentCallback implements ObjectCallback {
    final InviteClickListener parent;

    InviteSentCallback(InviteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object item) {
        ViewUtils.showResourceToast(parent.parent.activity, R.string.invitation_Sent);
    }
}

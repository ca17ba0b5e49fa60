package com.melribex.psst.view.activities.specific;

import com.melribex.psst.R;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Shows the invitation-sent toast once the Facebook invite reports back; the result value is
 * ignored.
 */
class InvitationSentCallback implements ObjectCallback {

    final DrawerItemClickListener parent;

    InvitationSentCallback(DrawerItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object voidResult) {
        ViewUtils.showResourceToast(parent.activity.drawerSelf, R.string.invitation_Sent);
    }
}

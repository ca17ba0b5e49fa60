package com.melribex.psst.services.social;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.melribex.psst.Application;

/**
 * Adds invited friends to "friends_shared" and reports the number added to the callback.
 */
/*package*/ class InviteCompleteListener implements Facebook.DialogListener {

    final InviteFriendsListener parent;

    InviteCompleteListener(InviteFriendsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Bundle values) {
        parent.owner.trackEvent("inviteFriends_completed", "inviteFriends - completed successfully");

        Integer numinvited = Application.preferences.getInt("friends_shared", 0);
        // Counts every bundle entry but one, so 4 entries add 3. An empty bundle gives -1 and
        // lowers the total.
        int givenPoints = values.size() - 1;
        Application.preferences.putInt("friends_shared", numinvited + givenPoints);

        // callback is optional. Its exceptions are printed and not rethrown.
        if (parent.callback != null) {
            try {
                parent.callback.onResult(givenPoints);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors and cancel neither track nor call back.
     */
    @Override
    public void onFacebookError(FacebookError e) {

    }

    @Override
    public void onError(DialogError e) {

    }

    @Override
    public void onCancel() {

    }
}

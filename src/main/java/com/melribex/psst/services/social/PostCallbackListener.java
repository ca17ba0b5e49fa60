package com.melribex.psst.services.social;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.melribex.psst.R;

/**
 * Handles the result of the feed dialog opened by FacebookPostListener.
 */
/*package*/ class PostCallbackListener implements Facebook.DialogListener {

    final FacebookPostListener parent;

    PostCallbackListener(FacebookPostListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFacebookError(FacebookError e) {
        Toast.makeText(parent.activity, R.string.login_failed_facebook_try_email, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(DialogError e) {
        Toast.makeText(parent.activity, R.string.login_failed_facebook_try_email, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete(Bundle bundle) {
        // Tracked on every completion, even when no post_id is returned. bundle must be non-null.
        parent.owner.trackEvent("postToWall_completed", "postToWall - completed successfully");

        // The success toast appears only when the response has a post_id.
        if (bundle.getString("post_id") != null) {
            Toast.makeText(parent.activity, R.string.post_successful, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCancel() {
        // Fired for cancels from both postToWall and postToWallAuthenticated.
        parent.owner.trackEvent("postToWallAuthenticated_cancelled", "postToWallAuthenticated - Cancelled");
    }
}

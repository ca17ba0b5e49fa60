package com.melribex.psst.view;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.BaseRecordingActivity;

/**
 * Callback that receives the user selected from a recording activity and opens
 * the psst creation for that user.
 *
 */
final class RecordingSaveCallback implements ObjectCallback {
    final BaseRecordingActivity activity;

    RecordingSaveCallback(BaseRecordingActivity baseRecordingActivity) {
        this.activity = baseRecordingActivity;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a User; any other type throws ClassCastException before anything
        // opens.
        onUserSelected((User) result);
    }

    public void onUserSelected(User user) {
        // Opens psst creation for the selected user, with the recording activity as the context.
        ViewUtils.openCreatePsst(activity, user);
    }
}

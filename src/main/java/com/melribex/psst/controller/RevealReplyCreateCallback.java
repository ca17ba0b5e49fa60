/*
 * Handles the blocked-check reply that comes before a reveal reply, an EncryptedPsstComment, is
 * saved. A clean reply sets the SAVING state, notifies the success callback and starts the
 * background save. RevealReplyDoneCallback completes that save and reads this object's reply and
 * errorCallback. A failed check goes only to the error callback, and nothing is saved.
 */
package com.melribex.psst.controller;

import com.melribex.psst.parse.model.EncryptedPsstComment;
import com.melribex.psst.parse.model.SaveState;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Mirrors CommentCreateCallback for reveal replies. success fires before saving, and error receives a
 * failed blocked check.
 */
class RevealReplyCreateCallback implements FunctionCallback<Object> {
    final ParseController controller;
    final EncryptedPsstComment reply;
    final ObjectCallback successCallback;
    final ObjectCallback errorCallback;

    RevealReplyCreateCallback(ParseController controller, EncryptedPsstComment reply, ObjectCallback success, ObjectCallback error) {
        this.controller = controller;
        this.reply = reply;
        successCallback = success;
        errorCallback = error;
    }

    @Override
    public void done(Object obj, ParseException e) {
        // A failed check leaves the reply's state as it was, since setState runs only on this
        // branch.
        if (e == null) {
            try {
                // The state moves to SAVING before the success callback runs, so the UI sees the
                // new state.
                reply.setState(SaveState.SAVING);
                successCallback.onResult(null);
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // The save still starts if the success callback throws.
            reply.saveInBackground(new RevealReplyDoneCallback(this));
        } else {
            try {
                errorCallback.onResult(e);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

}

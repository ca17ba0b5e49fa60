/*
 * Handles the server's reply to the blocked check that runs before a comment is saved. On a clean
 * reply it marks the comment SAVING, tells the success callback, then starts the background save.
 * CommentDoneCallback finishes that save and reads this object's comment and errorCallback. On a
 * failed check only the error callback runs, and nothing is saved.
 */
package com.melribex.psst.controller;

import com.melribex.psst.parse.model.PsstComment;
import com.melribex.psst.parse.model.SaveState;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Continues createComment after the blocked check. success fires before the save starts, and error
 * receives any check failure.
 */
class CommentCreateCallback implements FunctionCallback<Object> {
    final ParseController controller;
    final PsstComment comment;
    final ObjectCallback successCallback;
    final ObjectCallback errorCallback;
    /**
     * Both callbacks are used without a null check, so a null one throws NullPointerException
     * inside done, where it is caught and printed.
     */
    CommentCreateCallback(ParseController controller, PsstComment comment, ObjectCallback success, ObjectCallback error) {
        this.controller = controller;
        this.comment = comment;
        successCallback = success;
        errorCallback = error;
    }

    @Override
    public void done(Object obj, ParseException e) {
        // A failed check leaves the comment's state untouched, because setState runs only on this
        // branch.
        if (e == null) {
            try {
                // The state moves to SAVING before the success callback runs, so the UI sees the
                // new state.
                comment.setState(SaveState.SAVING);
                successCallback.onResult(null);
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // The save still starts if the success callback throws.
            comment.saveInBackground(new CommentDoneCallback(this));
        } else {
            try {
                errorCallback.onResult(e);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

}

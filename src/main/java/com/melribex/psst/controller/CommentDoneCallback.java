/*
 * Closes the chain that CommentCreateCallback starts. It has no state of its own and reaches the
 * comment and error callback through the parent, so both are always the ones given to the parent's
 * constructor.
 */
package com.melribex.psst.controller;

import com.melribex.psst.parse.model.SaveState;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Marks the comment DONE once its save finishes, whatever the outcome.
 */
class CommentDoneCallback implements SaveCallback {
    final CommentCreateCallback parent;
    CommentDoneCallback(CommentCreateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseException e) {
        try {
            parent.comment.setState(SaveState.DONE);
            // The error callback always fires here and gets null when the save succeeded.
            parent.errorCallback.onResult(e);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}

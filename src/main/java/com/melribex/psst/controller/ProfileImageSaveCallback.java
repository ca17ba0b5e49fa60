package com.melribex.psst.controller;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

/**
 * After a successful profile image upload, this attaches the file to the session's user and saves the user.
 */
class ProfileImageSaveCallback implements SaveCallback {
    final ParseController controller;
    final ParseFile file;
    final SaveCallback callback;

    ProfileImageSaveCallback(ParseController controller, ParseFile file, SaveCallback callback) {
        this.controller = controller;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void done(ParseException pe) {
        // A failed upload goes to callback as it is; else callback receives the result of saving
        // the user.
        if (pe != null) {
            callback.done(pe);
            return;
        }
        controller.userModel.getUser().setProfilePicture(file);
        controller.userModel.getUser().saveInBackground(callback);
    }
}

package com.melribex.psst.controller;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

/**
 * After the profile image upload, this attaches the file to the session's user and saves the user.
 */
class ProfileImageSaveCallback implements SaveCallback {
    final ParseController controller;
    final ParseFile file;
    final SaveCallback callback;

    ProfileImageSaveCallback(ParseController c, ParseFile file, SaveCallback callback) {
        controller = c;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void done(ParseException pe) {
        controller.userModel.getUser().setProfilePicture(file);
        // callback receives the result of saving the user, not of the file upload.
        controller.userModel.getUser().saveInBackground(callback);
    }
}

package com.melribex.psst.view.activities.specific;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Passes the User delivered by onResult to the activity; the result must be a User or the cast
 * throws.
 */
class CreatePsstCallback implements ObjectCallback {
    final CreatePsstActivity activity;

    CreatePsstCallback(CreatePsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        onUserLoaded((User) o);
    }

    public void onUserLoaded(User user) {
        activity.bindUser(user);
    }
}

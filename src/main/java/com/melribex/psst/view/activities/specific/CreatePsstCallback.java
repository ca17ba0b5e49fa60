package com.melribex.psst.view.activities.specific;

import com.melribex.psst.parse.model.User2;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Passes the User2 delivered by onResult to the activity; the result must be a User2 or the cast
 * throws.
 */
class CreatePsstCallback implements ObjectCallback {
    final CreatePsstActivity activity;

    CreatePsstCallback(CreatePsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        onUserLoaded((User2) o);
    }

    public void onUserLoaded(User2 user) {
        activity.bindUser(user);
    }
}

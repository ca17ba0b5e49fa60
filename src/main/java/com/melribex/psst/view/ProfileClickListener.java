/*
 * Click handler that passes its activity and user to ViewUtils.openCreatePsst; unlike
 * DismissAndOpenListener, it closes nothing first.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.parse.model.User;

final class ProfileClickListener implements View.OnClickListener {
    final Activity activity;
    final User user;

    ProfileClickListener(Activity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.openCreatePsst(activity, user);
    }
}

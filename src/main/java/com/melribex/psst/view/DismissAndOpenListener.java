/*
 * Click handler that first finishes the given activity and cancels the given dialog, each only
 * when it is non-null, and then calls ViewUtils.openCreatePsst with the stored context and user.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.melribex.psst.parse.model.User;

final class DismissAndOpenListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;
    final Context context;
    final User user;

    DismissAndOpenListener(Activity activity,
                           AlertDialog dialog, Context context, User user) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            activity.finish();
        }
        if (dialog != null) {
            dialog.cancel();
        }
        // Runs in every case, after the optional finish and cancel steps.
        ViewUtils.openCreatePsst(context, user);
    }

}

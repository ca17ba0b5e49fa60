/*
 * Click handler that cancels the one AlertDialog given at construction; the clicked view is
 * ignored.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final AlertDialog dialog;

    DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }

}

/*
 * Cancel tap on the account-deletion dialog: it only cancels the AlertDialog held as the entry's
 * value. That runs the cancel listener DialogHelper attached.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class DialogCancelClickListener implements View.OnClickListener {
    final AccountDeleteDialog owner;
    final Map.Entry entry;

    DialogCancelClickListener(AccountDeleteDialog accountDeleteDialog, Map.Entry result) {
        this.owner = accountDeleteDialog;
        this.entry = result;
    }

    @Override
    public void onClick(View v) {
        ((AlertDialog) entry.getValue()).cancel();
    }
}

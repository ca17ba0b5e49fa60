/*
 * Handles the ok tap on the account-deletion dialog. It shows a deleting-account progress message,
 * sets the current user's "state" field to 2, starts a background save and cancels the dialog.
 * DeleteAccountSaveCallback finishes the flow when the save completes.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.dialog.ProgressDialogHelper;

import java.util.Map;

class DeleteAccountClickListener implements View.OnClickListener {
    final AccountDeleteDialog owner;
    final Map.Entry entry;

    DeleteAccountClickListener(AccountDeleteDialog accountDeleteDialog, Map.Entry result) {
        this.owner = accountDeleteDialog;
        this.entry = result;
    }

    @Override
    public void onClick(View v) {
        try {
            ProgressDialogHelper.showMessage(owner.activity, R.string.deleting_account);

            Application.userSession.getCurrentUser().put("state", 2);

            Application.userSession.getCurrentUser().saveAsync(
                    new DeleteAccountSaveCallback(this));

            ((AlertDialog) entry.getValue()).cancel();
        } catch (Exception e) {
            // Reached when any step above throws, for example when there is no current user. The
            // dialog is then not cancelled.
            ViewUtils.showToastResourceApp(R.string.error_please_contact);
        }
    }
}

package com.melribex.psst.view;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.ParseException;
import com.parse.SaveCallback;

class DeleteAccountSaveCallback implements SaveCallback {
    final DeleteAccountClickListener owner;

    DeleteAccountSaveCallback(DeleteAccountClickListener deleteAccountClickListener) {
        this.owner = deleteAccountClickListener;
    }

    @Override
    public void done(ParseException e) {
        // Runs when the save completes. The progress dialog closes before logout; a failed save
        // is reported instead, and the user stays signed in.
        ProgressDialogHelper.dismiss();
        if (e != null) {
            ErrorLogger.reportError(owner.owner.activity, e);
            return;
        }

        ViewUtils.logout(owner.owner.activity);
    }
}

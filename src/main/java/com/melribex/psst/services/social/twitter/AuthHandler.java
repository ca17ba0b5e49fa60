/*
 * Receives both OAuth step results on the handler's thread and drives the dialog. Failures become
 * listener errors, and a request-token success opens the page at the URL in obj.
 */
package com.melribex.psst.services.social.twitter;

import android.os.Handler;
import android.os.Message;

class AuthHandler extends Handler {

    final OAuthDialog dialog;

    AuthHandler(OAuthDialog dialog) {
        this.dialog = dialog;
    }

    // what: 0 = success, 1 = failure; arg1: 1 = request token step, 2 = access token step
    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is dismissed for every message before branching. Any arg1 other than
        // 1 is treated as the access-token step.
        dialog.progressDialog.dismiss();

        if (msg.what == 1) {
            if (msg.arg1 == 1) {
                dialog.listener.onError("Error getting request token");
            } else {
                dialog.listener.onError("Error getting access token");
            }
        } else {
            if (msg.arg1 == 1) {
                dialog.loadAuthPage((String) msg.obj);
            } else {
                dialog.listener.onSuccess("");
            }
        }
    }
}

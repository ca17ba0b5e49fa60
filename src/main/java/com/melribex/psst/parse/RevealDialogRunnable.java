/*
 * Shows the reveal-request dialog over an open encrypted psst screen. It hands DialogHelper one
 * callback that fills in the sender's name and one that wires the cancel button.
 */
package com.melribex.psst.parse;

import com.melribex.psst.R;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.DialogHelper;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;

class RevealDialogRunnable implements Runnable {
    final PushReceiver receiver;
    final ViewPsstEncActivity activity;
    final User sender;

    RevealDialogRunnable(PushReceiver receiver, ViewPsstEncActivity activity, User sender) {
        this.receiver = receiver;
        this.activity = activity;
        this.sender = sender;
    }

    @Override
    public void run() {
        // Must run on the activity's UI thread, which showNotification ensures through
        // runOnUiThread; any failure is only printed.
        try {
            DialogHelper.showDialog(activity, R.layout.dialog_requested_reveal_psst, new RevealTitleCallback(this), new RevealButtonCallback(this));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
}

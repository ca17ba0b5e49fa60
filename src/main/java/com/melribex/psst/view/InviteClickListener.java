/*
 * Handler for the invite dialog's OK button. It asks Application.facebookService to invite
 * friends, using the app name and invite text as strings, and then cancels the dialog held as the
 * entry's value.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.StringResources;

import java.util.Map;

class InviteClickListener implements View.OnClickListener {

    final Map.Entry entry;
    final InviteDialogBinder parent;

    InviteClickListener(InviteDialogBinder parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // InviteSentCallback gets this listener so that it can reach parent.activity for its
        // toast.
        Application.facebookService.inviteFriends(parent.activity,
                StringResources.getString(parent.activity, R.string.app_name, new String[0]),
                StringResources.getString(parent.activity, R.string.invite_your_friends, new String[0]),
                new InviteSentCallback(this));
        ((AlertDialog) entry.getValue()).cancel();

    }
}

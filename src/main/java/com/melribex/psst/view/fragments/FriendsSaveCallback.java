package com.melribex.psst.view.fragments;

import com.melribex.psst.Application;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseException;
import com.parse.SaveCallback;

import java.util.List;

import org.json.JSONException;

/**
 * Syncs friends after a successful user save; a failed save is reported. JSON errors are printed
 * and the sync is skipped.
 */
class FriendsSaveCallback implements SaveCallback {
    final FriendsResultCallback parent;
    final List friends;

    FriendsSaveCallback(FriendsResultCallback parent, List friends) {
        super();
        this.parent = parent;
        this.friends = friends;
    }

    @Override
    public void done(ParseException e) {
        if (e != null) {
            // The flag is set again, so the next friends load saves and tells them once more.
            Application.userSession.getCurrentUser().setJoinNotificationSent(true);
            ErrorLogger.reportError(parent.fragment.getActivity(), e);
            return;
        }
        try {
            Application.controller.notifyFriendsJoined(friends);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}

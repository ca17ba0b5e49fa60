package com.melribex.psst.view.fragments;

import com.melribex.psst.Application;
import com.parse.ParseException;
import com.parse.SaveCallback;

import java.util.List;

import org.json.JSONException;

/**
 * Syncs friends after the user save. JSON errors are printed and the sync is skipped.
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
        try {
            // This runs whatever exception the save reports.
            Application.controller.notifyFriendsJoined(friends);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}

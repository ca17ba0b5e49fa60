/*
 * Runs the access-token step of the Twitter OAuth flow on a background thread. It exchanges the
 * verifier, builds and saves the dialog's token, and calls verifyCredentials on the dialog's
 * Twitter client. It then passes the user's name to the login callback, all on this thread.
 */
package com.melribex.psst.services.social.twitter;

import twitter4j.User;
import twitter4j.auth.AccessToken;

class AccessTokenThread extends Thread {

    final OAuthDialog dialog;
    final String verifier;

    AccessTokenThread(OAuthDialog dialog, String verifier) {
        this.dialog = dialog;
        this.verifier = verifier;
    }

    @Override
    public void run() {
        // what starts at 1 for failure and becomes 0 only after every step succeeds. The message
        // tagged with arg1 2 is sent either way.
        int what = 1;
        try {
            dialog.oauthHelper.fetchAccessToken(dialog.consumer, verifier);
            dialog.accessToken = new AccessToken(dialog.consumer.getToken(), dialog.consumer.getTokenSecret());
            dialog.saveAccessToken();

            User loggedInUser = dialog.twitter.verifyCredentials();
            dialog.loginCallback.onLogin(dialog.accessToken, loggedInUser.getName());
            what = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.handler.sendMessage(dialog.handler.obtainMessage(what, 2, 0));
    }
}

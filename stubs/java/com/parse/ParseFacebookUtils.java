// Stand-in for com.parse.ParseFacebookUtils of the Parse Facebook utilities for Facebook SDK 3.x
// (not served). logIn signs in as the stand-in Facebook identity (see com.facebook.Identity) and
// logs that user in to the Parse backend through the real SDK with Facebook auth data; the
// callback runs on the main thread, as the old SDK's did.
package com.parse;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.Identity;
import com.facebook.Session;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import bolts.Continuation;
import bolts.Task;

public final class ParseFacebookUtils {

    private static Session session;

    private ParseFacebookUtils() {
    }

    /**
     * appId is ignored here, while the library sets up its Facebook object with it.
     */
    public static void initialize(String appId) {
    }

    /**
     * The session of the last logIn; for a user who signed in with Facebook before, one is made
     * for the stand-in identity, as the old SDK restored it from the saved user.
     */
    public static Session getSession() {
        if (session == null) {
            ParseUser user = ParseUser.getCurrentUser();
            if (user != null && user.isLinked("facebook")) {
                session = new Session(Identity.get());
            }
        }
        return session;
    }

    public static void logIn(Collection<String> permissions, Activity activity, final LogInCallback callback) {
        Identity identity = Identity.get();
        final Session newSession = new Session(identity);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> authData = new HashMap<String, String>();
        authData.put("id", identity.id);
        authData.put("access_token", newSession.getAccessToken());
        authData.put("expiration_date", format.format(newSession.getExpirationDate()));

        ParseUser.logInWithInBackground("facebook", authData).continueWith(new Continuation<ParseUser, Void>() {
            @Override
            public Void then(final Task<ParseUser> task) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Exception error = task.getError();
                        if (error == null) {
                            session = newSession;
                            callback.done(task.getResult(), null);
                        } else {
                            callback.done(null, error instanceof ParseException ? (ParseException) error : new ParseException(error));
                        }
                    }
                });
                return null;
            }
        });
    }

    /** logIn completes by itself, so there is no activity result to hand over. */
    public static void finishAuthentication(int requestCode, int resultCode, Intent data) {
    }
}

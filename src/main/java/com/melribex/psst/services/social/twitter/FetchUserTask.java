/*
 * Fetches the logged-in Twitter user's details on a background thread and saves them as the
 * profile. It reads the user id from Parse's Twitter session, sends a users/show request signed
 * with that session and parses the reply. It then saves the id and name, and TwitterSaveCallback
 * continues with the profile picture. Any failure is posted to the UI thread as a
 * TwitterErrorRunnable.
 */
package com.melribex.psst.services.social.twitter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.melribex.psst.services.social.SocialLoginService;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseTwitterUtils;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import twitter4j.internal.org.json.JSONObject;

class FetchUserTask extends AsyncTask<Void, Void, Bitmap> {

    final TwitterService service;
    final ObjectCallback successCallback;
    final ObjectCallback errorCallback;
    final Activity activity;

    FetchUserTask(TwitterService service, ObjectCallback successCallback, ObjectCallback errorCallback, Activity activity) {
        this.service = service;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        HttpClient client = new DefaultHttpClient();
        try {
            String userId = ParseTwitterUtils.getTwitter().getUserId();
            HttpGet get = new HttpGet(String.format("https://api.twitter.com/1.1/users/show.json?user_id=%s", userId));

            ParseTwitterUtils.getTwitter().signRequest(get);
            // The status code is not checked: any body is parsed, and one that is not JSON or
            // lacks a name field throws into the catch.
            HttpResponse response = client.execute(get);

            InputStream inputStream = response.getEntity().getContent();
            // The whole body is read into a string before parsing, and a non-JSON body throws into
            // the catch below. The stream is closed either way, and the client is shut down below.
            JSONObject userJson;
            try {
                userJson = new JSONObject(IOUtils.toString(inputStream));
            } finally {
                inputStream.close();
            }

            // Only the id and name are passed and the other profile fields are null. userJson goes
            // to the save callback, which reads the image URL from it.
            SocialLoginService.saveUserProfile(userId, userJson.getString("name"), null, null, null, null, null, false, true, false, new TwitterSaveCallback(this, userJson));
        } catch (Exception exception) {
            activity.runOnUiThread(new TwitterErrorRunnable(this, exception));
        } finally {
            client.getConnectionManager().shutdown();
        }
        // The result is always null; outcomes travel through the callbacks instead.
        return null;
    }
}

/*
 * Continues the Twitter profile flow after the save. On success it derives the full-size image URL
 * from userJson and downloads it to successCallback. A save error, or a failure while building the
 * URL or downloading, goes to errorCallback when one is set.
 */
package com.melribex.psst.services.social.twitter;

import com.melribex.psst.services.social.SocialLoginService;
import com.parse.ParseException;
import com.parse.SaveCallback;

import twitter4j.internal.org.json.JSONObject;

class TwitterSaveCallback implements SaveCallback {

    final FetchUserTask task;
    final JSONObject userJson;

    TwitterSaveCallback(FetchUserTask task, JSONObject userJson) {
        this.task = task;
        this.userJson = userJson;
    }

    @Override
    public void done(ParseException exception) {
        if(exception == null){
            try {
                // replaceAll removes every _normal in the URL, so a path ending abc_normal.png
                // becomes abc.png.
                String url = userJson.getString("profile_image_url").replaceAll("_normal","");

                SocialLoginService.downloadBitmap(url, task.successCallback);
            } catch (Exception exception2) {
                if (task.errorCallback != null) {
                    try {
                        task.errorCallback.onResult(exception2);
                    } catch (Exception exception3) {
                        exception3.printStackTrace();
                    }
                }
            }
        }else {
            if (task.errorCallback != null) {
                try {
                    task.errorCallback.onResult(exception);
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        }
    }
}

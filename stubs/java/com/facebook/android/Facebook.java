// Stand-in for com.facebook.android.Facebook (the deprecated Facebook class of the Facebook
// Android SDK 3.x). authorize signs in as the stand-in identity (see com.facebook.Identity) and
// its dialogs complete as if the user confirmed: "feed" answers with a new post_id,
// "apprequests" with a request id and the identity's friends as recipients to[0], to[1], ...
// Listeners are called later on the main thread, as after the real dialogs.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.Identity;
import com.facebook.Session;

import java.util.List;

public class Facebook {

    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    private static int dialogCount;

    private String accessToken;
    private long accessExpires;

    /**
     * appId is ignored here, unlike the SDK, which keeps it for its requests.
     */
    public Facebook(String appId) {
    }

    public boolean isSessionValid() {
        return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessExpires() {
        return accessExpires;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public void setAccessExpires(long time) {
        accessExpires = time;
    }

    /**
     * activity and permissions are ignored, and no login screen is shown.
     */
    public void authorize(Activity activity, String[] permissions, final DialogListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Session session = new Session(Identity.get());
                accessToken = session.getAccessToken();
                accessExpires = session.getExpirationDate().getTime();
                Bundle values = new Bundle();
                values.putString("access_token", accessToken);
                values.putString("expires_in", String.valueOf((accessExpires - System.currentTimeMillis()) / 1000));
                listener.onComplete(values);
            }
        });
    }

    /** authorize finishes by itself, so there is no activity result to hand over. */
    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
    }

    /**
     * context and parameters are ignored. Actions other than feed and apprequests end in onError
     * here, while the SDK opens a web dialog for any action.
     */
    public void dialog(Context context, final String action, Bundle parameters, final DialogListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Identity identity = Identity.get();
                Bundle values = new Bundle();
                dialogCount++;
                if (action.equals("feed")) {
                    values.putString("post_id", identity.id + "_" + dialogCount);
                } else if (action.equals("apprequests")) {
                    values.putString("request", String.valueOf(dialogCount));
                    List<String> friendIds = identity.friendIds;
                    for (int i = 0; i < friendIds.size(); i++) {
                        values.putString("to[" + i + "]", friendIds.get(i));
                    }
                } else {
                    listener.onError(new DialogError("Unknown dialog: " + action, -1, null));
                    return;
                }
                listener.onComplete(values);
            }
        });
    }
}

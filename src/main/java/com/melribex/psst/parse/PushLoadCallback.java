/*
 * Continues a push once its sender has been fetched. It picks the sender's photo URL and asks
 * BitmapUtils to load it, passing two callbacks that post the notification with a rounded or a
 * default bitmap. All push arguments are captured in the constructor, and those callbacks read
 * them back through their parent reference.
 */
package com.melribex.psst.parse;

import android.content.Context;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.BitmapUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseFile;

class PushLoadCallback implements ObjectCallback {
    final PushReceiver receiver;
    final String psstId;
    final Class activityClass;
    final Boolean isDirectMessage;
    final Context context;
    final String message;
    final Boolean soundOn;
    final int feedType;
    final String notificationType;
    final String dirtyKey;

    PushLoadCallback(PushReceiver receiver, String psstId, Class activityClass, Boolean isDirectMessage, Context context, String message, Boolean soundOn, int feedType, String notificationType, String dirtyKey) {
        this.receiver = receiver;
        this.psstId = psstId;
        this.activityClass = activityClass;
        this.isDirectMessage = isDirectMessage;
        this.context = context;
        this.message = message;
        this.soundOn = soundOn;
        this.feedType = feedType;
        this.notificationType = notificationType;
        this.dirtyKey = dirtyKey;
    }

    @Override
    public void onResult(Object object) {
        onSenderLoaded((User) object);
    }

    public void onSenderLoaded(final User parseUser) {
        try {
            // The photoUrl field wins. Only when it is null is the uploaded profile picture's URL
            // used, and with neither the URL stays null.
            String remoteUrl = null;

            if (parseUser.getPhotoUrl() == null) {
                ParseFile parseFile = parseUser.getProfilePicture();

                if (parseFile != null) {
                    remoteUrl = parseFile.getUrl();
                }
            } else {
                remoteUrl = parseUser.getPhotoUrl();
            }

            BitmapUtils.load(remoteUrl,
                    new BitmapLoadedCallback(this, parseUser),
                    new DefaultBitmapCallback(this, parseUser));
        } catch (final Exception ex) {
            // If the user fetch failed, UserGetCallback passes null and getPhotoUrl throws. This
            // path then posts the notification with no sender and, through showNotification's
            // fallback, the launcher icon.
            receiver.showNotification(psstId, parseUser, activityClass, isDirectMessage.booleanValue(), context, message, soundOn, feedType, notificationType, dirtyKey, null);
        }
    }
}

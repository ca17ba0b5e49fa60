/*
 * Posts the push notification with the bitmap it is given, without the rounding
 * BitmapLoadedCallback applies. It reads every other argument from the parent PushLoadCallback.
 */
package com.melribex.psst.parse;

import android.graphics.Bitmap;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.ObjectCallback;

class DefaultBitmapCallback implements ObjectCallback {
    final PushLoadCallback parent;
    final User sender;

    DefaultBitmapCallback(PushLoadCallback parent, User sender) {
        this.parent = parent;
        this.sender = sender;
    }

    @Override
    public void onResult(Object object) {
        onDefaultBitmapLoaded((Bitmap) object);
    }

    public void onDefaultBitmapLoaded(final Bitmap defaultBitmap) {
        // A null bitmap here makes showNotification fall back to the launcher icon.
        parent.receiver.showNotification(parent.psstId, sender, parent.activityClass, parent.isDirectMessage.booleanValue(), parent.context, parent.message, parent.soundOn, parent.feedType, parent.notificationType, parent.dirtyKey, defaultBitmap);
    }
}

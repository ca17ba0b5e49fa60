/*
 * Takes the sender's loaded profile bitmap, rounds it, and posts the push notification through the
 * parent PushLoadCallback, reusing every push field that callback captured.
 */
package com.melribex.psst.parse;

import android.graphics.Bitmap;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.BitmapUtils;
import com.melribex.psst.view.activities.ObjectCallback;

class BitmapLoadedCallback implements ObjectCallback {
    final PushLoadCallback parent;
    final User sender;

    BitmapLoadedCallback(PushLoadCallback parent, User sender) {
        this.parent = parent;
        this.sender = sender;
    }

    @Override
    public void onResult(Object object) {
        onBitmapLoaded((Bitmap) object);
    }

    public void onBitmapLoaded(final Bitmap bitmap) {
        // The rounded copy becomes the notification's large icon. Unboxing isDirectMessage
        // requires the parent to hold a non-null Boolean.
        final Bitmap roundedBitmap = BitmapUtils.roundBitmap(bitmap);
        parent.receiver.showNotification(parent.psstId, sender, parent.activityClass, parent.isDirectMessage.booleanValue(), parent.context, parent.message, parent.soundOn, parent.feedType, parent.notificationType, parent.dirtyKey, roundedBitmap);
    }
}

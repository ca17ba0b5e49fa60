// Stand-in for com.facebook.android.DialogError of the Facebook Android SDK 3.x (the old
// Facebook class's dialog error).
package com.facebook.android;

public class DialogError extends Throwable {

    /**
     * errorCode and failingUrl are dropped here, while the SDK keeps both for its getters.
     */
    public DialogError(String message, int errorCode, String failingUrl) {
        super(message);
    }
}

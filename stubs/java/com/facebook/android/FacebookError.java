// Stand-in for com.facebook.android.FacebookError of the Facebook Android SDK 3.x (the type the
// old Facebook class's DialogListener receives; the stand-in never raises one).
package com.facebook.android;

public class FacebookError extends RuntimeException {

    public FacebookError(String message) {
        super(message);
    }
}

// Stand-in for com.facebook.AppEventsLogger of the Facebook Android SDK 3.x: app activation is
// not reported anywhere, so both calls do nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {

    /**
     * Does nothing here, unlike the SDK, where it logs an app activation event.
     */
    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }
}

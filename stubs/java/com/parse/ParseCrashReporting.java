// Stand-in for com.parse.ParseCrashReporting (Parse crash reporting, not served): crashes are
// not reported anywhere; enable only logs that it was asked for.
package com.parse;

import android.content.Context;
import android.util.Log;

public final class ParseCrashReporting {

    private ParseCrashReporting() {
    }

    public static void enable(Context context) {
        Log.i("ParseCrashReporting", "crash reporting is not sent anywhere");
    }
}

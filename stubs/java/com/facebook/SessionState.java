// Stand-in for com.facebook.SessionState of the Facebook Android SDK 3.x (only the value the
// stand-in Session reports).
package com.facebook;

public enum SessionState {
    OPENED_TOKEN_UPDATED
}

// Stand-in for com.facebook.Session of the Facebook Android SDK 3.x: the signed-in session of
// the stand-in identity (see Identity). Only the members the app and ParseFacebookUtils use.
package com.facebook;

import android.app.Activity;

import java.util.Date;
import java.util.List;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static final class NewPermissionsRequest {
        private StatusCallback callback;

        /**
         * activity and permissions are ignored here, unlike the SDK, which keeps them for the
         * request it sends.
         */
        public NewPermissionsRequest(Activity activity, List<String> permissions) {
        }

        public final NewPermissionsRequest setCallback(StatusCallback statusCallback) {
            this.callback = statusCallback;
            return this;
        }
    }

    /** Sessions last as long as a long-lived Facebook token did. */
    private static final long LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;

    final Identity identity;
    private String accessToken;
    private final Date expirationDate;

    public Session(Identity identity) {
        this.identity = identity;
        this.accessToken = identity.accessToken();
        this.expirationDate = new Date(System.currentTimeMillis() + LIFETIME_MILLIS);
    }

    /** Null once the session is closed. */
    public final String getAccessToken() {
        return accessToken;
    }

    public final Date getExpirationDate() {
        return expirationDate;
    }

    /** Granted at once, as if the user confirmed the permission dialog; the request's callback hears of it. */
    public final void requestNewPublishPermissions(NewPermissionsRequest newPermissionsRequest) {
        if (newPermissionsRequest.callback != null) {
            newPermissionsRequest.callback.call(this, SessionState.OPENED_TOKEN_UPDATED, null);
        }
    }

    /**
     * Only the token is dropped here, while the SDK also closes the session and clears its cached
     * token.
     */
    public final void closeAndClearTokenInformation() {
        accessToken = null;
    }
}

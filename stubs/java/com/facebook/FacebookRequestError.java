// Stand-in for com.facebook.FacebookRequestError of the Facebook Android SDK 3.x: the error a
// stand-in Graph request answers with.
package com.facebook;

/**
 * Has no getters here, unlike the SDK class with getErrorCode() and getErrorMessage().
 */
public final class FacebookRequestError {

    private final int errorCode;
    private final String errorMessage;

    FacebookRequestError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: errorCode: " + errorCode + ", errorMessage: " + errorMessage + "}";
    }
}

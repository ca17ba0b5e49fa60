// Stand-in for com.facebook.HttpMethod of the Facebook Android SDK 3.x (only the values the app uses).
package com.facebook;

/**
 * Lacks DELETE, which the SDK enum also has.
 */
public enum HttpMethod {
    GET,
    POST
}

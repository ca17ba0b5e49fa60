// Part of the stand-in for the Facebook Android SDK 3.x (com.facebook). Not a class of that SDK:
// it holds the Facebook identity that the stand-in signs in with and that its Graph reads and
// dialogs answer from. Each value comes from a system property (facebook.id,
// facebook.first_name, facebook.middle_name, facebook.last_name, facebook.email,
// facebook.gender, facebook.cover, facebook.picture, facebook.friends as comma-separated ids);
// a test may replace the whole identity with set(..). A null or empty value means "not set".
package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class Identity {

    private static Identity current;

    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String email;
    public final String gender;
    public final String coverUrl;
    public final String pictureUrl;
    public final List<String> friendIds;

    public Identity(String id, String firstName, String middleName, String lastName, String email,
            String gender, String coverUrl, String pictureUrl, List<String> friendIds) {
        this.id = id;
        this.firstName = orEmpty(firstName);
        this.middleName = orEmpty(middleName);
        this.lastName = orEmpty(lastName);
        this.email = orEmpty(email);
        this.gender = orEmpty(gender);
        this.coverUrl = orEmpty(coverUrl);
        this.pictureUrl = orEmpty(pictureUrl);
        this.friendIds = Collections.unmodifiableList(new ArrayList<String>(friendIds));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The identity read from the facebook.* keys; a missing key gives an empty value. */
    public static Identity fromProperties(Properties properties) {
        List<String> friends = new ArrayList<String>();
        for (String friend : properties.getProperty("facebook.friends", "").split(",")) {
            if (friend.trim().length() > 0) {
                friends.add(friend.trim());
            }
        }
        return new Identity(properties.getProperty("facebook.id", "1000000000000001"),
                properties.getProperty("facebook.first_name", "Test"),
                properties.getProperty("facebook.middle_name", ""),
                properties.getProperty("facebook.last_name", "User"),
                properties.getProperty("facebook.email", "test.user@example.com"),
                properties.getProperty("facebook.gender", ""),
                properties.getProperty("facebook.cover", ""),
                properties.getProperty("facebook.picture", ""),
                friends);
    }

    /**
     * Loads the identity from the system properties once and caches it; later property changes
     * take effect only after set(null).
     */
    public static synchronized Identity get() {
        if (current == null) {
            current = fromProperties(System.getProperties());
        }
        return current;
    }

    /** Replaces the identity; null goes back to the system properties. */
    public static synchronized void set(Identity identity) {
        current = identity;
    }

    /** The access token the stand-in hands out for this identity. */
    String accessToken() {
        return "stand-in-token-" + id;
    }
}

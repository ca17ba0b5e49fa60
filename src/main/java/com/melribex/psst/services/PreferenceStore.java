package com.melribex.psst.services;

import android.content.SharedPreferences;

/**
 * Wrapper over SharedPreferences that also holds the key names used across the app. Writes use
 * apply(): memory is updated at once and disk is written in the background.
 */
public class PreferenceStore {
    private SharedPreferences preferences;

    public static final String rateDoNotShowAgainKey = "RATE_DO_NOT_SHOW_AGAIN";
    public static final String requestedInviteFacebookFriendsKey = "REQUESTED_INVITE_FACEBOOK_FRIENDS";
    public static final String cacheAgeKey = "CACHE_AGE";
    public static final String minVersionTestTimeoutKey = "MIN_VERSION_TEST_TIMEOUT";
    public static final String firstLaunchDateKey = "FIRST_LAUNCH_DATE";
    public static final String launchCountKey = "LAUNCH_COUNT";

    public static final String feedDirtyKey = "FEED_DIRTY";
    public static final String myDirtyKey = "MY_DIRTY";
    public static final String groupsDirtyKey = "GROUPS_DIRTY";
    public static final String communitiesDirtyKey = "COMMUNITIES_DIRTY";
    public static final String notificationsDirtyKey = "NOTIFICATIONS_DIRTY";
    public static final String minimumVersionKey = "MINIMUM_VERSION";

    public static final String notificationOnKey = "NOTIFICATION_ON";
    public static final String privateProfileKey = "PRIVATE_PROFILE";
    public static final String hideAgeKey = "HIDE_AGE";
    public static final String soundOnKey = "SOUND_ON";
    public static final String inAppSoundOnKey = "IN_APP_SOUND_ON";
    public static final String emotionsKey = "EMOTIONS";
    public static final String sendUnencryptedKey = "SEND_UNENCRYPTED";

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Arguments are unboxed, so a null default or value in these getters and putters throws
     * NullPointerException.
     */
    public Integer getInt(String key, Integer defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Long getLong(String key, Long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Each put opens its own editor, so two puts are two separate applies and not one batch.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * An absent key counts as 0, so the first call stores 1. The read and the write are separate
     * steps, so concurrent calls on one key can store the same number.
     */
    public void incrementCounter(String key) {
        putInt(key, getInt(key, 0) + 1);
    }
}

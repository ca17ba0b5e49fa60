/*
 * Holds app-wide static values: a default radius, a location key, nine achievement ids, and one
 * mutable Float shared through a static setter and getter.
 */
package com.melribex.psst.view.activities;

public class AppConstants {
	public static final float DEFAULT_RADIUS      = 250f;
	public static final String LOCATION_KEY       = "location";
	/**
	 * Null until setSharedFloat is called; each call replaces the value for every reader in the
	 * process.
	 */
	private static Float       sharedFloat;
	public static String[] ACHIEVEMENT_IDS = { "achievement_1",
		"achievement_2", "achievement_3", "achievement_4",
		"achievement_5", "achievement_6", "achievement_7",
		"achievement_8", "achievement_9" };

	public static void setSharedFloat(final Float sharedFloat) {
		AppConstants.sharedFloat = sharedFloat;
	}

	public static Float getSharedFloat() {
		return sharedFloat;
	}
}

/*
 * Gates prompts on launch history. incrementLaunchCount must run on each launch so that
 * shouldPrompt sees a count and a first date. hasIntervalElapsed limits how often something
 * happens by storing the time whenever it returns true.
 */
package com.melribex.psst.util;

import com.melribex.psst.Application;
import com.melribex.psst.services.PreferenceStore;

/**
 * Launch count, first launch date and interval checks, kept in Application.preferences.
 */
public class LaunchCounter {

	/**
	 * True, and the time stored under key, when at least count units have passed since the time
	 * stored under key (none stored counts as elapsed).
	 */
	public static boolean hasIntervalElapsed(int count, TimeInterval unit, String key) {
		long now = System.currentTimeMillis();
		long last = Application.preferences.getLong(key, 0L);
		// count is widened to long before the multiply. With count 3 and DAY, 259,200,000 ms must
		// have passed.
		if (now - last >= count * unit.millis) {
			Application.preferences.putLong(key, now);
			return true;
		}
		return false;
	}

	/**
	 * Counts one launch; the first one also stores the first launch date.
	 */
	public static void incrementLaunchCount() {
		Application.preferences.incrementCounter(PreferenceStore.launchCountKey);
		if (Application.preferences.getLong(PreferenceStore.firstLaunchDateKey, 0L) == 0L) {
			Application.preferences.putLong(PreferenceStore.firstLaunchDateKey, System.currentTimeMillis());
		}
	}

	/**
	 * True once the app was launched at least minLaunches times and minDays days have passed since
	 * the first launch.
	 */
	public static boolean shouldPrompt(int minLaunches, int minDays) {
		int launches = Application.preferences.getInt(PreferenceStore.launchCountKey, 0);
		// Before any launch is recorded, the first date defaults to now, so the days test fails
		// unless minDays is 0.
		long first = Application.preferences.getLong(PreferenceStore.firstLaunchDateKey, System.currentTimeMillis());
		return launches >= minLaunches && System.currentTimeMillis() - first >= minDays * TimeInterval.DAY.millis;
	}
}

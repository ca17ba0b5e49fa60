/*
 * Keeps a rotating index per key in Application.preferences.
 */
package com.melribex.psst.util;

import com.melribex.psst.Application;

public class ExtrasHelper {

	/**
	 * Next value of a counter in [0, count) kept in the preferences under key: each call returns
	 * the stored value and moves it on by one. Primitive int, so putExtra stores an int extra.
	 */
	public static int makeIndex(int count, String key) {
		// count must be above 0. The modulo folds a stored value left from a larger count: 5 with
		// count 3 gives 2.
		int index = Application.preferences.getInt(key, 0) % count;
		Application.preferences.putInt(key, (index + 1) % count);
		return index;
	}
}

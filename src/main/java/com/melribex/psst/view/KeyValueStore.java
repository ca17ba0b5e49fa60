/*
 * Keeps values in a HashMap held by this instance, so they last only as long as the object does.
 */
package com.melribex.psst.view;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory key-value store; does not persist.
 */
public class KeyValueStore {
	
	private Map cache;

	/**
	 * Joins the two parts with an underscore, for example ("a", "b") gives "a_b".
	 */
	public static String buildKey(final String code, final String key) {
		return String.format("%s_%s", code, key);
	}
	
	public Map getCache() {
		// The map is created on first access, so every accessor below goes through getCache.
		if (cache == null) {
			cache = new HashMap<String, Object>();
		}
		return cache;
	}
	
	public Object putValue(final String key, final Object value) {
		getCache().put(key, value);
		return value;
	}
	
	public Object getValue(final String key) {
		return getCache().get(key);
	}
	
	/**
	 * Returns the removed value, or null when the key was absent.
	 */
	public Object removeValue(final String key) {
		return getCache().remove(key);
	}
}

/*
 * Builds ParseQuery instances, by class name or by subclass, with the network-else-cache policy
 * already set, so callers get fresh results online and cached ones otherwise.
 */
package com.melribex.psst.parse.query;

import com.parse.ParseQuery;

public class CachedQuery extends ParseQuery {

	public CachedQuery(Class subclass) {
		super(subclass);
	}

	public CachedQuery(String theClassName) {
		super(theClassName);
	}

	public static ParseQuery createCachedQuery(String objectClass) {
		ParseQuery result = ParseQuery.getQuery(objectClass);
		applyCachePolicy(result);

		return result;
	}

	public static ParseQuery createCachedQuery(Class objectClass) {
		ParseQuery result = ParseQuery.getQuery(objectClass);
		applyCachePolicy(result);

		return result;
	}

	private static void applyCachePolicy(ParseQuery query) {
		// NETWORK_ELSE_CACHE tries the server first and reads the local query cache only if that
		// fails.
		query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
	}
}

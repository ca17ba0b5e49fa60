/*
 * Starts background fetches of a single psst or user by object id. Each result goes to the
 * caller's ObjectCallback through PsstGetCallback or UserGetCallback.
 */
package com.melribex.psst.parse;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.query.CachedQuery;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseQuery;

public class ParseLoader {

	public static void loadPsst(Class psstClass, String psstId, ObjectCallback callback) {
		// The query is built for the given class and also fetches the user and sender pointers, so
		// the result carries both without further requests.
		ParseQuery query = CachedQuery.createCachedQuery(psstClass);
		query.include("user");
		query.include("sender");
		query.getInBackground(psstId, new PsstGetCallback(callback));
	}

	/**
	 * The callback receives the User, or null if the fetch fails.
	 */
	public static void loadUser(String userId, ObjectCallback callback) {
		ParseQuery query = User.queryUser();
		query.getInBackground(userId, new UserGetCallback(callback));
	}
}

/*
 * Resolves string resources by id with optional format arguments, by exact name, or from text that
 * may be a name. format and formatString are aliases.
 */
package com.melribex.psst.util;

import android.content.Context;

/**
 * Static string helpers: format arguments, lookup by resource name. Not the id class
 * com.melribex.psst.StringResources.
 */
public class StringResources {

	/**
	 * The args fill the resource's format specifiers; without args the text is returned as is.
	 */
	public static String getString(Context ctx, int id, String... args) {
		if (args == null || args.length == 0) {
			// Without args the text is not formatted, so a literal % in it stays as it is.
			return ResourceUtils.context(ctx).getString(id);
		}
		// The cast spreads the array as separate format arguments instead of passing it as one
		// argument.
		return ResourceUtils.context(ctx).getString(id, (Object[]) args);
	}

	public static String getString(int id, String... args) {
		return getString(null, id, args);
	}

	public static String format(Context ctx, int id, String... args) {
		return getString(ctx, id, args);
	}

	public static String formatString(Context ctx, int id, String... args) {
		return getString(ctx, id, args);
	}

	/**
	 * The text of the string resource with that name.
	 */
	public static String getString(Context ctx, String name) {
		Context c = ResourceUtils.context(ctx);
		// An unknown name gives id 0, and getString then throws Resources.NotFoundException.
		return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
	}

	public static String getStringByName(Context ctx, String name) {
		return getString(ctx, name);
	}

	/**
	 * If text is the name of a string resource, its text; otherwise text unchanged (null too).
	 */
	public static String getFormattedString(Context ctx, String text) {
		// Only identifier-like text passes the pattern. "Hello there" comes back at once, while
		// "Hello" is looked up and returned unchanged if no string resource has that name.
		if (text == null || !text.matches("[A-Za-z_]\\w*")) {
			return text;
		}
		Context c = ResourceUtils.context(ctx);
		int id = c.getResources().getIdentifier(text, "string", c.getPackageName());
		return id == 0 ? text : c.getString(id);
	}

	public static String formatString(Context ctx, String text) {
		return getFormattedString(ctx, text);
	}
}

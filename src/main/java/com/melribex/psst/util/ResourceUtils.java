/*
 * Wraps Resources lookups by id and by name, and resolves every context through context().
 * StringResources reuses context() as well.
 */
package com.melribex.psst.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melribex.psst.Application;

/**
 * Static resource getters. A null context, or none, means the application context.
 */
public class ResourceUtils {

	static Context context(Context ctx) {
		return ctx == null ? Application.getContext() : ctx;
	}

	public static String getString(Context ctx, int id) {
		return context(ctx).getString(id);
	}

	public static String getString(int id) {
		return getString(null, id);
	}

	public static Integer getInteger(int id) {
		// The int resource is boxed into an Integer.
		return Integer.valueOf(context(null).getResources().getInteger(id));
	}

	public static int getColor(Context ctx, int id) {
		return context(ctx).getResources().getColor(id);
	}

	public static int getColor(int id) {
		return getColor(null, id);
	}

	/**
	 * Looks the color up by resource name, e.g. "text_color2".
	 */
	public static int getColorByName(Context ctx, String name) {
		Context c = context(ctx);
		// getIdentifier returns 0 for an unknown name, and getColor then throws
		// Resources.NotFoundException.
		return getColor(c, c.getResources().getIdentifier(name, "color", c.getPackageName()));
	}

	public static Drawable getDrawable(Context ctx, int id) {
		return context(ctx).getResources().getDrawable(id);
	}

	/**
	 * An unknown name throws Resources.NotFoundException.
	 */
	public static Drawable getDrawableByName(Context ctx, String name) {
		Context c = context(ctx);
		// The name lookup searches only this package's drawables, not the platform's.
		return getDrawable(c, c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
	}

	/**
	 * An unknown name gives the fallback drawable instead.
	 */
	public static Drawable getDrawableByName(Context ctx, String name, int fallbackId) {
		Context c = context(ctx);
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		// An id of 0 means no drawable has that name, such as a country code with no flag
		// drawable, so fallbackId is loaded instead.
		return getDrawable(c, id == 0 ? fallbackId : id);
	}
}

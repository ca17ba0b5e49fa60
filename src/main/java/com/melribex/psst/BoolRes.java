package com.melribex.psst;

/**
 * Top-level container for a set of bool resources.
 */
public final class BoolRes {

	/**
	 * These are IDs for Resources.getBoolean; the int itself is not the flag's value.
	 */
	public static final int ga_autoActivityTracking = 0x7f0c0000;

	public static final int ga_reportUncaughtExceptions = 0x7f0c0001;
}

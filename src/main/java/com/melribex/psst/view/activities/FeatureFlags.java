/*
 * Two compile-time boolean switches, both set to false.
 */
package com.melribex.psst.view.activities;

public class FeatureFlags {
	public static final boolean ENABLE_PRIMARY = false;
	public static final boolean ENABLE_SECONDARY = false;
}

/*
 * Holds the app's C2D_MESSAGE permission name as one string constant.
 */
package com.melribex.psst;

public final class GcmPermissions {

	public static final String C2D_MESSAGE_PERMISSION = "com.melribex.psst.permission.C2D_MESSAGE";
}

/*
 * Names four int constants, valued consecutively from 2131623936 to 2131623939 in listed order.
 */
package com.melribex.psst;

public final class MenuResources {
    public static final int community_options_menu = 2131623936;
    public static final int group_options_menu = 2131623937;
    public static final int options_menu = 2131623938;
    public static final int search_psst_options_menu = 2131623939;
}

/*
 * Names 29 int constants that fill the unbroken run 2131427328 to 2131427356, one value each. All
 * are compile-time constants, copied into any class that reads them.
 */
package com.melribex.psst;

public final class StyleResources {
	public static final int AppBaseTheme = 2131427331;

	public static final int AppTheme = 2131427332;

	public static final int LoginFormContainer = 2131427333;

	/**
	 * Button
	 */
	public static final int widget_button = 2131427335;

	/**
	 * From here on, declaration order matches value order: each field is one above the one before,
	 * ending with NoTitleDialog at 2131427356.
	 */
	public static final int PsstTheme = 2131427336;

	public static final int PsstThemeNoTitleBar = 2131427337;

	/**
	 * Tab
	 */
	public static final int TabBar = 2131427338;

	public static final int Tab = 2131427339;

	public static final int TabText = 2131427340;

	/**
	 * Action Bar
	 */
	public static final int ActionBar = 2131427341;

	public static final int ActionBar_TitleTextStyle = 2131427342;

	public static final int ActionBar_MyActionBarWidgetTheme = 2131427343;

	public static final int Theme_Transparent = 2131427344;

	public static final int DividerH = 2131427345;

	public static final int DividerHBottomShadowLarge = 2131427346;

	public static final int DividerHBottomShadow = 2131427347;

	public static final int DividerHTopShadow = 2131427348;

	public static final int DividerVRightShadow = 2131427349;

	public static final int DividerVLeftShadow = 2131427350;

	public static final int DividerV = 2131427351;

	public static final int DividerVForShadow = 2131427352;

	public static final int CustomAlertDialogStyle = 2131427353;

	public static final int group_image = 2131427354;

	public static final int DividerHTopShadowLarge = 2131427355;

    public static final int NoTitleDialog = 2131427356;

	/**
	 * The last four fields break value order. They take 2131427328, 2131427329, 2131427334 and
	 * 2131427330, the values left open before and among the fields declared first.
	 */
	public static final int com_facebook_loginview_default_style = 2131427328;

	public static final int com_facebook_loginview_silver_style = 2131427329;

	public static final int dialog_title = 2131427334;

	public static final int tooltip_bubble_text = 2131427330;
}

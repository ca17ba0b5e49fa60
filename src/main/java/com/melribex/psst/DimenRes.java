/*
 * Maps dimension names to integer resource ids, one public static final int per name. The 37 ids
 * run without gaps or repeats from 0x7f070000 to 0x7f070024. Fields are declared in name order
 * while ids follow another order, so neighbouring fields need not hold neighbouring ids.
 */
package com.melribex.psst;

/**
 * Top-level container for a set of dimension resources.
 */
public final class DimenRes {

	/**
	 * The activity margins hold 0x7f070022 and 0x7f070023, near the top of the range although
	 * declared first.
	 */
	public static final int activity_horizontal_margin = 0x7f070022;
	public static final int activity_vertical_margin = 0x7f070023;
	public static final int com_facebook_likeboxcountview_border_radius = 0x7f07001a;
	public static final int com_facebook_likeboxcountview_border_width = 0x7f07001b;
	public static final int com_facebook_likeboxcountview_caret_height = 0x7f070019;
	public static final int com_facebook_likeboxcountview_caret_width = 0x7f070018;
	public static final int com_facebook_likeboxcountview_text_padding = 0x7f07001d;
	public static final int com_facebook_likeboxcountview_text_size = 0x7f07001c;
	public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f070016;
	/**
	 * The likebutton paddings are declared bottom, left, right, top, but their ids run left
	 * 0x7f070012, right 0x7f070013, top 0x7f070014, bottom 0x7f070015; the loginview paddings
	 * follow the same pattern.
	 */
	public static final int com_facebook_likebutton_padding_bottom = 0x7f070015;
	public static final int com_facebook_likebutton_padding_left = 0x7f070012;
	public static final int com_facebook_likebutton_padding_right = 0x7f070013;
	public static final int com_facebook_likebutton_padding_top = 0x7f070014;
	public static final int com_facebook_likebutton_text_size = 0x7f070017;
	public static final int com_facebook_likeview_edge_padding = 0x7f070010;
	public static final int com_facebook_likeview_internal_padding = 0x7f070011;
	public static final int com_facebook_likeview_text_size = 0x7f07000f;
	public static final int com_facebook_loginview_compound_drawable_padding = 0x7f07000d;
	public static final int com_facebook_loginview_padding_bottom = 0x7f07000c;
	public static final int com_facebook_loginview_padding_left = 0x7f070009;
	public static final int com_facebook_loginview_padding_right = 0x7f07000a;
	public static final int com_facebook_loginview_padding_top = 0x7f07000b;
	public static final int com_facebook_loginview_text_size = 0x7f07000e;
	public static final int com_facebook_picker_divider_width = 0x7f070006;
	public static final int com_facebook_picker_place_image_size = 0x7f070005;
	/**
	 * The profile picture preset sizes are declared large, normal, small, with ids in reverse:
	 * small 0x7f07001e, normal 0x7f07001f, large 0x7f070020.
	 */
	public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070020;
	public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07001f;
	public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07001e;
	public static final int com_facebook_tooltip_horizontal_padding = 0x7f070021;
	public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f070008;
	public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f070007;
	public static final int header_footer_left_right_padding = 0x7f070003;
	public static final int header_footer_top_bottom_padding = 0x7f070004;
	public static final int indicator_corner_radius = 0x7f070001;
	public static final int indicator_internal_padding = 0x7f070002;
	/**
	 * indicator_right_padding holds the lowest id, 0x7f070000, and psst_last_item_height below it
	 * the highest, 0x7f070024.
	 */
	public static final int indicator_right_padding = 0x7f070000;
	public static final int psst_last_item_height = 0x7f070024;

}

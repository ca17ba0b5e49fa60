/*
 * Maps color names to integer resource ids, one public static final int per name, so code refers
 * to a color by constant. Each value identifies a color resource rather than being a color itself.
 * The 116 ids run without gaps or repeats from 0x7f0a0000 to 0x7f0a0073. Fields are declared in
 * name order, with blank lines setting off the numbered color series and the com_facebook series,
 * while ids follow another order, so neighbouring fields need not hold neighbouring ids.
 */
package com.melribex.psst;

/**
 * Top-level container for a set of color resources.
 */
public final class ColorRes {

	public static final int action_bar_background = 0x7f0a0037;
	public static final int action_bar_background_net_down = 0x7f0a0038;
	public static final int bar_text = 0x7f0a0045;
	public static final int black = 0x7f0a000c;
	public static final int bottom_toolbar = 0x7f0a0041;
	public static final int card1 = 0x7f0a0010;
	public static final int card2 = 0x7f0a0011;
	public static final int card3 = 0x7f0a0012;
	/**
	 * The chat fields share the block 0x7f0a002f to 0x7f0a0033, and chat_timestamp, declared last
	 * of them, holds the lowest.
	 */
	public static final int chat_received = 0x7f0a0032;
	public static final int chat_sent = 0x7f0a0033;
	public static final int chat_text = 0x7f0a0030;
	public static final int chat_timestamp = 0x7f0a002f;
	public static final int chat_write_text = 0x7f0a0031;

	/**
	 * Names sort as strings, so color10 follows color1, but ids follow the number: color1 is
	 * 0x7f0a0054 through color12 at 0x7f0a005f, so color10 is 0x7f0a005d, nine past color1.
	 */
	public static final int color1 = 0x7f0a0054;
	public static final int color10 = 0x7f0a005d;
	public static final int color11 = 0x7f0a005e;
	public static final int color12 = 0x7f0a005f;
	public static final int color2 = 0x7f0a0055;
	public static final int color3 = 0x7f0a0056;
	public static final int color4 = 0x7f0a0057;
	public static final int color5 = 0x7f0a0058;
	public static final int color6 = 0x7f0a0059;
	public static final int color7 = 0x7f0a005a;
	public static final int color8 = 0x7f0a005b;
	public static final int color9 = 0x7f0a005c;

	/**
	 * The com_facebook fields hold the lowest ids, 0x7f0a0000 to 0x7f0a000a, starting with
	 * com_facebook_picker_search_bar_background.
	 */
	public static final int com_facebook_blue = 0x7f0a0002;
	public static final int com_facebook_likeboxcountview_border_color = 0x7f0a0009;
	public static final int com_facebook_likeboxcountview_text_color = 0x7f0a000a;
	public static final int com_facebook_likebutton_text_color = 0x7f0a0008;
	public static final int com_facebook_likeview_text_color = 0x7f0a0007;
	public static final int com_facebook_loginview_text_color = 0x7f0a0006;
	public static final int com_facebook_picker_search_bar_background = 0x7f0a0000;
	public static final int com_facebook_picker_search_bar_text = 0x7f0a0001;
	public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f0a0004;
	public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f0a0003;
	public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f0a0005;

	public static final int comment_count_d = 0x7f0a0063;
	public static final int curtain = 0x7f0a0071;
	/**
	 * The dark fields run 0x7f0a0020 to 0x7f0a0027, except dark2_t at 0x7f0a002c; dark_opaque_5
	 * sits below dark_opaque_4.
	 */
	public static final int dark1 = 0x7f0a0020;
	public static final int dark1_t = 0x7f0a0021;
	public static final int dark2 = 0x7f0a0022;
	public static final int dark2_t = 0x7f0a002c;
	public static final int dark3 = 0x7f0a0023;
	public static final int dark4 = 0x7f0a0024;
	public static final int dark4t = 0x7f0a0025;
	public static final int dark5 = 0x7f0a0026;
	public static final int dark6 = 0x7f0a0027;
	public static final int dark_opaque_4 = 0x7f0a0029;
	public static final int dark_opaque_5 = 0x7f0a0028;
	public static final int defaultTextColor = 0x7f0a004d;
	public static final int dialog_background = 0x7f0a0034;
	public static final int dialog_title_background = 0x7f0a0035;
	public static final int dialog_title_text = 0x7f0a0036;
	public static final int divider = 0x7f0a006b;
	public static final int drawer_item = 0x7f0a0073;
	public static final int generalBorder = 0x7f0a004e;
	public static final int image_off = 0x7f0a004a;
	public static final int image_on = 0x7f0a0049;
	public static final int image_special = 0x7f0a004b;
	public static final int item_background = 0x7f0a0042;
	public static final int large_buttons_off = 0x7f0a0072;
	/**
	 * The light fields fill 0x7f0a000d to 0x7f0a001f, skipping the card ids 0x7f0a0010 to
	 * 0x7f0a0012; light1Dark is 0x7f0a0013, one below light1.
	 */
	public static final int light1 = 0x7f0a0014;
	public static final int light1Dark = 0x7f0a0013;
	public static final int light1_t = 0x7f0a000e;
	public static final int light2 = 0x7f0a0015;
	public static final int light2_t = 0x7f0a000f;
	public static final int light3 = 0x7f0a0016;
	public static final int light3_t = 0x7f0a000d;
	public static final int light4 = 0x7f0a0017;
	public static final int light45 = 0x7f0a0018;
	public static final int light5 = 0x7f0a0019;
	public static final int light5_nst = 0x7f0a001d;
	public static final int light5_t = 0x7f0a001a;
	public static final int light5_t2 = 0x7f0a001b;
	public static final int light5_t3 = 0x7f0a001c;
	public static final int light6 = 0x7f0a001e;
	public static final int light7 = 0x7f0a001f;
	public static final int link = 0x7f0a004c;
	public static final int login_prefs_button = 0x7f0a002d;
	public static final int logo = 0x7f0a0051;
	public static final int main_background = 0x7f0a0040;
	public static final int my_pssts_background = 0x7f0a006e;
	public static final int my_pssts_header_background = 0x7f0a006d;
	public static final int off = 0x7f0a0048;
	public static final int on = 0x7f0a0047;
	public static final int record_review_small_text = 0x7f0a003d;
	public static final int record_review_text = 0x7f0a003c;
	public static final int record_text = 0x7f0a006a;
	public static final int recorder_background = 0x7f0a006f;
	public static final int recorder_background_start = 0x7f0a0070;
	public static final int shadow = 0x7f0a0050;
	public static final int shadowBorder = 0x7f0a004f;
	/**
	 * special1 holds the higher id, 0x7f0a002b, and special2 the lower, 0x7f0a002a.
	 */
	public static final int special1 = 0x7f0a002b;
	public static final int special2 = 0x7f0a002a;
	public static final int tab_bar_background = 0x7f0a0039;
	public static final int tab_bar_background_selected_text = 0x7f0a003b;
	public static final int tab_highlight = 0x7f0a006c;
	/**
	 * text_color1 to text_color4 are 0x7f0a0066 to 0x7f0a0069, while text_color_t and
	 * text_color_tl, declared after them, sit just below.
	 */
	public static final int text_color1 = 0x7f0a0066;
	public static final int text_color2 = 0x7f0a0067;
	public static final int text_color3 = 0x7f0a0068;
	public static final int text_color4 = 0x7f0a0069;
	public static final int text_color_t = 0x7f0a0064;
	public static final int text_color_tl = 0x7f0a0065;
	public static final int text_hint_color1 = 0x7f0a0060;
	public static final int text_hint_color2 = 0x7f0a0061;
	public static final int text_hint_color3 = 0x7f0a0062;
	public static final int text_input = 0x7f0a003a;
	public static final int timestamp_text = 0x7f0a0046;
	public static final int toast_background = 0x7f0a003f;
	public static final int toast_bad_background = 0x7f0a003e;
	public static final int transparent = 0x7f0a000b;
	public static final int user_details_text = 0x7f0a002e;
	public static final int visualizer = 0x7f0a0052;
	public static final int visualizer_line = 0x7f0a0044;
	public static final int visualizer_player = 0x7f0a0043;
	/**
	 * visualizer_pointer, declared last, is 0x7f0a0053; the top id, 0x7f0a0073, belongs to
	 * drawer_item.
	 */
	public static final int visualizer_pointer = 0x7f0a0053;

}

/*
 * Names 186 int constants, from gridview at 2131230720 to open_drawer at 2131230905, each one more
 * than the field before it, so a field's value is 2131230720 plus its zero-based position. The
 * names are not in one alphabetical order; only short runs near the top are sorted. None of these
 * numbers falls inside the ranges used by LayoutResources, MenuResources, SoundResources or
 * IntegerResources, so a value matches at most one field across these classes. As compile-time
 * constants they can serve as switch case labels and are copied into using classes at compile
 * time.
 */
package com.melribex.psst;

/**
 * final only blocks subclassing; instances can still be made through the implicit constructor, and
 * all fields are static values that never change.
 */
public final class ViewIds {
    /**
     * gridview, webview and scrollview take offsets 0, 1 and 2 and are not alphabetical among
     * themselves, whereas each short run after them, up to right, is sorted.
     */
    public static final int gridview = 2131230720;
    public static final int webview = 2131230721;
    public static final int scrollview = 2131230722;
    /**
     * both through pullUpFromBottom form a seven-name alphabetical run, 2131230723 to 2131230729;
     * ViewIds.both is a separate field from both_radioButton (2131230837).
     */
    public static final int both = 2131230723;
    public static final int disabled = 2131230724;
    public static final int manualOnly = 2131230725;
    public static final int pullDownFromTop = 2131230726;
    public static final int pullFromEnd = 2131230727;
    public static final int pullFromStart = 2131230728;
    public static final int pullUpFromBottom = 2131230729;
    public static final int flip = 2131230730;
    public static final int rotate = 2131230731;
    /**
     * large, normal and small take 2131230732 to 2131230734; box_count, button and standard take
     * the next three, then bottom, inline and top, then center, left and right, ending at
     * 2131230743.
     */
    public static final int large = 2131230732;
    public static final int normal = 2131230733;
    public static final int small = 2131230734;
    public static final int box_count = 2131230735;
    public static final int button = 2131230736;
    public static final int standard = 2131230737;
    public static final int bottom = 2131230738;
    public static final int inline = 2131230739;
    public static final int top = 2131230740;
    public static final int center = 2131230741;
    public static final int left = 2131230742;
    public static final int right = 2131230743;
    /**
     * From welcome_logo (2131230744) to the end the order is no longer alphabetical, so a value is
     * found only by its place in the list: open_drawer, 161 places below, is 2131230744 + 161 =
     * 2131230905.
     */
    public static final int welcome_logo = 2131230744;
    public static final int context_us_textview = 2131230745;
    public static final int npe_logo = 2131230746;
    public static final int createpsst_user_imageview = 2131230747;
    public static final int createpsst_user_textview = 2131230748;
    public static final int createpsst_edittext = 2131230749;
    public static final int cancel = 2131230750;
    public static final int ok = 2131230751;
    public static final int release_textview = 2131230752;
    public static final int image_panview = 2131230753;
    /**
     * Shares its name, but not its value, with LayoutResources.drawer_layout (2130903084), so code
     * must name the class to get the intended number.
     */
    public static final int drawer_layout = 2131230754;
    public static final int pager = 2131230755;
    public static final int drawer_frame = 2131230756;
    public static final int add = 2131230757;
    public static final int no_results_textview = 2131230758;
    public static final int search_initial_state_textview = 2131230759;
    public static final int pssters_list = 2131230760;
    public static final int update_emoji = 2131230761;
    public static final int open_playstore_textview = 2131230762;
    public static final int welcome_spacer = 2131230763;
    public static final int welcome_title1 = 2131230764;
    public static final int welcome_title2 = 2131230765;
    public static final int facebook_login_button = 2131230766;
    public static final int welcome_container = 2131230767;
    public static final int privacy_policy_agree_textview = 2131230768;
    /**
     * The com_facebook_ fields from here to com_facebook_usersettingsfragment_login_button run
     * 2131230769 to 2131230794; picker_subtitle at 2131230784 is the only entry in that span
     * without the prefix.
     */
    public static final int com_facebook_picker_list_view = 2131230769;
    public static final int com_facebook_picker_activity_circle = 2131230770;
    public static final int com_facebook_login_activity_progress_bar = 2131230771;
    public static final int com_facebook_picker_row_activity_circle = 2131230772;
    /**
     * This field and com_facebook_picker_image, like com_facebook_picker_list_section_header,
     * com_facebook_picker_title_bar_stub and com_facebook_picker_title_bar below, also exist in
     * LayoutResources with other numbers; here title_bar_stub (2131230782) precedes title_bar
     * (2131230783), the reverse of their order there.
     */
    public static final int com_facebook_picker_checkbox = 2131230773;
    public static final int com_facebook_picker_image = 2131230774;
    public static final int com_facebook_picker_profile_pic_stub = 2131230775;
    public static final int com_facebook_picker_title = 2131230776;
    public static final int com_facebook_picker_checkbox_stub = 2131230777;
    public static final int com_facebook_picker_list_section_header = 2131230778;
    public static final int com_facebook_picker_top_bar = 2131230779;
    public static final int com_facebook_picker_done_button = 2131230780;
    public static final int com_facebook_picker_divider = 2131230781;
    public static final int com_facebook_picker_title_bar_stub = 2131230782;
    public static final int com_facebook_picker_title_bar = 2131230783;
    public static final int picker_subtitle = 2131230784;
    public static final int com_facebook_search_bar_view = 2131230785;
    public static final int com_facebook_picker_search_text = 2131230786;
    public static final int com_facebook_body_frame = 2131230787;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230788;
    public static final int com_facebook_button_xout = 2131230789;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230790;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230791;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131230792;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131230793;
    public static final int com_facebook_usersettingsfragment_login_button = 2131230794;
    public static final int title = 2131230795;
    public static final int country_filter_edittext = 2131230796;
    public static final int country_filter_list = 2131230797;
    /**
     * emotion_1 to emotion_20 are consecutive, so emotion_n equals 2131230798 + n - 1; for n = 20
     * that gives 2131230817, just below colorpicker_cancel_button at 2131230818.
     */
    public static final int emotion_1 = 2131230798;
    public static final int emotion_2 = 2131230799;
    public static final int emotion_3 = 2131230800;
    public static final int emotion_4 = 2131230801;
    public static final int emotion_5 = 2131230802;
    public static final int emotion_6 = 2131230803;
    public static final int emotion_7 = 2131230804;
    public static final int emotion_8 = 2131230805;
    public static final int emotion_9 = 2131230806;
    public static final int emotion_10 = 2131230807;
    public static final int emotion_11 = 2131230808;
    public static final int emotion_12 = 2131230809;
    public static final int emotion_13 = 2131230810;
    public static final int emotion_14 = 2131230811;
    public static final int emotion_15 = 2131230812;
    public static final int emotion_16 = 2131230813;
    public static final int emotion_17 = 2131230814;
    public static final int emotion_18 = 2131230815;
    public static final int emotion_19 = 2131230816;
    public static final int emotion_20 = 2131230817;
    public static final int colorpicker_cancel_button = 2131230818;
    public static final int set_feedback = 2131230819;
    public static final int feedback_item_icon_textview = 2131230820;
    public static final int delete_container = 2131230821;
    public static final int unfollow_textview = 2131230822;
    public static final int create_psst_container = 2131230823;
    public static final int block_container = 2131230824;
    public static final int report_container = 2131230825;
    public static final int report_textview = 2131230826;
    public static final int remind = 2131230827;
    public static final int send_textview = 2131230828;
    public static final int age_seekbar = 2131230829;
    public static final int age_textview = 2131230830;
    public static final int hide_age_checkbox = 2131230831;
    public static final int text = 2131230832;
    public static final int age_radioGroup = 2131230833;
    public static final int sound = 2131230834;
    /**
     * boys_radioButton, girls_radioButton and both_radioButton hold 2131230835, 2131230836 and
     * 2131230837 in this listed order, not in alphabetical order.
     */
    public static final int boys_radioButton = 2131230835;
    public static final int girls_radioButton = 2131230836;
    public static final int both_radioButton = 2131230837;
    public static final int user_selector_edittext = 2131230838;
    public static final int country_filter = 2131230839;
    public static final int country_filter_image = 2131230840;
    public static final int user_selector_results_list = 2131230841;
    public static final int user_selector_cancel_button = 2131230842;
    public static final int drawer_container_layout = 2131230843;
    public static final int drawer_shouter_container = 2131230844;
    public static final int drawer_blured_image = 2131230845;
    public static final int draweritem_psster_image = 2131230846;
    public static final int draweritem_psstername_textview = 2131230847;
    public static final int drawer_pssts_textView = 2131230848;
    public static final int psster_incomming_pssts_imageview = 2131230849;
    public static final int psster_outgoing_pssts_textView = 2131230850;
    public static final int psster_outgoing_pssts_imageview = 2131230851;
    public static final int left_drawer = 2131230852;
    public static final int drawer_item_layout = 2131230853;
    public static final int draweritem_image = 2131230854;
    public static final int draweritem_textview = 2131230855;
    public static final int drawer_item_divider = 2131230856;
    public static final int error_title_text_view = 2131230857;
    public static final int error_details_sent_text_view = 2131230858;
    public static final int country_filter_textview = 2131230859;
    public static final int feed_listview = 2131230860;
    public static final int click_to_invite_friends_textview = 2131230861;
    public static final int detail = 2131230862;
    public static final int psst_container = 2131230863;
    /**
     * This field and psst_comments_count_textView_d below are distinct fields with values
     * 2131230864 and 2131230865.
     */
    public static final int psst_comments_count_textView = 2131230864;
    public static final int psst_comments_count_textView_d = 2131230865;
    public static final int psst_comments_count_imageView = 2131230866;
    public static final int reveal_image = 2131230867;
    public static final int psst_toast_layout = 2131230868;
    public static final int comments_list = 2131230869;
    public static final int comment_edittext = 2131230870;
    public static final int send_imageview = 2131230871;
    public static final int psstview_shpitz = 2131230872;
    public static final int user_image = 2131230873;
    public static final int comment_text_container = 2131230874;
    public static final int comment_text_inner_container = 2131230875;
    public static final int text_textView = 2131230876;
    public static final int time_textView = 2131230877;
    public static final int progress = 2131230878;
    public static final int progress_done = 2131230879;
    public static final int my_image = 2131230880;
    public static final int psst_item_layout = 2131230881;
    public static final int psst_feedback_textView = 2131230882;
    public static final int ditry_item_Image = 2131230883;
    public static final int psst_name_textView = 2131230884;
    public static final int psst_time_textView = 2131230885;
    public static final int sender_container = 2131230886;
    public static final int ic_sender_back = 2131230887;
    public static final int psst_user_imageview = 2131230888;
    public static final int psst_user_textview = 2131230889;
    public static final int fl_inner = 2131230890;
    public static final int pull_to_refresh_image = 2131230891;
    public static final int pull_to_refresh_progress = 2131230892;
    public static final int psster_container = 2131230893;
    public static final int psster_image = 2131230894;
    public static final int psstername_textView = 2131230895;
    public static final int psster_pssts_textView = 2131230896;
    public static final int psster_psst_imageview = 2131230897;
    /**
     * Shares its name with LayoutResources.tab_item (2130903104) but is 2131230898 here; tab_icon,
     * tab_text and tab_dirty_icon follow as 2131230899 to 2131230901.
     */
    public static final int tab_item = 2131230898;
    public static final int tab_icon = 2131230899;
    public static final int tab_text = 2131230900;
    public static final int tab_dirty_icon = 2131230901;
    public static final int dirty_text = 2131230902;
    public static final int comments_textview = 2131230903;
    public static final int search_button = 2131230904;
    /**
     * Every value is written out as a literal, so inserting or moving a field renumbers nothing;
     * the one-step pattern ending here at 2131230905 holds only while each literal is edited to
     * keep it.
     */
    public static final int open_drawer = 2131230905;
}

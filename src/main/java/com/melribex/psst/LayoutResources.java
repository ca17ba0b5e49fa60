/*
 * Gives names to sixty-seven int constants and holds nothing else, no methods and no instance
 * state. The names run in alphabetical order and each value is one more than the one above it,
 * from 2130903040 for activity_banned_user to 2130903106 for view_load_more. Each field is a
 * static final int with a constant initializer. The Java compiler therefore copies the number into
 * every class that uses it, so a changed value reaches those classes only after they are
 * recompiled.
 */
package com.melribex.psst;

/**
 * Declared final, so it cannot be subclassed; it still has the implicit public no-argument
 * constructor, though an instance would hold nothing, since every field is static.
 */
public final class LayoutResources {
    /**
     * A field's value follows from its place in the list: the field k places below this one equals
     * 2130903040 + k, so activity_welcome, ten places down, is 2130903050.
     */
    public static final int activity_banned_user = 2130903040;
    public static final int activity_create_psst = 2130903041;
    public static final int activity_dispatch = 2130903042;
    public static final int activity_help = 2130903043;
    public static final int activity_image_view = 2130903044;
    public static final int activity_main = 2130903045;
    public static final int activity_search_psst = 2130903046;
    public static final int activity_update_app = 2130903047;
    public static final int activity_view_mypsst = 2130903048;
    public static final int activity_view_psst = 2130903049;
    public static final int activity_welcome = 2130903050;
    public static final int com_facebook_friendpickerfragment = 2130903051;
    public static final int com_facebook_login_activity_layout = 2130903052;
    public static final int com_facebook_picker_activity_circle_row = 2130903053;
    /**
     * Five of the com_facebook_picker names here (checkbox, image, list_section_header, title_bar,
     * title_bar_stub) also appear in ViewIds with different numbers, so the class used to qualify
     * a reference decides which value it gets; this checkbox is 2130903054 while
     * ViewIds.com_facebook_picker_checkbox is 2131230773.
     */
    public static final int com_facebook_picker_checkbox = 2130903054;
    public static final int com_facebook_picker_image = 2130903055;
    public static final int com_facebook_picker_list_row = 2130903056;
    public static final int com_facebook_picker_list_section_header = 2130903057;
    public static final int com_facebook_picker_search_box = 2130903058;
    public static final int com_facebook_picker_title_bar = 2130903059;
    public static final int com_facebook_picker_title_bar_stub = 2130903060;
    public static final int com_facebook_placepickerfragment = 2130903061;
    public static final int com_facebook_placepickerfragment_list_row = 2130903062;
    public static final int com_facebook_search_bar_layout = 2130903063;
    public static final int com_facebook_tooltip_bubble = 2130903064;
    public static final int com_facebook_usersettingsfragment = 2130903065;
    public static final int curtain_view = 2130903066;
    public static final int dialog_block_psst = 2130903067;
    public static final int dialog_country_filter = 2130903068;
    public static final int dialog_delete_account_psst = 2130903069;
    public static final int dialog_delete_psst = 2130903070;
    public static final int dialog_emotion_picker = 2130903071;
    public static final int dialog_invite_friends = 2130903072;
    public static final int dialog_message = 2130903073;
    public static final int dialog_psst_menu = 2130903074;
    public static final int dialog_rate_psst = 2130903075;
    public static final int dialog_report_psst = 2130903076;
    public static final int dialog_request_reveal_psst = 2130903077;
    public static final int dialog_requested_reveal_psst = 2130903078;
    public static final int dialog_reveal_psst = 2130903079;
    public static final int dialog_send_psst = 2130903080;
    public static final int dialog_terms_psst = 2130903081;
    public static final int dialog_user_login_prefs = 2130903082;
    public static final int dialog_user_selector = 2130903083;
    /**
     * drawer_layout here is 2130903084, a different number from ViewIds.drawer_layout
     * (2131230754); tab_item likewise is 2130903104 here but 2131230898 in ViewIds.
     */
    public static final int drawer_layout = 2130903084;
    public static final int drawer_list_item = 2130903085;
    public static final int error_reporting_activity = 2130903086;
    public static final int filter_item = 2130903087;
    public static final int fragment_feed = 2130903088;
    public static final int fragment_friends = 2130903089;
    public static final int menu_detail_fragment = 2130903090;
    public static final int my_psst_item = 2130903091;
    public static final int my_psst_toolbar = 2130903092;
    public static final int psst_bad_toast = 2130903093;
    public static final int psst_chat = 2130903094;
    public static final int psst_comment_item = 2130903095;
    public static final int psst_content_item = 2130903096;
    public static final int psst_item = 2130903097;
    public static final int psst_toast = 2130903098;
    public static final int psst_toolbar = 2130903099;
    public static final int psst_user = 2130903100;
    public static final int pull_to_refresh_header_horizontal = 2130903101;
    public static final int pull_to_refresh_header_vertical = 2130903102;
    public static final int simple_user_list_item = 2130903103;
    public static final int tab_item = 2130903104;
    public static final int user_list_item = 2130903105;
    public static final int view_load_more = 2130903106;
}

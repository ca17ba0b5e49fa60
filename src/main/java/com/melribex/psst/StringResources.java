/*
 * Holds a fixed table of named int constants that other code reads by name instead of by raw
 * number. A first group, named only by digits, takes one unbroken run of values from 2131296293 to
 * 2131296407. A second group, with word names, is listed in name order and places its values both
 * below and above that run. Every field is public, static, final and set to a literal, so each is
 * a compile-time constant; there is no state to share and no call order to keep.
 */
package com.melribex.psst;

/**
 * The class is final and offers nothing but static fields. Java copies a compile-time constant's
 * value into every class that reads it, so a changed value here reaches other classes only once
 * they are recompiled.
 */
public final class StringResources {
	/**
	 * The digit-named run starts here at 2131296293, and each next suffix takes the next integer
	 * up: _111234101 is 2131296294 and _111234110 is 2131296303.
	 */
	public static final int _111234100 = 2131296293;
	public static final int _111234101 = 2131296294;
	public static final int _111234102 = 2131296295;
	public static final int _111234103 = 2131296296;
	public static final int _111234104 = 2131296297;
	public static final int _111234105 = 2131296298;
	public static final int _111234106 = 2131296299;
	public static final int _111234107 = 2131296300;
	public static final int _111234108 = 2131296301;
	public static final int _111234109 = 2131296302;
	public static final int _111234110 = 2131296303;
	/**
	 * The suffixes jump from 110 to 120, but the values do not. _111234120 takes 2131296304,
	 * exactly one above _111234110, so no values are held back for the skipped suffixes 111 to
	 * 119.
	 */
	public static final int _111234120 = 2131296304;
	public static final int _111234121 = 2131296305;
	public static final int _111234122 = 2131296306;
	public static final int _111234123 = 2131296307;
	public static final int _111234124 = 2131296308;
	public static final int _111234125 = 2131296309;
	public static final int _111234126 = 2131296310;
	public static final int _111234127 = 2131296311;
	public static final int _111234128 = 2131296312;
	public static final int _111234129 = 2131296313;
	public static final int _111234130 = 2131296314;
	public static final int _111234131 = 2131296315;
	public static final int _111234132 = 2131296316;
	public static final int _111234133 = 2131296317;
	public static final int _111234134 = 2131296318;
	public static final int _111234135 = 2131296319;
	public static final int _111234136 = 2131296320;
	public static final int _111234137 = 2131296321;
	public static final int _111234138 = 2131296322;
	public static final int _111234139 = 2131296323;
	public static final int _111234140 = 2131296324;
	/**
	 * _111234141 at 2131296325 closes the 120 to 141 stretch; those 22 names hold 2131296304
	 * through 2131296325 with no gaps.
	 */
	public static final int _111234141 = 2131296325;
	/**
	 * Declaration order here follows the names as text, not their values. After the shared prefix
	 * _11123414, this name's next character is 1 while _111234142's is 2, so this block of ten is
	 * declared first. Yet its values, 2131296334 to 2131296343, are higher than _111234142's
	 * 2131296326.
	 */
	public static final int _1112341410 = 2131296334;
	public static final int _1112341411 = 2131296335;
	public static final int _1112341412 = 2131296336;
	public static final int _1112341413 = 2131296337;
	public static final int _1112341414 = 2131296338;
	public static final int _1112341415 = 2131296339;
	public static final int _1112341416 = 2131296340;
	public static final int _1112341417 = 2131296341;
	public static final int _1112341418 = 2131296342;
	public static final int _1112341419 = 2131296343;
	/**
	 * Suffixes 142 through 149 hold 2131296326 through 2131296333. The values then carry on at
	 * _1112341410 with 2131296334, so sorting by value would move the 1410 to 1419 block after
	 * _111234149.
	 */
	public static final int _111234142 = 2131296326;
	/**
	 * The 1420 to 1423 names hold 2131296344 to 2131296347. They continue straight on from
	 * _1112341419 at 2131296343, not from _111234142 declared just before them.
	 */
	public static final int _1112341420 = 2131296344;
	public static final int _1112341421 = 2131296345;
	public static final int _1112341422 = 2131296346;
	public static final int _1112341423 = 2131296347;
	/**
	 * Value order resumes after the four 142x names: _111234143 is 2131296327, one above
	 * _111234142.
	 */
	public static final int _111234143 = 2131296327;
	public static final int _111234144 = 2131296328;
	public static final int _111234145 = 2131296329;
	public static final int _111234146 = 2131296330;
	public static final int _111234147 = 2131296331;
	public static final int _111234148 = 2131296332;
	public static final int _111234149 = 2131296333;
	/**
	 * From here the suffix after 111234 has four digits, yet the values still step by one.
	 * _1112341500 is 2131296348, one above _1112341423, and _1112341519 ends this group of twenty
	 * at 2131296367.
	 */
	public static final int _1112341500 = 2131296348;
	public static final int _1112341501 = 2131296349;
	public static final int _1112341502 = 2131296350;
	public static final int _1112341503 = 2131296351;
	public static final int _1112341504 = 2131296352;
	public static final int _1112341505 = 2131296353;
	public static final int _1112341506 = 2131296354;
	public static final int _1112341507 = 2131296355;
	public static final int _1112341508 = 2131296356;
	public static final int _1112341509 = 2131296357;
	public static final int _1112341510 = 2131296358;
	public static final int _1112341511 = 2131296359;
	public static final int _1112341512 = 2131296360;
	public static final int _1112341513 = 2131296361;
	public static final int _1112341514 = 2131296362;
	public static final int _1112341515 = 2131296363;
	public static final int _1112341516 = 2131296364;
	public static final int _1112341517 = 2131296365;
	public static final int _1112341518 = 2131296366;
	public static final int _1112341519 = 2131296367;
	/**
	 * Each of the following hundreds, 1600, 1700, 1800 and 1900, holds only ten names, 00 to 09.
	 * The next hundred picks up at the very next value, so _1112341609 is 2131296377 and
	 * _1112341700 is 2131296378.
	 */
	public static final int _1112341600 = 2131296368;
	public static final int _1112341601 = 2131296369;
	public static final int _1112341602 = 2131296370;
	public static final int _1112341603 = 2131296371;
	public static final int _1112341604 = 2131296372;
	public static final int _1112341605 = 2131296373;
	public static final int _1112341606 = 2131296374;
	public static final int _1112341607 = 2131296375;
	public static final int _1112341608 = 2131296376;
	public static final int _1112341609 = 2131296377;
	public static final int _1112341700 = 2131296378;
	public static final int _1112341701 = 2131296379;
	public static final int _1112341702 = 2131296380;
	public static final int _1112341703 = 2131296381;
	public static final int _1112341704 = 2131296382;
	public static final int _1112341705 = 2131296383;
	public static final int _1112341706 = 2131296384;
	public static final int _1112341707 = 2131296385;
	public static final int _1112341708 = 2131296386;
	public static final int _1112341709 = 2131296387;
	/**
	 * _1112341800 at 2131296388 follows _1112341709 at 2131296387, and the same ten-name pattern
	 * repeats.
	 */
	public static final int _1112341800 = 2131296388;
	public static final int _1112341801 = 2131296389;
	public static final int _1112341802 = 2131296390;
	public static final int _1112341803 = 2131296391;
	public static final int _1112341804 = 2131296392;
	public static final int _1112341805 = 2131296393;
	public static final int _1112341806 = 2131296394;
	public static final int _1112341807 = 2131296395;
	public static final int _1112341808 = 2131296396;
	public static final int _1112341809 = 2131296397;
	public static final int _1112341900 = 2131296398;
	public static final int _1112341901 = 2131296399;
	public static final int _1112341902 = 2131296400;
	public static final int _1112341903 = 2131296401;
	public static final int _1112341904 = 2131296402;
	public static final int _1112341905 = 2131296403;
	public static final int _1112341906 = 2131296404;
	public static final int _1112341907 = 2131296405;
	public static final int _1112341908 = 2131296406;
	/**
	 * _1112341909 at 2131296407 ends the digit-named run, and the next value up, 2131296408, is
	 * already held by gp_app_url_full.
	 */
	public static final int _1112341909 = 2131296407;


    /**
     * The word-named constants begin here, sorted by name rather than value, so neighbouring lines
     * can hold distant numbers. For example, action_settings is 2131296464, while
     * adbuddiz_add_unit_id, declared right after it, is 2131296419.
     */
    public static final int action_settings = 2131296464;
    /**
     * adbuddiz_add_unit_id and admob_add_unit_id hold consecutive values, 2131296419 and
     * 2131296418, in the reverse of their declaration order.
     */
    public static final int adbuddiz_add_unit_id = 2131296419;
    public static final int admob_add_unit_id = 2131296418;
    public static final int all_countries = 2131296587;
    public static final int all_notifications = 2131296576;
    public static final int app_contact_email = 2131296432;
    public static final int app_facebook_url = 2131296426;
    public static final int app_facebook_web_url = 2131296427;
    public static final int app_image = 2131296414;
    public static final int app_name = 2131296433;
    public static final int app_report_email = 2131296431;
    public static final int app_support_email = 2131296430;
    public static final int app_version_outdated = 2131296523;
    public static final int app_version_outdated_description = 2131296524;
    public static final int asking_to_reveal = 2131296562;
    public static final int banned_by_mistake = 2131296553;
    public static final int be_the_first_to_psst_her = 2131296537;
    public static final int be_the_first_to_psst_him = 2131296536;
    public static final int block_this_user = 2131296547;
    public static final int block_user = 2131296517;
    public static final int block_x = 2131296555;
    public static final int both = 2131296593;
    public static final int by_signing_up_you_agree = 2131296509;
    /**
     * Names are compared character by character, and the underscore sorts before lowercase
     * letters. So c_psst and c_pssts come ahead of cancel, even though cancel holds 2131296598,
     * the highest value in the class.
     */
    public static final int c_psst = 2131296476;
    public static final int c_pssts = 2131296475;
    public static final int cancel = 2131296598;
    public static final int cant_be_undone = 2131296487;
    public static final int cant_signin_network_unavailable = 2131296489;
    public static final int choose_psst_background = 2131296492;
    public static final int click_here_to_invite_your_friends = 2131296544;
    public static final int close = 2131296438;
    /**
     * The com_facebook_ names hold low values, 2131296263 to 2131296290, all below the digit-named
     * run. Within them, value order does not follow name order: com_facebook_choose_friends is
     * 2131296280, while com_facebook_dialogloginactivity_ok_button is 2131296263.
     */
    public static final int com_facebook_choose_friends = 2131296280;
    public static final int com_facebook_dialogloginactivity_ok_button = 2131296263;
    public static final int com_facebook_internet_permission_error_message = 2131296284;
    public static final int com_facebook_internet_permission_error_title = 2131296283;
    public static final int com_facebook_like_button_liked = 2131296265;
    public static final int com_facebook_like_button_not_liked = 2131296264;
    public static final int com_facebook_loading = 2131296282;
    public static final int com_facebook_loginview_cancel_action = 2131296271;
    public static final int com_facebook_loginview_log_in_button = 2131296267;
    public static final int com_facebook_loginview_log_out_action = 2131296270;
    public static final int com_facebook_loginview_log_out_button = 2131296266;
    public static final int com_facebook_loginview_logged_in_as = 2131296268;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131296269;
    public static final int com_facebook_logo_content_description = 2131296272;
    public static final int com_facebook_nearby = 2131296281;
    public static final int com_facebook_picker_done_button_text = 2131296279;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131296277;
    public static final int com_facebook_placepicker_subtitle_format = 2131296276;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131296278;
    public static final int com_facebook_requesterror_password_changed = 2131296287;
    public static final int com_facebook_requesterror_permissions = 2131296289;
    public static final int com_facebook_requesterror_reconnect = 2131296288;
    public static final int com_facebook_requesterror_relogin = 2131296286;
    public static final int com_facebook_requesterror_web_login = 2131296285;
    public static final int com_facebook_tooltip_default = 2131296290;
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131296273;
    public static final int com_facebook_usersettingsfragment_logged_in = 2131296274;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131296275;
    public static final int coming_soon = 2131296463;
    public static final int contact_us = 2131296525;
    public static final int create = 2131296551;
    public static final int delete_account = 2131296580;
    public static final int delete_psst = 2131296486;
    public static final int delete_this_psst = 2131296546;
    public static final int deleting_account = 2131296581;
    public static final int description = 2131296443;
    public static final int do_you_want_delete_account = 2131296582;
    public static final int do_you_want_send = 2131296540;
    public static final int do_you_want_send_description = 2131296541;
    public static final int emotion_sent = 2131296559;
    public static final int error_details_sent = 2131296437;
    public static final int error_please_contact = 2131296512;
    public static final int error_title = 2131296436;
    public static final int error_verifying_version = 2131296527;
    public static final int facebook_app_id = 2131296415;
    public static final int facebook_friends = 2131296485;
    public static final int feed = 2131296447;
    public static final int filter_by_country = 2131296586;
    public static final int find_out_what_your_friends = 2131296542;
    public static final int find_psster = 2131296480;
    public static final int follow_x_action = 2131296521;
    public static final int friends = 2131296448;
    public static final int friends_wont_find_you = 2131296583;
    /**
     * ga_trackingId at 2131296291 and version_name at 2131296292 hold the two values just below
     * the digit-named run's first value of 2131296293.
     */
    public static final int ga_trackingId = 2131296291;
    public static final int generic_monkey = 2131296498;
    public static final int generic_share_text = 2131296462;
    public static final int go_to_playstore = 2131296526;
    public static final int google_apps_not_installed = 2131296454;
    public static final int gp_app_id = 2131296413;
    public static final int gp_app_url = 2131296410;
    public static final int gp_app_url_full = 2131296408;
    public static final int gp_leaderboard_id = 2131296412;
    public static final int help = 2131296548;
    public static final int hide_age_description = 2131296597;
    public static final int how_do_you_feel = 2131296558;
    public static final int if_you_enjoy_rate = 2131296457;
    public static final int im_into = 2131296592;
    public static final int invalid_input = 2131296435;
    /**
     * invitation_Sent keeps its capital S as it stands. It sorts after invalid_input because the
     * two names first differ at their fourth character, a against i.
     */
    public static final int invitation_Sent = 2131296452;
    public static final int invite_your_facebook_friends = 2131296507;
    public static final int invite_your_friends = 2131296506;
    public static final int ios_app_url = 2131296411;
    public static final int ios_app_url_full = 2131296409;
    public static final int just_saying = 2131296534;
    public static final int last_active = 2131296494;
    public static final int lets_tap_the_search = 2131296500;
    public static final int like = 2131296446;
    public static final int like_us_on_facebook = 2131296502;
    public static final int loading = 2131296505;
    public static final int login = 2131296465;
    public static final int login_description = 2131296444;
    public static final int login_failed_facebook_try_email = 2131296477;
    public static final int login_failed_twitter_try_email = 2131296478;
    public static final int login_with_facebook = 2131296585;
    public static final int logout_full = 2131296471;
    public static final int love_psst = 2131296458;
    public static final int love_psst_rate = 2131296459;
    public static final int men = 2131296595;
    public static final int message_to_long = 2131296538;
    public static final int more = 2131296479;
    public static final int my_age_is = 2131296591;
    public static final int network_unavailable = 2131296490;
    public static final int never = 2131296495;
    public static final int new_psst = 2131296571;
    public static final int no_thanks = 2131296461;
    public static final int notifications = 2131296575;
    public static final int notifications_description = 2131296577;
    public static final int npe_facebook_url = 2131296425;
    public static final int npe_url = 2131296424;
    public static final int ok = 2131296441;
    public static final int oops_try_again_later = 2131296501;
    public static final int open_drawer = 2131296493;
    public static final int over_18 = 2131296588;
    /**
     * parse holds 2131296468, while the four parse_ names after it hold 2131296420 to 2131296423,
     * so a shared prefix says nothing about how close the values are.
     */
    public static final int parse = 2131296468;
    public static final int parse_application_id = 2131296420;
    public static final int parse_client_id = 2131296421;
    public static final int parse_dev_application_id = 2131296422;
    public static final int parse_dev_client_id = 2131296423;
    /**
     * play_store_id is 2131296262, just below the com_facebook_ range that starts at 2131296263.
     */
    public static final int play_store_id = 2131296262;
    public static final int post = 2131296440;
    public static final int post_duplicated_twitter = 2131296451;
    public static final int post_facebook = 2131296481;
    public static final int post_google_plus = 2131296483;
    public static final int post_successful = 2131296449;
    public static final int post_successful_twitter = 2131296450;
    public static final int post_twitter = 2131296482;
    public static final int powered_by = 2131296467;
    public static final int privacy = 2131296574;
    public static final int privacy_policy = 2131296511;
    public static final int private_profile = 2131296530;
    public static final int private_profile_description = 2131296531;
    public static final int prompt_post = 2131296472;
    public static final int psst = 2131296445;
    public static final int psst_blocked = 2131296554;
    public static final int psst_dev = 2131296434;
    public static final int psst_sent = 2131296539;
    public static final int psst_terms_of_use_url = 2131296428;
    public static final int psst_to_user_x = 2131296518;
    public static final int psst_url = 2131296429;
    public static final int pssts_sent_to_you_only = 2131296549;
    /**
     * The six pull_to_refresh_ constants hold the six lowest values in the class, 2131296256 to
     * 2131296261. The plain labels take 256 to 258 and the from_bottom labels take 259 to 261,
     * each set ordered pull, release, refreshing.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
    public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
    public static final int pull_to_refresh_pull_label = 2131296256;
    public static final int pull_to_refresh_refreshing_label = 2131296258;
    public static final int pull_to_refresh_release_label = 2131296257;
    public static final int rate_us = 2131296456;
    public static final int rate_x = 2131296455;
    public static final int recommend_psst = 2131296484;
    public static final int remind_me_next_time = 2131296460;
    public static final int report = 2131296528;
    public static final int report_content = 2131296514;
    public static final int report_this_content = 2131296515;
    public static final int report_user = 2131296516;
    public static final int report_x = 2131296556;
    public static final int request_reveal_sender = 2131296565;
    public static final int request_sent = 2131296560;
    /**
     * request_sent and request_sent2 are separate constants, 2131296560 and 2131296561. Nothing
     * here links them, so code must name the one it wants exactly.
     */
    public static final int request_sent2 = 2131296561;
    public static final int requested_reveal_sender = 2131296578;
    public static final int reveal_yourself = 2131296567;
    public static final int revealed_myself = 2131296563;
    public static final int search = 2131296474;
    public static final int search_anyone_on_psst = 2131296550;
    public static final int search_psst = 2131296503;
    public static final int search_returned_no_results = 2131296496;
    public static final int send_emotion = 2131296570;
    public static final int send_psst = 2131296584;
    public static final int sent = 2131296564;
    public static final int settings = 2131296529;
    public static final int share = 2131296439;
    public static final int show_my_age = 2131296596;
    public static final int signing_in = 2131296573;
    public static final int signup = 2131296466;
    public static final int slogan = 2131296469;
    public static final int sorry_taking_too_long = 2131296572;
    public static final int sounds = 2131296532;
    public static final int sounds_description = 2131296533;
    public static final int tell_us_a_little_about_you = 2131296589;
    public static final int terms_of_service = 2131296510;
    public static final int terms_of_use = 2131296504;
    public static final int this_only_reveal_one = 2131296566;
    public static final int this_only_reveal_you_to_this = 2131296568;
    public static final int this_user_violates_terms_of_service = 2131296513;
    public static final int title_activity_settings = 2131296470;
    public static final int touch_search_bar_to_search = 2131296497;
    public static final int tweet = 2131296453;
    public static final int twitter_consumer_key = 2131296416;
    public static final int twitter_consumer_secret = 2131296417;
    public static final int unfollow_x = 2131296519;
    public static final int unfollow_x_action = 2131296520;
    public static final int unknown = 2131296569;
    public static final int unnamed = 2131296442;
    public static final int user_blocked = 2131296557;
    /**
     * Like every field here, version_name is an int, so code that reads it gets the number
     * 2131296292 itself.
     */
    public static final int version_name = 2131296292;
    public static final int women = 2131296594;
    public static final int write_something = 2131296473;
    public static final int you_banned_from_psst = 2131296552;
    public static final int you_can_do_it_later = 2131296508;
    public static final int you_can_still_post_offline = 2131296491;
    public static final int you_can_to_this_by_tap_eye = 2131296579;
    public static final int you_havnt_any_friends_on_psst = 2131296535;
    public static final int you_need_select_into = 2131296590;
    public static final int you_want_report_content = 2131296522;
    public static final int you_wont_be_able_to_see_from_thiss_user = 2131296488;
    public static final int your_feed_is_quiet = 2131296499;
    public static final int your_friends_list_is_empty = 2131296543;
    /**
     * your_psst_list_is_empty ends the class at 2131296545. The word-named values reach from
     * 2131296256 to 2131296598, and those from 2131296408 upward all sit above the digit-named
     * run.
     */
    public static final int your_psst_list_is_empty = 2131296545;
}

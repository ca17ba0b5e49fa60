/*
 * Republishes drawable resource ids from the generated R.drawable class as public static final int
 * fields of DrawableIds, one field per id, each named exactly like the R.drawable field it reads.
 * There are no methods and no mutable state. Each field is assigned once during class
 * initialization from its same-named R.drawable field, so callers need no setup and no call order.
 * Fields are listed in ASCII name order, where digits sort before the underscore and the
 * underscore sorts before lowercase letters, and that order holds from the first line to the last.
 */
package com.melribex.psst;

/**
 * Container class for ids of drawable resources
 */
public final class DrawableIds {
	/**
	 * The word do is reserved in Java and cannot name a field, so the leading underscore is part
	 * of the identifier, both here and in R.drawable. Any reference to this id must spell it _do.
	 * The underscore also sorts this line ahead of every name that starts with a lowercase letter.
	 */
	public static final int _do=com.melribex.psst.R.drawable._do ;
	/**
	 * Each initializer reads its id by the fully qualified name com.melribex.psst.R, which is the
	 * R class of this same package. If the matching drawable resource is renamed or deleted, the
	 * generated R loses that field and this line stops compiling, which keeps the list in step
	 * with the resources.
	 */
	public static final int action_bar_background=com.melribex.psst.R.drawable.action_bar_background ;
	/**
	 * Variants of one drawable share a base name and add a suffix, as action_bar_background and
	 * action_bar_background_net_down do. Each suffix yields a separate, unrelated int, so
	 * switching between the two means passing the other field; one id cannot be computed from the
	 * other.
	 */
	public static final int action_bar_background_net_down=com.melribex.psst.R.drawable.action_bar_background_net_down ;
	/**
	 * Two-letter fields such as ad follow the same pattern as every other line. The name is copied
	 * unchanged from R.drawable, and a new one is added by inserting a line with the identical
	 * name at its sorted place.
	 */
	public static final int ad=com.melribex.psst.R.drawable.ad ;
	public static final int ae=com.melribex.psst.R.drawable.ae ;
	public static final int af=com.melribex.psst.R.drawable.af ;
	public static final int ag=com.melribex.psst.R.drawable.ag ;
	public static final int al=com.melribex.psst.R.drawable.al ;
	public static final int am=com.melribex.psst.R.drawable.am ;
	public static final int ao=com.melribex.psst.R.drawable.ao ;
	public static final int ar=com.melribex.psst.R.drawable.ar ;
	public static final int at=com.melribex.psst.R.drawable.at ;
	public static final int au=com.melribex.psst.R.drawable.au ;
	public static final int az=com.melribex.psst.R.drawable.az ;
	public static final int ba=com.melribex.psst.R.drawable.ba ;
	/**
	 * bad_toast_background sits between ba and badge because the underscore after bad sorts before
	 * g. Placing new entries by this ASCII order, rather than by a dictionary order that ignores
	 * punctuation, keeps them consistent with the rest of the file.
	 */
	public static final int bad_toast_background=com.melribex.psst.R.drawable.bad_toast_background ;
	/**
	 * badge, like every field here, holds only an int resource id, not a loaded image. Turning it
	 * into a Drawable still takes a lookup through Resources or a Context, done by the caller.
	 */
	public static final int badge=com.melribex.psst.R.drawable.badge ;
	public static final int bb=com.melribex.psst.R.drawable.bb ;
	public static final int bd=com.melribex.psst.R.drawable.bd ;
	public static final int be=com.melribex.psst.R.drawable.be ;
	public static final int bf=com.melribex.psst.R.drawable.bf ;
	public static final int bg=com.melribex.psst.R.drawable.bg ;
	public static final int bh=com.melribex.psst.R.drawable.bh ;
	public static final int bi=com.melribex.psst.R.drawable.bi ;
	public static final int bj=com.melribex.psst.R.drawable.bj ;
	public static final int bn=com.melribex.psst.R.drawable.bn ;
	public static final int bo=com.melribex.psst.R.drawable.bo ;
	/**
	 * The values are whatever integers the Android build generated for R, and those numbers can
	 * differ from one build to the next. A value read here is only valid for the build that
	 * produced it. Storing the number and reading it back after an update can point at a different
	 * drawable or at none.
	 */
	public static final int bottom_toolbar=com.melribex.psst.R.drawable.bottom_toolbar ;
	public static final int br=com.melribex.psst.R.drawable.br ;
	public static final int bs=com.melribex.psst.R.drawable.bs ;
	public static final int bt=com.melribex.psst.R.drawable.bt ;
	public static final int bw=com.melribex.psst.R.drawable.bw ;
	public static final int by=com.melribex.psst.R.drawable.by ;
	public static final int bz=com.melribex.psst.R.drawable.bz ;
	public static final int ca=com.melribex.psst.R.drawable.ca ;
	public static final int cd=com.melribex.psst.R.drawable.cd ;
	public static final int cf=com.melribex.psst.R.drawable.cf ;
	public static final int cg=com.melribex.psst.R.drawable.cg ;
	public static final int ch=com.melribex.psst.R.drawable.ch ;
	/**
	 * chat_received and chat_sent are two separate ids. Choosing between them for a given item is
	 * up to the caller, since this class holds no logic at all.
	 */
	public static final int chat_received=com.melribex.psst.R.drawable.chat_received ;
	public static final int chat_sent=com.melribex.psst.R.drawable.chat_sent ;
	public static final int ci=com.melribex.psst.R.drawable.ci ;
	public static final int cl=com.melribex.psst.R.drawable.cl ;
	public static final int clicable_text_background=com.melribex.psst.R.drawable.clicable_text_background ;
	public static final int cm=com.melribex.psst.R.drawable.cm ;
	public static final int cn=com.melribex.psst.R.drawable.cn ;
	public static final int co=com.melribex.psst.R.drawable.co ;
	/**
	 * The block of com_facebook_ names, which runs to
	 * com_facebook_usersettingsfragment_background_gradient, is copied like any other entry. These
	 * fields compile only because this package's R.drawable contains fields with exactly these
	 * names, and callers use them the same way as the other ids.
	 */
	public static final int com_facebook_button_blue=com.melribex.psst.R.drawable.com_facebook_button_blue ;
	public static final int com_facebook_button_blue_focused=com.melribex.psst.R.drawable.com_facebook_button_blue_focused ;
	public static final int com_facebook_button_blue_normal=com.melribex.psst.R.drawable.com_facebook_button_blue_normal ;
	public static final int com_facebook_button_blue_pressed=com.melribex.psst.R.drawable.com_facebook_button_blue_pressed ;
	/**
	 * com_facebook_button_check and its _off and _on forms are three independent ids. No field
	 * links them, so a caller that needs the _on or _off form must name that field itself.
	 */
	public static final int com_facebook_button_check=com.melribex.psst.R.drawable.com_facebook_button_check ;
	public static final int com_facebook_button_check_off=com.melribex.psst.R.drawable.com_facebook_button_check_off ;
	public static final int com_facebook_button_check_on=com.melribex.psst.R.drawable.com_facebook_button_check_on ;
	public static final int com_facebook_button_grey_focused=com.melribex.psst.R.drawable.com_facebook_button_grey_focused ;
	public static final int com_facebook_button_grey_normal=com.melribex.psst.R.drawable.com_facebook_button_grey_normal ;
	public static final int com_facebook_button_grey_pressed=com.melribex.psst.R.drawable.com_facebook_button_grey_pressed ;
	/**
	 * The seven ids beginning com_facebook_button_like differ only by suffix. As everywhere in the
	 * list, a longer name that extends a shorter one sorts right after it, so
	 * com_facebook_button_like comes before com_facebook_button_like_background.
	 */
	public static final int com_facebook_button_like=com.melribex.psst.R.drawable.com_facebook_button_like ;
	public static final int com_facebook_button_like_background=com.melribex.psst.R.drawable.com_facebook_button_like_background ;
	public static final int com_facebook_button_like_background_selected=com.melribex.psst.R.drawable.com_facebook_button_like_background_selected ;
	public static final int com_facebook_button_like_icon=com.melribex.psst.R.drawable.com_facebook_button_like_icon ;
	public static final int com_facebook_button_like_icon_selected=com.melribex.psst.R.drawable.com_facebook_button_like_icon_selected ;
	public static final int com_facebook_button_like_pressed=com.melribex.psst.R.drawable.com_facebook_button_like_pressed ;
	public static final int com_facebook_button_like_selected=com.melribex.psst.R.drawable.com_facebook_button_like_selected ;
	public static final int com_facebook_close=com.melribex.psst.R.drawable.com_facebook_close ;
	public static final int com_facebook_inverse_icon=com.melribex.psst.R.drawable.com_facebook_inverse_icon ;
	public static final int com_facebook_list_divider=com.melribex.psst.R.drawable.com_facebook_list_divider ;
	public static final int com_facebook_list_section_header_background=com.melribex.psst.R.drawable.com_facebook_list_section_header_background ;
	/**
	 * com_facebook_loginbutton_silver sorts before com_facebook_logo because, after com_facebook_,
	 * loginbutton and logo first differ at their fourth letter, where i precedes o. A misplaced
	 * entry would not change behavior, but it makes a missing or duplicate name harder to spot.
	 */
	public static final int com_facebook_loginbutton_silver=com.melribex.psst.R.drawable.com_facebook_loginbutton_silver ;
	public static final int com_facebook_logo=com.melribex.psst.R.drawable.com_facebook_logo ;
	public static final int com_facebook_picker_default_separator_color=com.melribex.psst.R.drawable.com_facebook_picker_default_separator_color ;
	public static final int com_facebook_picker_item_background=com.melribex.psst.R.drawable.com_facebook_picker_item_background ;
	public static final int com_facebook_picker_list_focused=com.melribex.psst.R.drawable.com_facebook_picker_list_focused ;
	public static final int com_facebook_picker_list_longpressed=com.melribex.psst.R.drawable.com_facebook_picker_list_longpressed ;
	public static final int com_facebook_picker_list_pressed=com.melribex.psst.R.drawable.com_facebook_picker_list_pressed ;
	/**
	 * No initializer reads another DrawableIds field, so the order of fields has no effect on
	 * their values. Entries such as com_facebook_picker_list_selector and its
	 * _background_transition and _disabled forms could be moved without changing what any field
	 * holds.
	 */
	public static final int com_facebook_picker_list_selector=com.melribex.psst.R.drawable.com_facebook_picker_list_selector ;
	public static final int com_facebook_picker_list_selector_background_transition=com.melribex.psst.R.drawable.com_facebook_picker_list_selector_background_transition ;
	public static final int com_facebook_picker_list_selector_disabled=com.melribex.psst.R.drawable.com_facebook_picker_list_selector_disabled ;
	public static final int com_facebook_picker_magnifier=com.melribex.psst.R.drawable.com_facebook_picker_magnifier ;
	public static final int com_facebook_picker_top_button=com.melribex.psst.R.drawable.com_facebook_picker_top_button ;
	public static final int com_facebook_place_default_icon=com.melribex.psst.R.drawable.com_facebook_place_default_icon ;
	public static final int com_facebook_profile_default_icon=com.melribex.psst.R.drawable.com_facebook_profile_default_icon ;
	public static final int com_facebook_profile_picture_blank_portrait=com.melribex.psst.R.drawable.com_facebook_profile_picture_blank_portrait ;
	public static final int com_facebook_profile_picture_blank_square=com.melribex.psst.R.drawable.com_facebook_profile_picture_blank_square ;
	/**
	 * The tooltip ids come in a black set and a blue set, each with the suffixes background,
	 * bottomnub, topnub and xout. Every name must still match R.drawable on its own, and nothing
	 * here keeps the two sets parallel if one of them changes.
	 */
	public static final int com_facebook_tooltip_black_background=com.melribex.psst.R.drawable.com_facebook_tooltip_black_background ;
	public static final int com_facebook_tooltip_black_bottomnub=com.melribex.psst.R.drawable.com_facebook_tooltip_black_bottomnub ;
	public static final int com_facebook_tooltip_black_topnub=com.melribex.psst.R.drawable.com_facebook_tooltip_black_topnub ;
	public static final int com_facebook_tooltip_black_xout=com.melribex.psst.R.drawable.com_facebook_tooltip_black_xout ;
	public static final int com_facebook_tooltip_blue_background=com.melribex.psst.R.drawable.com_facebook_tooltip_blue_background ;
	public static final int com_facebook_tooltip_blue_bottomnub=com.melribex.psst.R.drawable.com_facebook_tooltip_blue_bottomnub ;
	public static final int com_facebook_tooltip_blue_topnub=com.melribex.psst.R.drawable.com_facebook_tooltip_blue_topnub ;
	public static final int com_facebook_tooltip_blue_xout=com.melribex.psst.R.drawable.com_facebook_tooltip_blue_xout ;
	public static final int com_facebook_top_background=com.melribex.psst.R.drawable.com_facebook_top_background ;
	public static final int com_facebook_top_button=com.melribex.psst.R.drawable.com_facebook_top_button ;
	public static final int com_facebook_usersettingsfragment_background_gradient=com.melribex.psst.R.drawable.com_facebook_usersettingsfragment_background_gradient ;
	/**
	 * country_all follows the com_facebook_ block because com sorts before cou. It is an ordinary
	 * field like the others, with no special handling in this class.
	 */
	public static final int country_all=com.melribex.psst.R.drawable.country_all ;
	public static final int cr=com.melribex.psst.R.drawable.cr ;
	public static final int cu=com.melribex.psst.R.drawable.cu ;
	public static final int cv=com.melribex.psst.R.drawable.cv ;
	public static final int cy=com.melribex.psst.R.drawable.cy ;
	public static final int cz=com.melribex.psst.R.drawable.cz ;
	public static final int de=com.melribex.psst.R.drawable.de ;
	/**
	 * default_ptr_rotate and default_ptr_rotate_small are separate resources. Code that wants the
	 * smaller one must name the _small field, since there is no size parameter here.
	 */
	public static final int default_ptr_rotate=com.melribex.psst.R.drawable.default_ptr_rotate ;
	public static final int default_ptr_rotate_small=com.melribex.psst.R.drawable.default_ptr_rotate_small ;
	public static final int dialog_emotions_background=com.melribex.psst.R.drawable.dialog_emotions_background ;
	/**
	 * dirty_item_image_1 to _3 are three unrelated constants to the compiler. Code that picks one
	 * by number must map the number to a field itself, for example 2 to dirty_item_image_2,
	 * because this class offers no array or lookup. The next entry, dirty_toolbar, follows them
	 * because i precedes t.
	 */
	public static final int dirty_item_image_1=com.melribex.psst.R.drawable.dirty_item_image_1 ;
	public static final int dirty_item_image_2=com.melribex.psst.R.drawable.dirty_item_image_2 ;
	public static final int dirty_item_image_3=com.melribex.psst.R.drawable.dirty_item_image_3 ;
	public static final int dirty_toolbar=com.melribex.psst.R.drawable.dirty_toolbar ;
	public static final int dj=com.melribex.psst.R.drawable.dj ;
	public static final int dk=com.melribex.psst.R.drawable.dk ;
	public static final int dm=com.melribex.psst.R.drawable.dm ;
	/**
	 * down_shadow lies between dm and dz because its second letter, o, sorts after m and before z.
	 * The same rule places any new name among the two-letter fields.
	 */
	public static final int down_shadow=com.melribex.psst.R.drawable.down_shadow ;
	public static final int down_shadow_large=com.melribex.psst.R.drawable.down_shadow_large ;
	public static final int dz=com.melribex.psst.R.drawable.dz ;
	public static final int ec=com.melribex.psst.R.drawable.ec ;
	public static final int ee=com.melribex.psst.R.drawable.ee ;
	public static final int eg=com.melribex.psst.R.drawable.eg ;
	public static final int eh=com.melribex.psst.R.drawable.eh ;
	public static final int er=com.melribex.psst.R.drawable.er ;
	public static final int es=com.melribex.psst.R.drawable.es ;
	public static final int et=com.melribex.psst.R.drawable.et ;
	/**
	 * feed_icon and friends_icon end up far apart despite the shared suffix, because sorting
	 * compares whole names from the first character.
	 */
	public static final int feed_icon=com.melribex.psst.R.drawable.feed_icon ;
	public static final int fi=com.melribex.psst.R.drawable.fi ;
	public static final int fj=com.melribex.psst.R.drawable.fj ;
	public static final int flag_shadow=com.melribex.psst.R.drawable.flag_shadow ;
	public static final int fm=com.melribex.psst.R.drawable.fm ;
	public static final int fr=com.melribex.psst.R.drawable.fr ;
	public static final int friends_icon=com.melribex.psst.R.drawable.friends_icon ;
	public static final int ga=com.melribex.psst.R.drawable.ga ;
	public static final int gb=com.melribex.psst.R.drawable.gb ;
	public static final int gd=com.melribex.psst.R.drawable.gd ;
	public static final int ge=com.melribex.psst.R.drawable.ge ;
	/**
	 * generic_flag and generic_flag_small sit after ge and before gh. Both start with ge, and
	 * their third letter, n, sorts before h. A shorter name always comes before any longer name
	 * that extends it.
	 */
	public static final int generic_flag=com.melribex.psst.R.drawable.generic_flag ;
	public static final int generic_flag_small=com.melribex.psst.R.drawable.generic_flag_small ;
	public static final int gh=com.melribex.psst.R.drawable.gh ;
	public static final int gm=com.melribex.psst.R.drawable.gm ;
	public static final int gn=com.melribex.psst.R.drawable.gn ;
	public static final int gq=com.melribex.psst.R.drawable.gq ;
	public static final int gr=com.melribex.psst.R.drawable.gr ;
	public static final int gt=com.melribex.psst.R.drawable.gt ;
	public static final int gw=com.melribex.psst.R.drawable.gw ;
	public static final int gy=com.melribex.psst.R.drawable.gy ;
	public static final int hk=com.melribex.psst.R.drawable.hk ;
	public static final int hn=com.melribex.psst.R.drawable.hn ;
	public static final int hr=com.melribex.psst.R.drawable.hr ;
	public static final int ht=com.melribex.psst.R.drawable.ht ;
	public static final int hu=com.melribex.psst.R.drawable.hu ;
	/**
	 * The ic_ block starts here and runs through ic_twitter_icon. The ic_action_ names come first
	 * within it because ac is the lowest letter pair that follows ic_ in this file.
	 */
	public static final int ic_action_action_delete=com.melribex.psst.R.drawable.ic_action_action_delete ;
	/**
	 * The suffixes _1, _2 and _3 on ic_action_action_done and ic_action_action_done_all mark
	 * separate resources. A caller choosing by step number maps it by hand, for example 3 to
	 * ic_action_action_done_3. A number outside 1 to 3 has no field to map to.
	 */
	public static final int ic_action_action_done_1=com.melribex.psst.R.drawable.ic_action_action_done_1 ;
	public static final int ic_action_action_done_2=com.melribex.psst.R.drawable.ic_action_action_done_2 ;
	public static final int ic_action_action_done_3=com.melribex.psst.R.drawable.ic_action_action_done_3 ;
	public static final int ic_action_action_done_all_1=com.melribex.psst.R.drawable.ic_action_action_done_all_1 ;
	public static final int ic_action_action_done_all_2=com.melribex.psst.R.drawable.ic_action_action_done_all_2 ;
	public static final int ic_action_action_done_all_3=com.melribex.psst.R.drawable.ic_action_action_done_all_3 ;
	public static final int ic_action_action_help=com.melribex.psst.R.drawable.ic_action_action_help ;
	public static final int ic_action_action_info=com.melribex.psst.R.drawable.ic_action_action_info ;
	public static final int ic_action_action_language=com.melribex.psst.R.drawable.ic_action_action_language ;
	public static final int ic_action_action_pageview=com.melribex.psst.R.drawable.ic_action_action_pageview ;
	public static final int ic_action_action_reorder=com.melribex.psst.R.drawable.ic_action_action_reorder ;
	public static final int ic_action_action_search=com.melribex.psst.R.drawable.ic_action_action_search ;
	public static final int ic_action_action_settings_applications=com.melribex.psst.R.drawable.ic_action_action_settings_applications ;
	public static final int ic_action_action_terms=com.melribex.psst.R.drawable.ic_action_action_terms ;
	public static final int ic_action_bar=com.melribex.psst.R.drawable.ic_action_bar ;
	/**
	 * Names ending in _d, such as ic_action_communication_call_made_d, are ids distinct from their
	 * base names. Each _d line sorts directly after its base because a longer name follows any
	 * name it extends.
	 */
	public static final int ic_action_communication_call_made=com.melribex.psst.R.drawable.ic_action_communication_call_made ;
	public static final int ic_action_communication_call_made_d=com.melribex.psst.R.drawable.ic_action_communication_call_made_d ;
	public static final int ic_action_communication_call_received=com.melribex.psst.R.drawable.ic_action_communication_call_received ;
	public static final int ic_action_communication_call_received_d=com.melribex.psst.R.drawable.ic_action_communication_call_received_d ;
	public static final int ic_action_content_mail=com.melribex.psst.R.drawable.ic_action_content_mail ;
	public static final int ic_action_content_send_1=com.melribex.psst.R.drawable.ic_action_content_send_1 ;
	public static final int ic_action_content_send_2=com.melribex.psst.R.drawable.ic_action_content_send_2 ;
	public static final int ic_action_content_send_3=com.melribex.psst.R.drawable.ic_action_content_send_3 ;
	public static final int ic_action_device_storage=com.melribex.psst.R.drawable.ic_action_device_storage ;
	public static final int ic_action_exit_to_app=com.melribex.psst.R.drawable.ic_action_exit_to_app ;
	public static final int ic_action_hardware_keyboard_control=com.melribex.psst.R.drawable.ic_action_hardware_keyboard_control ;
	public static final int ic_action_image_dehaze=com.melribex.psst.R.drawable.ic_action_image_dehaze ;
	public static final int ic_action_like=com.melribex.psst.R.drawable.ic_action_like ;
	public static final int ic_action_me=com.melribex.psst.R.drawable.ic_action_me ;
	/**
	 * The _s forms, here ic_action_me_s, follow the same pattern as _d: one extra field per base
	 * name, placed right after it.
	 */
	public static final int ic_action_me_s=com.melribex.psst.R.drawable.ic_action_me_s ;
	public static final int ic_action_navigation_arrow_back=com.melribex.psst.R.drawable.ic_action_navigation_arrow_back ;
	public static final int ic_action_navigation_close=com.melribex.psst.R.drawable.ic_action_navigation_close ;
	public static final int ic_action_navigation_menu=com.melribex.psst.R.drawable.ic_action_navigation_menu ;
	public static final int ic_action_question_answer=com.melribex.psst.R.drawable.ic_action_question_answer ;
	public static final int ic_action_question_answer_d=com.melribex.psst.R.drawable.ic_action_question_answer_d ;
	public static final int ic_action_reveal=com.melribex.psst.R.drawable.ic_action_reveal ;
	public static final int ic_action_reveal_d=com.melribex.psst.R.drawable.ic_action_reveal_d ;
	public static final int ic_action_social_person=com.melribex.psst.R.drawable.ic_action_social_person ;
	public static final int ic_action_social_person_s=com.melribex.psst.R.drawable.ic_action_social_person_s ;
	public static final int ic_action_social_public=com.melribex.psst.R.drawable.ic_action_social_public ;
	public static final int ic_action_social_public_s=com.melribex.psst.R.drawable.ic_action_social_public_s ;
	public static final int ic_action_visibility=com.melribex.psst.R.drawable.ic_action_visibility ;
	public static final int ic_action_visibility_d=com.melribex.psst.R.drawable.ic_action_visibility_d ;
	/**
	 * ic_action_visibility_off comes after ic_action_visibility_d because d precedes o. A caller
	 * switching among these three related ids names each one directly.
	 */
	public static final int ic_action_visibility_off=com.melribex.psst.R.drawable.ic_action_visibility_off ;
	public static final int ic_alert=com.melribex.psst.R.drawable.ic_alert ;
	public static final int ic_alert_d=com.melribex.psst.R.drawable.ic_alert_d ;
	public static final int ic_alert_error=com.melribex.psst.R.drawable.ic_alert_error ;
	public static final int ic_av_not_interested=com.melribex.psst.R.drawable.ic_av_not_interested ;
	/**
	 * ic_button_x_dark and ic_button_x_white are two resources sharing one name stem. Which one is
	 * used is decided wherever the id is passed, not here.
	 */
	public static final int ic_button_v=com.melribex.psst.R.drawable.ic_button_v ;
	public static final int ic_button_x_dark=com.melribex.psst.R.drawable.ic_button_x_dark ;
	public static final int ic_button_x_white=com.melribex.psst.R.drawable.ic_button_x_white ;
	public static final int ic_content_add_circle=com.melribex.psst.R.drawable.ic_content_add_circle ;
	public static final int ic_content_clear=com.melribex.psst.R.drawable.ic_content_clear ;
	public static final int ic_content_exit=com.melribex.psst.R.drawable.ic_content_exit ;
	public static final int ic_content_report=com.melribex.psst.R.drawable.ic_content_report ;
	public static final int ic_content_report_menu=com.melribex.psst.R.drawable.ic_content_report_menu ;
	public static final int ic_delete=com.melribex.psst.R.drawable.ic_delete ;
	public static final int ic_delete_action=com.melribex.psst.R.drawable.ic_delete_action ;
	public static final int ic_dirty=com.melribex.psst.R.drawable.ic_dirty ;
	/**
	 * ic_facebook_icon and the later ic_google_plus_icon, ic_instagram_icon and ic_twitter_icon
	 * are sorted with the other ic_ names. They are separate entries from the com_facebook_ block
	 * earlier in the file.
	 */
	public static final int ic_facebook_icon=com.melribex.psst.R.drawable.ic_facebook_icon ;
	public static final int ic_facebook_login_l=com.melribex.psst.R.drawable.ic_facebook_login_l ;
	public static final int ic_friends=com.melribex.psst.R.drawable.ic_friends ;
	public static final int ic_google_plus_icon=com.melribex.psst.R.drawable.ic_google_plus_icon ;
	/**
	 * ic_ic_action_account_box sorts after ic_google_plus_icon because i follows g. It sorts
	 * before ic_icon_psst because, after ic_ic, the underscore sorts below o.
	 */
	public static final int ic_ic_action_account_box=com.melribex.psst.R.drawable.ic_ic_action_account_box ;
	public static final int ic_icon_psst=com.melribex.psst.R.drawable.ic_icon_psst ;
	public static final int ic_icon_white=com.melribex.psst.R.drawable.ic_icon_white ;
	public static final int ic_image_portrait=com.melribex.psst.R.drawable.ic_image_portrait ;
	public static final int ic_instagram_icon=com.melribex.psst.R.drawable.ic_instagram_icon ;
	/**
	 * ic_launcher is read like every other entry, and nothing in this class treats it differently
	 * from any other field.
	 */
	public static final int ic_launcher=com.melribex.psst.R.drawable.ic_launcher ;
	public static final int ic_login_with_facebook=com.melribex.psst.R.drawable.ic_login_with_facebook ;
	public static final int ic_logout=com.melribex.psst.R.drawable.ic_logout ;
	public static final int ic_love_psst=com.melribex.psst.R.drawable.ic_love_psst ;
	/**
	 * ic_my_text_bg_3_p_r is the only entry with this stem. It has no link in code to
	 * ic_text_my_bg_3 or ic_text_bg_3_p_r further down, since similar names do not make ids
	 * related.
	 */
	public static final int ic_my_text_bg_3_p_r=com.melribex.psst.R.drawable.ic_my_text_bg_3_p_r ;
	public static final int ic_navigation_cancel=com.melribex.psst.R.drawable.ic_navigation_cancel ;
	public static final int ic_navigation_check=com.melribex.psst.R.drawable.ic_navigation_check ;
	public static final int ic_navigation_check_dark=com.melribex.psst.R.drawable.ic_navigation_check_dark ;
	public static final int ic_navigation_close=com.melribex.psst.R.drawable.ic_navigation_close ;
	public static final int ic_navigation_exit=com.melribex.psst.R.drawable.ic_navigation_exit ;
	public static final int ic_profile_pic_back=com.melribex.psst.R.drawable.ic_profile_pic_back ;
	public static final int ic_request_reveal=com.melribex.psst.R.drawable.ic_request_reveal ;
	public static final int ic_search_explained=com.melribex.psst.R.drawable.ic_search_explained ;
	public static final int ic_sender_back=com.melribex.psst.R.drawable.ic_sender_back ;
	public static final int ic_sender_unknown=com.melribex.psst.R.drawable.ic_sender_unknown ;
	public static final int ic_sender_unknown_comment=com.melribex.psst.R.drawable.ic_sender_unknown_comment ;
	public static final int ic_social_share=com.melribex.psst.R.drawable.ic_social_share ;
	public static final int ic_splash=com.melribex.psst.R.drawable.ic_splash ;
	public static final int ic_stat_notificatrion_base=com.melribex.psst.R.drawable.ic_stat_notificatrion_base ;
	/**
	 * The ic_text_bg_N_p ids exist for N = 0 to 6 and for 10, and each N except 0 also has an _r
	 * form. Sorting puts 10 between 0 and 1, because the 0 in 10 precedes the underscore that
	 * follows 1.
	 */
	public static final int ic_text_bg_0_p=com.melribex.psst.R.drawable.ic_text_bg_0_p ;
	/**
	 * A caller choosing by N must map it to a field explicitly, for example N = 4 with the _r form
	 * to ic_text_bg_4_p_r. Only the N values listed here have fields, so any other value needs its
	 * own handling in that caller.
	 */
	public static final int ic_text_bg_10_p=com.melribex.psst.R.drawable.ic_text_bg_10_p ;
	public static final int ic_text_bg_10_p_r=com.melribex.psst.R.drawable.ic_text_bg_10_p_r ;
	public static final int ic_text_bg_1_p=com.melribex.psst.R.drawable.ic_text_bg_1_p ;
	public static final int ic_text_bg_1_p_r=com.melribex.psst.R.drawable.ic_text_bg_1_p_r ;
	public static final int ic_text_bg_2_p=com.melribex.psst.R.drawable.ic_text_bg_2_p ;
	public static final int ic_text_bg_2_p_r=com.melribex.psst.R.drawable.ic_text_bg_2_p_r ;
	public static final int ic_text_bg_3_p=com.melribex.psst.R.drawable.ic_text_bg_3_p ;
	public static final int ic_text_bg_3_p_r=com.melribex.psst.R.drawable.ic_text_bg_3_p_r ;
	public static final int ic_text_bg_4_p=com.melribex.psst.R.drawable.ic_text_bg_4_p ;
	public static final int ic_text_bg_4_p_r=com.melribex.psst.R.drawable.ic_text_bg_4_p_r ;
	public static final int ic_text_bg_5_p=com.melribex.psst.R.drawable.ic_text_bg_5_p ;
	public static final int ic_text_bg_5_p_r=com.melribex.psst.R.drawable.ic_text_bg_5_p_r ;
	public static final int ic_text_bg_6_p=com.melribex.psst.R.drawable.ic_text_bg_6_p ;
	public static final int ic_text_bg_6_p_r=com.melribex.psst.R.drawable.ic_text_bg_6_p_r ;
	/**
	 * ic_text_my_bg_1 to _4 form a numbered set separate from ic_text_bg_. They sort after that
	 * set because, after ic_text_, b precedes m. None of the four has a _p or _r form.
	 */
	public static final int ic_text_my_bg_1=com.melribex.psst.R.drawable.ic_text_my_bg_1 ;
	public static final int ic_text_my_bg_2=com.melribex.psst.R.drawable.ic_text_my_bg_2 ;
	public static final int ic_text_my_bg_3=com.melribex.psst.R.drawable.ic_text_my_bg_3 ;
	public static final int ic_text_my_bg_4=com.melribex.psst.R.drawable.ic_text_my_bg_4 ;
	public static final int ic_toggle_star=com.melribex.psst.R.drawable.ic_toggle_star ;
	public static final int ic_twitter_icon=com.melribex.psst.R.drawable.ic_twitter_icon ;
	public static final int id=com.melribex.psst.R.drawable.id ;
	public static final int ie=com.melribex.psst.R.drawable.ie ;
	public static final int il=com.melribex.psst.R.drawable.il ;
	/**
	 * image_border and image_loading sort between il and in, because im falls after il and before
	 * in.
	 */
	public static final int image_border=com.melribex.psst.R.drawable.image_border ;
	public static final int image_loading=com.melribex.psst.R.drawable.image_loading ;
	public static final int in=com.melribex.psst.R.drawable.in ;
	/**
	 * indicator_bg_bottom and indicator_bg_top follow in, which they extend, and come before iq.
	 * bottom sorts before top by its first letter.
	 */
	public static final int indicator_bg_bottom=com.melribex.psst.R.drawable.indicator_bg_bottom ;
	public static final int indicator_bg_top=com.melribex.psst.R.drawable.indicator_bg_top ;
	public static final int iq=com.melribex.psst.R.drawable.iq ;
	public static final int ir=com.melribex.psst.R.drawable.ir ;
	public static final int is=com.melribex.psst.R.drawable.is ;
	public static final int it=com.melribex.psst.R.drawable.it ;
	public static final int jm=com.melribex.psst.R.drawable.jm ;
	public static final int jo=com.melribex.psst.R.drawable.jo ;
	public static final int jp=com.melribex.psst.R.drawable.jp ;
	public static final int ke=com.melribex.psst.R.drawable.ke ;
	public static final int kg=com.melribex.psst.R.drawable.kg ;
	public static final int kh=com.melribex.psst.R.drawable.kh ;
	public static final int ki=com.melribex.psst.R.drawable.ki ;
	public static final int km=com.melribex.psst.R.drawable.km ;
	public static final int kn=com.melribex.psst.R.drawable.kn ;
	public static final int kp=com.melribex.psst.R.drawable.kp ;
	public static final int kr=com.melribex.psst.R.drawable.kr ;
	public static final int ks=com.melribex.psst.R.drawable.ks ;
	public static final int kw=com.melribex.psst.R.drawable.kw ;
	public static final int kz=com.melribex.psst.R.drawable.kz ;
	public static final int la=com.melribex.psst.R.drawable.la ;
	public static final int lb=com.melribex.psst.R.drawable.lb ;
	public static final int lc=com.melribex.psst.R.drawable.lc ;
	/**
	 * left_shadow belongs with right_shadow, up_shadow and down_shadow by name, but each is sorted
	 * by its own first word, so they are spread through the file. up_shadow and down_shadow also
	 * have _large forms, while left_shadow and right_shadow do not.
	 */
	public static final int left_shadow=com.melribex.psst.R.drawable.left_shadow ;
	public static final int li=com.melribex.psst.R.drawable.li ;
	public static final int lk=com.melribex.psst.R.drawable.lk ;
	/**
	 * logo_psst_android falls between lk and lr, as lo sorts after lk and before lr.
	 */
	public static final int logo_psst_android=com.melribex.psst.R.drawable.logo_psst_android ;
	public static final int lr=com.melribex.psst.R.drawable.lr ;
	public static final int ls=com.melribex.psst.R.drawable.ls ;
	public static final int lt=com.melribex.psst.R.drawable.lt ;
	public static final int lu=com.melribex.psst.R.drawable.lu ;
	public static final int lv=com.melribex.psst.R.drawable.lv ;
	public static final int ly=com.melribex.psst.R.drawable.ly ;
	public static final int ma=com.melribex.psst.R.drawable.ma ;
	public static final int mc=com.melribex.psst.R.drawable.mc ;
	public static final int md=com.melribex.psst.R.drawable.md ;
	public static final int me=com.melribex.psst.R.drawable.me ;
	public static final int mg=com.melribex.psst.R.drawable.mg ;
	public static final int mh=com.melribex.psst.R.drawable.mh ;
	public static final int mk=com.melribex.psst.R.drawable.mk ;
	public static final int ml=com.melribex.psst.R.drawable.ml ;
	public static final int mm=com.melribex.psst.R.drawable.mm ;
	public static final int mn=com.melribex.psst.R.drawable.mn ;
	public static final int mr=com.melribex.psst.R.drawable.mr ;
	public static final int mt=com.melribex.psst.R.drawable.mt ;
	public static final int mu=com.melribex.psst.R.drawable.mu ;
	public static final int mv=com.melribex.psst.R.drawable.mv ;
	public static final int mw=com.melribex.psst.R.drawable.mw ;
	public static final int mx=com.melribex.psst.R.drawable.mx ;
	public static final int my=com.melribex.psst.R.drawable.my ;
	/**
	 * my_psst_icon and my_pssts_background follow my. my_psst_ comes before my_pssts because the
	 * underscore sorts ahead of s.
	 */
	public static final int my_psst_icon=com.melribex.psst.R.drawable.my_psst_icon ;
	public static final int my_pssts_background=com.melribex.psst.R.drawable.my_pssts_background ;
	/**
	 * mypsst_view_bg_1 to _3 sort after both my_ names because p follows the underscore. They form
	 * a separate set from psst_view_bg_1 to _4 further down, which has one more member.
	 */
	public static final int mypsst_view_bg_1=com.melribex.psst.R.drawable.mypsst_view_bg_1 ;
	public static final int mypsst_view_bg_2=com.melribex.psst.R.drawable.mypsst_view_bg_2 ;
	public static final int mypsst_view_bg_3=com.melribex.psst.R.drawable.mypsst_view_bg_3 ;
	public static final int mz=com.melribex.psst.R.drawable.mz ;
	public static final int na=com.melribex.psst.R.drawable.na ;
	public static final int ne=com.melribex.psst.R.drawable.ne ;
	public static final int ng=com.melribex.psst.R.drawable.ng ;
	public static final int ni=com.melribex.psst.R.drawable.ni ;
	public static final int nl=com.melribex.psst.R.drawable.nl ;
	public static final int no=com.melribex.psst.R.drawable.no ;
	public static final int np=com.melribex.psst.R.drawable.np ;
	public static final int nr=com.melribex.psst.R.drawable.nr ;
	public static final int nz=com.melribex.psst.R.drawable.nz ;
	public static final int om=com.melribex.psst.R.drawable.om ;
	public static final int pa=com.melribex.psst.R.drawable.pa ;
	public static final int pe=com.melribex.psst.R.drawable.pe ;
	public static final int pg=com.melribex.psst.R.drawable.pg ;
	public static final int ph=com.melribex.psst.R.drawable.ph ;
	public static final int pk=com.melribex.psst.R.drawable.pk ;
	public static final int pl=com.melribex.psst.R.drawable.pl ;
	public static final int ps=com.melribex.psst.R.drawable.ps ;
	/**
	 * psst_button and psst_i follow ps and come before psst_view_bg_1. psst_i sorts before
	 * psst_view because i precedes v.
	 */
	public static final int psst_button=com.melribex.psst.R.drawable.psst_button ;
	public static final int psst_i=com.melribex.psst.R.drawable.psst_i ;
	/**
	 * psst_view_bg_1 to _4 are four separate ids. A caller rotating among them by index keeps its
	 * own mapping, for example 4 to psst_view_bg_4, and must keep the index within 1 to 4, since
	 * no other field exists.
	 */
	public static final int psst_view_bg_1=com.melribex.psst.R.drawable.psst_view_bg_1 ;
	public static final int psst_view_bg_2=com.melribex.psst.R.drawable.psst_view_bg_2 ;
	public static final int psst_view_bg_3=com.melribex.psst.R.drawable.psst_view_bg_3 ;
	public static final int psst_view_bg_4=com.melribex.psst.R.drawable.psst_view_bg_4 ;
	public static final int pt=com.melribex.psst.R.drawable.pt ;
	public static final int pw=com.melribex.psst.R.drawable.pw ;
	public static final int py=com.melribex.psst.R.drawable.py ;
	public static final int qa=com.melribex.psst.R.drawable.qa ;
	/**
	 * recorder_background has _start and _transition forms. The other names are
	 * recorder_visualization_background_transition, then recorder_visualizer_background and its
	 * _start form, and each must be used exactly as written. visualization sorts before visualizer
	 * because, after visualiz, a precedes e.
	 */
	public static final int recorder_background=com.melribex.psst.R.drawable.recorder_background ;
	public static final int recorder_background_start=com.melribex.psst.R.drawable.recorder_background_start ;
	public static final int recorder_background_transition=com.melribex.psst.R.drawable.recorder_background_transition ;
	public static final int recorder_visualization_background_transition=com.melribex.psst.R.drawable.recorder_visualization_background_transition ;
	public static final int recorder_visualizer_background=com.melribex.psst.R.drawable.recorder_visualizer_background ;
	public static final int recorder_visualizer_background_start=com.melribex.psst.R.drawable.recorder_visualizer_background_start ;
	/**
	 * right_shadow sits between the recorder_ names and ro, since ri follows re and precedes ro.
	 */
	public static final int right_shadow=com.melribex.psst.R.drawable.right_shadow ;
	public static final int ro=com.melribex.psst.R.drawable.ro ;
	public static final int rs=com.melribex.psst.R.drawable.rs ;
	public static final int ru=com.melribex.psst.R.drawable.ru ;
	public static final int rw=com.melribex.psst.R.drawable.rw ;
	public static final int sa=com.melribex.psst.R.drawable.sa ;
	public static final int sb=com.melribex.psst.R.drawable.sb ;
	public static final int sc=com.melribex.psst.R.drawable.sc ;
	public static final int sd=com.melribex.psst.R.drawable.sd ;
	public static final int se=com.melribex.psst.R.drawable.se ;
	public static final int sg=com.melribex.psst.R.drawable.sg ;
	public static final int si=com.melribex.psst.R.drawable.si ;
	/**
	 * simple_border sorts between si and sk. A longer name that starts with a two-letter field's
	 * letters, like si here, always lands after that field and after any others sharing the
	 * prefix.
	 */
	public static final int simple_border=com.melribex.psst.R.drawable.simple_border ;
	public static final int sk=com.melribex.psst.R.drawable.sk ;
	public static final int sl=com.melribex.psst.R.drawable.sl ;
	public static final int sm=com.melribex.psst.R.drawable.sm ;
	public static final int sn=com.melribex.psst.R.drawable.sn ;
	public static final int so=com.melribex.psst.R.drawable.so ;
	public static final int sr=com.melribex.psst.R.drawable.sr ;
	public static final int st=com.melribex.psst.R.drawable.st ;
	public static final int sv=com.melribex.psst.R.drawable.sv ;
	public static final int sy=com.melribex.psst.R.drawable.sy ;
	public static final int sz=com.melribex.psst.R.drawable.sz ;
	/**
	 * tab_bar_background has four variants, _pressed, _selected, _selected_pressed and
	 * _selected_text, each with its own id. Picking the variant for a given state is left to the
	 * code that uses these ids, since nothing here combines states.
	 */
	public static final int tab_bar_background=com.melribex.psst.R.drawable.tab_bar_background ;
	public static final int tab_bar_background_pressed=com.melribex.psst.R.drawable.tab_bar_background_pressed ;
	public static final int tab_bar_background_selected=com.melribex.psst.R.drawable.tab_bar_background_selected ;
	public static final int tab_bar_background_selected_pressed=com.melribex.psst.R.drawable.tab_bar_background_selected_pressed ;
	public static final int tab_bar_background_selected_text=com.melribex.psst.R.drawable.tab_bar_background_selected_text ;
	public static final int td=com.melribex.psst.R.drawable.td ;
	/**
	 * text_input sorts between td and tg because te falls after td and before tg.
	 */
	public static final int text_input=com.melribex.psst.R.drawable.text_input ;
	public static final int tg=com.melribex.psst.R.drawable.tg ;
	public static final int th=com.melribex.psst.R.drawable.th ;
	public static final int tj=com.melribex.psst.R.drawable.tj ;
	public static final int tl=com.melribex.psst.R.drawable.tl ;
	public static final int tm=com.melribex.psst.R.drawable.tm ;
	public static final int tn=com.melribex.psst.R.drawable.tn ;
	public static final int to=com.melribex.psst.R.drawable.to ;
	/**
	 * toast_background comes after to, which it extends. It is a different id from
	 * bad_toast_background near the top of the file; the two sort apart because bad_ begins with
	 * b.
	 */
	public static final int toast_background=com.melribex.psst.R.drawable.toast_background ;
	public static final int tr=com.melribex.psst.R.drawable.tr ;
	public static final int tt=com.melribex.psst.R.drawable.tt ;
	public static final int tv=com.melribex.psst.R.drawable.tv ;
	public static final int tw=com.melribex.psst.R.drawable.tw ;
	public static final int tz=com.melribex.psst.R.drawable.tz ;
	public static final int ua=com.melribex.psst.R.drawable.ua ;
	public static final int ug=com.melribex.psst.R.drawable.ug ;
	/**
	 * up_shadow and up_shadow_large lie between ug and us. user_selector_background comes right
	 * after us, which is its prefix.
	 */
	public static final int up_shadow=com.melribex.psst.R.drawable.up_shadow ;
	public static final int up_shadow_large=com.melribex.psst.R.drawable.up_shadow_large ;
	public static final int us=com.melribex.psst.R.drawable.us ;
	public static final int user_selector_background=com.melribex.psst.R.drawable.user_selector_background ;
	public static final int uy=com.melribex.psst.R.drawable.uy ;
	public static final int uz=com.melribex.psst.R.drawable.uz ;
	public static final int va=com.melribex.psst.R.drawable.va ;
	public static final int vc=com.melribex.psst.R.drawable.vc ;
	public static final int ve=com.melribex.psst.R.drawable.ve ;
	public static final int vn=com.melribex.psst.R.drawable.vn ;
	public static final int vu=com.melribex.psst.R.drawable.vu ;
	/**
	 * welcome_background sorts between vu and ws, since we follows vu and precedes ws.
	 */
	public static final int welcome_background=com.melribex.psst.R.drawable.welcome_background ;
	public static final int ws=com.melribex.psst.R.drawable.ws ;
	public static final int ye=com.melribex.psst.R.drawable.ye ;
	public static final int za=com.melribex.psst.R.drawable.za ;
	public static final int zm=com.melribex.psst.R.drawable.zm ;
	/**
	 * zw is the last field because no name here sorts after it. The class declares no constructor,
	 * so Java supplies a default public one, but all fields are static and are read through the
	 * class name.
	 */
	public static final int zw=com.melribex.psst.R.drawable.zw ;
}

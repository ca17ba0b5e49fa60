/*
 * Maps attribute names to integer resource ids, one public static final int per name. The 43 ids
 * run without gaps or repeats from 0x7f010000 to 0x7f01002a. Fields are declared in name order,
 * not id order, so neighbouring fields need not hold neighbouring ids.
 */
package com.melribex.psst;

public final class AttrRes {
    public static final int auxiliary_view_position=0x7f010029;
    public static final int confirm_logout=0x7f010020;
    public static final int done_button_background=0x7f01001a;
    public static final int done_button_text=0x7f010018;
    public static final int extra_fields=0x7f010015;
    public static final int fetch_user_info=0x7f010021;
    public static final int foreground_color=0x7f010026;
    public static final int horizontal_alignment=0x7f01002a;
    public static final int is_cropped=0x7f010025;
    public static final int login_text=0x7f010022;
    public static final int logout_text=0x7f010023;
    public static final int multi_select=0x7f01001b;
    public static final int object_id=0x7f010027;
    public static final int preset_size=0x7f010024;
    /**
     * The ptr-prefixed fields together hold the twenty lowest ids, 0x7f010000 through 0x7f010013,
     * though name order scatters them; ptrRefreshableViewBackground has the lowest.
     */
    public static final int ptrAdapterViewBackground=0x7f010011;
    public static final int ptrAnimationStyle=0x7f01000c;
    public static final int ptrDrawable=0x7f010006;
    public static final int ptrDrawableBottom=0x7f010013;
    public static final int ptrDrawableEnd=0x7f010008;
    public static final int ptrDrawableStart=0x7f010007;
    public static final int ptrDrawableTop=0x7f010012;
    public static final int ptrHeaderBackground=0x7f010001;
    public static final int ptrHeaderSubTextColor=0x7f010003;
    public static final int ptrHeaderTextAppearance=0x7f01000a;
    public static final int ptrHeaderTextColor=0x7f010002;
    public static final int ptrListViewExtrasEnabled=0x7f01000e;
    public static final int ptrMode=0x7f010004;
    public static final int ptrOverScroll=0x7f010009;
    public static final int ptrRefreshableViewBackground=0x7f010000;
    public static final int ptrRotateDrawableWhilePulling=0x7f010010;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
    public static final int ptrShowIndicator=0x7f010005;
    public static final int ptrSmallLoadingIcon=0x7f01000f;
    public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    /**
     * The fields from here on hold ids from 0x7f010014 upward; search_text is 0x7f01001e, while
     * its neighbour show_pictures is 0x7f010014.
     */
    public static final int radius_in_meters=0x7f01001c;
    public static final int results_limit=0x7f01001d;
    public static final int search_text=0x7f01001e;
    public static final int show_pictures=0x7f010014;
    public static final int show_search_box=0x7f01001f;
    public static final int show_title_bar=0x7f010016;
    public static final int style=0x7f010028;
    public static final int title_bar_background=0x7f010019;
    /**
     * title_text, declared last, holds 0x7f010017, so the last line gives no upper bound; the
     * highest id belongs to horizontal_alignment at 0x7f01002a.
     */
    public static final int title_text=0x7f010017;
}

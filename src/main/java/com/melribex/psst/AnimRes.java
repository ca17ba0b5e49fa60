/*
 * Maps animation names to integer resource ids, one public static final int per name. The 21 ids
 * run in steps of one from 0x7f040000 to 0x7f040014 and follow the alphabetical order of the
 * names. So down_enter holds the lowest id and up_exit the highest, and a field's neighbours hold
 * the ids just below and above its own.
 */
package com.melribex.psst;

public final class AnimRes {
    public static final int down_enter=0x7f040000;
    public static final int down_exit=0x7f040001;
    public static final int enter=0x7f040002;
    public static final int exit=0x7f040003;
    public static final int fade_in=0x7f040004;
    public static final int fade_in_logo=0x7f040005;
    public static final int fade_out=0x7f040006;
    public static final int fast_fade_in=0x7f040007;
    public static final int fast_fade_out=0x7f040008;
    public static final int in_fade_enter=0x7f040009;
    public static final int logo_up=0x7f04000a;
    public static final int prev_enter=0x7f04000b;
    public static final int prev_exit=0x7f04000c;
    public static final int recorder_in=0x7f04000d;
    public static final int recorder_out=0x7f04000e;
    public static final int slide_in_from_bottom=0x7f04000f;
    public static final int slide_in_from_top=0x7f040010;
    public static final int slide_out_to_bottom=0x7f040011;
    public static final int slide_out_to_top=0x7f040012;
    public static final int up_enter=0x7f040013;
    public static final int up_exit=0x7f040014;
}

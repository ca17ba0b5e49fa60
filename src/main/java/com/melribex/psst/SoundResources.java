/*
 * Names thirteen int constants in alphabetical order, each one more than the previous, from like
 * at 2131099648 to welcome at 2131099660.
 */
package com.melribex.psst;

public final class SoundResources {
    public static final int like = 2131099648;
    public static final int message = 2131099649;
    public static final int message1 = 2131099650;
    public static final int notification = 2131099651;
    public static final int pop = 2131099652;
    public static final int refresh = 2131099653;
    public static final int refresh_complete = 2131099654;
    public static final int send_message = 2131099655;
    /**
     * send_message2 and sent2 are separate fields, each exactly one above send_message and sent
     * respectively.
     */
    public static final int send_message2 = 2131099656;
    public static final int sent = 2131099657;
    public static final int sent2 = 2131099658;
    public static final int toast = 2131099659;
    public static final int welcome = 2131099660;
}

/*
 * Integer string resource identifiers for the player: the playback error message, the subtitle and
 * quality choices, the playback speed labels, and the VAST ad badge, close, skip and
 * skip-countdown texts. The fields are plain static ints, not final, so they can be reassigned.
 */
package dev.elsazo.android.player;

public abstract class R$string {
    public static int auto_quality_description = 2132017222;
    public static int message_error_playing_video = 2132017668;
    public static int no_subtitle = 2132017778;
    public static int optimise_quality_description = 2132017784;
    public static int optimise_quality_title = 2132017786;
    public static int quality_auto_title = 2132017843;
    public static int speed_0_5 = 2132017879;
    public static int speed_1_5 = 2132017882;
    public static int speed_2 = 2132017884;
    public static int speed_normal_text = 2132017886;
    public static int vast_ad_badge = 2132018071;
    public static int vast_ad_close = 2132018072;
    public static int vast_skip_ad = 2132018073;
    public static int vast_skip_ad_countdown = 2132018074;
}

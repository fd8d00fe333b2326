/*
 * Integer view identifiers for the player's replay, settings, time-slash and full-screen controls.
 */
package dev.elsazo.android.player;

public abstract class R$id {
    public static int exo_replay = 2131362326;
    public static int exo_settings = 2131362329;
    public static int exo_time_slash = 2131362338;
    public static int exo_toggle_full_screen = 2131362339;
}

/*
 * Holds the integer layout resource identifier for the VAST ad player view.
 */
package dev.elsazo.android.player;

public abstract class R$layout {
    public static int vast_ad_player_view = 2131558792;
}

/*
 * Integer drawable resource identifiers for the two full-screen toggle icons.
 */
package dev.elsazo.android.player;

public abstract class R$drawable {
    public static int ic_fullscreen = 2131231209;
    public static int ic_fullscreen_exit = 2131231210;
}

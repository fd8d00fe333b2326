/*
 * Holds integer resource identifiers for two dimensions used by browser action context menus.
 */
package androidx.browser;

public abstract class R$dimen {
    public static int browser_actions_context_menu_max_width = 2131165284;
    public static int browser_actions_context_menu_min_padding = 2131165285;
}

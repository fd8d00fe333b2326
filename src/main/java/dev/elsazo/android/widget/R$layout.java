/*
 * Holds the integer layout resource identifier for the message view layout.
 */
package dev.elsazo.android.widget;

public abstract class R$layout {
    public static int view_message = 2131558797;
}

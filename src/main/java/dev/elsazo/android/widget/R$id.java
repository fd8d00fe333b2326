/*
 * Integer view identifiers named button and button2 in this widget package.
 */
package dev.elsazo.android.widget;

public abstract class R$id {
    public static int button = 2131362043;
    public static int button2 = 2131362044;
}

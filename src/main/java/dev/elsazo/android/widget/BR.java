package dev.elsazo.android.widget;

/**
 * Variable ids of the widget package's layouts; the numbers are the app's (ir.belvivia.garvino.BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int messageView = 20;
}

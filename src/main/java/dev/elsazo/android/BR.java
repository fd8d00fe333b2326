package dev.elsazo.android;

/**
 * Variable ids the base framework sets on its screens' bindings; the numbers are the app's
 * (ir.belvivia.garvino.BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 34;
}

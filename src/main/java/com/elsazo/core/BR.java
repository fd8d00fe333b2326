/*
 * Holds integer ids for data-binding variables, compared in setVariable and passed to
 * notifyPropertyChanged.
 */
package com.elsazo.core;

public abstract class BR {
    public static final int _all = 0;
    public static final int promotedModel;
    public static final int videoRowModel;

    static {
        promotedModel = 23;
        videoRowModel = 32;
    }
}

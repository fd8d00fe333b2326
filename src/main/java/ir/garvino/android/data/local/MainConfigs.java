/*
 * Four string keys equal in value to the same-named ConfigTypes constants, with a private
 * constructor and a single statically made INSTANCE.
 */
package ir.garvino.android.data.local;

public final class MainConfigs {
    public static final MainConfigs INSTANCE;
    
    public static final String LANGUAGE = "language";
    public static final String QUALITY = "quality";
    public static final String SPEED = "speed";
    public static final String SUBTITLE = "subtitle";

    private MainConfigs() {
    }

    static {
        MainConfigs mainConfigs = new MainConfigs();
        INSTANCE = mainConfigs;
    }
}

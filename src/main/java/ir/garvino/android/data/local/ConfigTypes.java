/*
 * Snake-case string keys for settings, with one statically created INSTANCE. Because they are
 * compile-time constants, their values are copied into calling code, so changing one needs those
 * callers rebuilt.
 */
package ir.garvino.android.data.local;

public final class ConfigTypes {
    public static final ConfigTypes INSTANCE;
    
    public static final String AUTO_PLAY_NEXT_EPISODE = "auto_play_next_episode";
    /**
     * LANGUAGE, QUALITY, SPEED and SUBTITLE share their string values with MainConfigs, so keys
     * from either class compare equal.
     */
    public static final String LANGUAGE = "language";
    public static final String QUALITY = "quality";
    public static final String SPEED = "speed";
    public static final String SUBTITLE = "subtitle";
    public static final String SUBTITLE_BACKGROUND_COLOR = "subtitle_background_color";
    public static final String SUBTITLE_COLOR = "subtitle_color";
    public static final String SUBTITLE_CONFIG = "subtitle_config";
    public static final String SUBTITLE_FONT_SIZE = "subtitle_font_size";
    public static final String SUBTITLE_POSITION = "subtitle_position";
    public static final String SUBTITLE_SOUND = "subtitle_sounds";

    private ConfigTypes() {
    }

    static {
        ConfigTypes configTypes = new ConfigTypes();
        INSTANCE = configTypes;
    }
}

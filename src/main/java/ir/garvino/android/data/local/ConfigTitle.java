/*
 * Persian text constants whose names mirror most ConfigTypes keys, in a class with one statically
 * built INSTANCE and a private constructor.
 */
package ir.garvino.android.data.local;

public final class ConfigTitle {
    public static final ConfigTitle INSTANCE;

    public static final String AUTO_PLAY_NEXT_EPISODE = "پخش خودکار قسمت بعد";
    public static final String LANGUAGE = "صدا";
    public static final String QUALITY = "کیفیت";
    public static final String SPEED = "سرعت پخش";
    public static final String SUBTITLE = "زیرنویس";
    /**
     * Named SUBTITLE_BACKGROUND, while the matching ConfigTypes key is SUBTITLE_BACKGROUND_COLOR,
     * so code pairing them by name must map it.
     */
    public static final String SUBTITLE_BACKGROUND = "پس زمینه";
    public static final String SUBTITLE_COLOR = "رنگ";
    public static final String SUBTITLE_FONT_SIZE = "اندازه";

    private ConfigTitle() {
    }

    static {
        ConfigTitle configTitle = new ConfigTitle();
        INSTANCE = configTitle;
    }
}

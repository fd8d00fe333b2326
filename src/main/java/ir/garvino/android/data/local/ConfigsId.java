/*
 * Int ids for the two auto-play choices, YES 1000 and NO 1001, distinct so either can identify a
 * selection.
 */
package ir.garvino.android.data.local;

public final class ConfigsId {
    public static final ConfigsId INSTANCE;
    public static final int AUTO_PLAY_NEXT_EPISODE_NO = 1001;
    public static final int AUTO_PLAY_NEXT_EPISODE_YES = 1000;

    private ConfigsId() {
    }

    static {
        ConfigsId configsId = new ConfigsId();
        INSTANCE = configsId;
    }
}

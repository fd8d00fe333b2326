/*
 * Integer codes naming user actions on list items, such as bookmark removal, votes, survey and
 * episode likes, comments, downloads and online-cinema buttons. Every value is distinct, so the
 * codes can serve as switch cases.
 */
package ir.garvino.android.data.local;

public final class UserAction {
    public static final UserAction INSTANCE = new UserAction();
    /**
     * The only code below 10. The others step by ten from 10 up to 180.
     */
    public static final int REMOVE_FROM_BOOKMARK = 1;
    public static final int CAROUSEL_MORE_CLICKED = 10;
    public static final int UNSUBSCRIBE_REQUESTED = 20;
    public static final int INCREASE_VOTE_COUNT = 30;
    public static final int DECREASE_VOTE_COUNT = 40;
    public static final int LIKE_SURVEY_ITEM = 50;
    public static final int DISLIKE_SURVEY_ITEM = 60;
    public static final int PLAY_SURVEY_ITEM_VIDEO = 70;
    public static final int SHOW_MORE_EPISODE_ITEM = 80;
    public static final int PLAY_EPISODE_ITEM_VIDEO = 90;
    public static final int LIKE_EPISODE_ITEM = 100;
    public static final int DISLIKE_EPISODE_ITEM = 110;
    public static final int SHARE_EPISODE_ITEM = 120;
    public static final int SEASON_PICKER_ITEM = 130;
    public static final int LIKE_COMMENT_ITEM = 140;
    public static final int DISLIKE_COMMENT_ITEM = 150;
    public static final int SHOW_MORE_COMMENT_ITEM = 160;
    public static final int ADD_COMMENT_ITEM = 170;
    public static final int DOWNLOAD_EPISODE = 180;
    /**
     * The online-cinema codes skip 190 and use 200 and 201, one apart.
     */
    public static final int CINEMA_ONLINE_WATCH_VIDEO_BUY_TICKET = 200;
    public static final int CINEMA_ONLINE_MORE_DETAIL = 201;

    private UserAction() {
    }
}

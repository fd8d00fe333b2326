/*
 * Groups the fixed string values that name navigation targets and list kinds, such as routes,
 * content, people, tags, categories and widgets. The private constructor and the single INSTANCE
 * leave only the constants to use.
 */
package ir.garvino.android.data;

public final class NavigationTypes {
    public static final NavigationTypes INSTANCE = new NavigationTypes();
    public static final String NONE = "none";
    public static final String INTERNAL_ROUTE = "internal_route";
    public static final String EXTERNAL_ROUTE = "external_route";
    public static final String LIVE_CHANNEL = "live_channel";
    public static final String CONTENT = "content";
    public static final String PERSON = "person";
    public static final String TAG = "tag";
    public static final String CINEMA_ONLINE = "cinema_online";
    public static final String CATEGORY = "category";
    public static final String PACKAGES = "packages";
    public static final String WIDGET = "widget";
    /**
     * Uses a hyphen where the other multi-word values use underscores, so comparisons must use
     * this exact spelling.
     */
    public static final String CONTINUE_WATCHING = "continue-watching";
    public static final String COMMENTS_LIST = "comments_list";
    public static final String GET_BY_FILTER = "get_by_filter";
    public static final String PERSONS_LIST = "persons";
    public static final String TAGS_LIST = "tags";
    public static final String CATEGORIES_LIST = "categories";
    public static final String GENRES_LIST = "genres";
    public static final String KIDS = "kids";
    /**
     * A fixed identifier string rather than a navigation type, kept next to KIDS.
     */
    public static final String KIDS_CATEGORY_ID = "9f36b765-9219-41cc-9d6b-fa56b22cd9be";

    private NavigationTypes() {
    }
}

/*
 * String constants naming sort orders, with a single INSTANCE created in the static block; the
 * private constructor stops any other instance being made.
 */
package ir.garvino.android.data;

public final class SortByValues {
    public static final SortByValues INSTANCE;

    public static final String BEST_SELLING = "best_selling";
    public static final String DEFAULT = "default";
    public static final String LATEST = "latest";
    public static final String MOST_VISITED = "most_visited";
    public static final String RATE = "rate";

    private SortByValues() {
    }

    static {
        SortByValues sortByValues = new SortByValues();
        INSTANCE = sortByValues;
    }
}

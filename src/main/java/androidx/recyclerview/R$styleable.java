/*
 * Maps RecyclerView styleable attributes to their positions in the RecyclerView attribute array,
 * so a typed-attribute lookup can read each value by index.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * Left unassigned, so it defaults to 0 and indexes the first entry of the array.
     */
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * Each index constant above points into this array; for example RecyclerView_spanCount is 10,
     * so it selects the eleventh identifier here.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969399, 2130969854, 2130969947, 2130969962};
}

/*
 * Holds the integer resource identifier of the recyclerViewStyle attribute used to style
 * RecyclerView.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int recyclerViewStyle = 2130969842;
}

/*
 * Stand-in for ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter (the header-decor
 * library is not served by Maven Central): what a list adapter tells StickyHeaderDecoration about
 * the header above each of its rows.
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** Rows with the same id share one header; a negative id means no header. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewHolder, int position);
}

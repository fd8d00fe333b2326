/*
 * Keeps a RecyclerView adapter's rows in one list that submitItems replaces as a whole, caches the
 * list's size and redraws every row. Each row's view type comes from its ElsazoListRowModel type.
 */
package dev.elsazo.android.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dev.elsazo.android.data.ElsazoListRowModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ElsazoStaticDataAdapter extends RecyclerView.Adapter {
    /**
     * Only submitItems updates this count, so edits made through getItemsRows() leave it stale.
     */
    public int totalItemCount;
    public List itemsRows = new ArrayList();

    public final List getItemsRows() {
        return itemsRows;
    }

    public final int getTotalItemCount() {
        return totalItemCount;
    }

    public final void submitItems(List list) {
        // Clearing comes before adding, so passing getItemsRows() itself leaves the adapter empty.
        itemsRows.clear();
        if (list != null) {
            itemsRows.addAll(list);
        }
        totalItemCount = itemsRows.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // Each row must be an ElsazoListRowModel, or this cast throws.
        return ((ElsazoListRowModel) itemsRows.get(i)).getType();
    }
}

/*
 * Base binding for the episodes row layout, whose only view is a RecyclerView exposed as recycler.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public ListRowEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        // The subclass passes in the recycler after mapping the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

}

/*
 * Binds the artist list row layout, holding the row's ArtistList data object and a row-click
 * listener, and builds the binding by inflating that layout through static inflate methods. Unlike
 * the add-comment row, it exposes no view fields; the constructor only forwards its arguments to
 * the base class.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowArtistBinding extends ViewDataBinding {
    public ir.garvino.android.data.local.AppListRowModel.ArtistList mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowArtistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    public static ListRowArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListRowArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding type tied to list_row_artist
        // for this layout id.
        return (ListRowArtistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_artist, root, attachToRoot, bindingComponent);
    }
}

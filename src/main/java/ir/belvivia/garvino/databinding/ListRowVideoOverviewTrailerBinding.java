/*
 * Base type for the trailer row binding; it holds the trailer model and row click listener that
 * the concrete binding reads both when binding and when the row is clicked.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowVideoOverviewTrailerBinding extends ViewDataBinding {
    public AppListRowModel.VideoOverview.Trailer mObj;
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowVideoOverviewTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(/* bindingComponent */ _bindingComponent, /* root */ _root, /* localFieldCount */ _localFieldCount);
    }
}

/*
 * Base binding for the franchise row layout. It holds the bindable franchise-list model and the
 * row click listener, and its static inflate helpers inflate R.layout.list_row_franchise through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowFranchiseBinding extends ViewDataBinding {
    @Bindable
    public AppListRowModel.FranchiseList mObj;
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowFranchiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the listener so the row's click can forward to it.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener RowClickListener);
    @NonNull
    public static ListRowFranchiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowFranchiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, attaching to root only when attachToRoot is true.
        return (ListRowFranchiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_franchise, root, attachToRoot, component);
    }
}

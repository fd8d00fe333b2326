/*
 * Base binding for the exclusive row layout. It holds the bindable exclusive-list model and the
 * row click listener, and its static inflate helpers inflate R.layout.list_row_exclusive through
 * ViewDataBinding.inflateInternal and cast the result to this type. Implementations store the
 * values and schedule rebinds.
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

public abstract class ListRowExclusiveBinding extends ViewDataBinding {
    @Bindable
    public AppListRowModel.ExclusiveList mObj;
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the listener, sets its dirty bit and requests a rebind.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener RowClickListener);
    @NonNull
    public static ListRowExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, attaching to root only when attachToRoot is true.
        return (ListRowExclusiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_exclusive, root, attachToRoot, component);
    }
}

/*
 * Base type for the vitrine row binding. It has fields for the row model and click listener, an
 * abstract listener setter, and static inflate methods that produce the concrete binding for the
 * list_row_vitrine layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowVitrineBinding extends ViewDataBinding {
    public AppListRowModel.VitrineList mObj;
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowVitrineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(/* bindingComponent */ _bindingComponent, /* root */ _root, /* localFieldCount */ _localFieldCount);
    }
    /**
     * Abstract so that code holding the base type can set the listener. The concrete binding also
     * sets a dirty bit and requests a rebind.
     */
    public abstract void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    public static ir.belvivia.garvino.databinding.ListRowVitrineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The lookup's result is discarded and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ir.belvivia.garvino.databinding.ListRowVitrineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates list_row_vitrine and returns its binding, cast to this base
        // type.
        return (ListRowVitrineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_vitrine, root, attachToRoot, bindingComponent);
    }
}

/*
 * Binds the cast list row layout, holding the row's CastList data object and a row-click listener,
 * and inflates that layout through static inflate methods. The three-argument form hands off with
 * a null binding component. Like the artist row, it declares no view fields.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowCastBinding extends ViewDataBinding {
    public ir.garvino.android.data.local.AppListRowModel.CastList mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowCastBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    public static ListRowCastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The result is cast to this type, so the list_row_cast layout must map to a binding of this
     * class or the cast fails.
     */
    public static ListRowCastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListRowCastBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_cast, root, attachToRoot, bindingComponent);
    }
}

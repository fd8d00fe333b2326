/*
 * Abstract binding for the tag row layout, holding two variables: the tag list obj and a row click
 * listener from AppBaseDynamicAdapter. It declares setRowClickListener abstract so callers can set
 * the listener through this type. Its inflate methods build the binding from list_row_tag.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowTagBinding extends ViewDataBinding {

    // variables
    public ir.garvino.android.data.local.AppListRowModel.TagList mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the listener and sets its dirty bit; the click handler reads the
     * field at click time.
     */
    public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    @NonNull
    public static ListRowTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on list_row_tag being bound to this binding type.
        return (ListRowTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_tag, root, attachToRoot, component);
    }
}

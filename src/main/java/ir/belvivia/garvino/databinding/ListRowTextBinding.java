/*
 * Abstract binding for the searchable text row layout, holding the text obj and a row click
 * listener. It declares setRowClickListener abstract and inflates list_row_text through its static
 * inflate methods.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowTextBinding extends ViewDataBinding {

    // variables
    public ir.garvino.android.data.local.AppListRowModel.SearchableText mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation reads this field only when the row is clicked, so it can be replaced at
     * any time without rebinding views.
     */
    public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    @NonNull
    public static ListRowTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on list_row_text being bound to this binding type.
        return (ListRowTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_text, root, attachToRoot, component);
    }
}

/*
 * Binds the landscape poster row, which exposes no child views and is driven only by its bindable
 * poster model and row click listener. Unlike the carousel rows, its listener type is a row click
 * listener, not an action listener. The inflate overloads create it from the landscape poster
 * layout through ViewDataBinding.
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

public abstract class ListRowWidgetLandscapePosterBinding extends ViewDataBinding {

    @Bindable
    public AppListRowModel.WidgetPoster mObj;

    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    /**
     * No child view references are taken, so any access to the row's views beyond the bound values
     * goes through the root.
     */
    public ListRowWidgetLandscapePosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListRowWidgetLandscapePosterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Has no component parameter and forwards null to the overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowWidgetLandscapePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root right away, while false leaves adding it to the
        // caller.
        return ViewDataBinding.<ListRowWidgetLandscapePosterBinding>inflateInternal(inflater, R.layout.list_row_widget_landscape_poster, root, attachToRoot, component);
    }

    /**
     * Implemented by the layout's concrete binding, and accepts null.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

}

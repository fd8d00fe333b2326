/*
 * Declares the abstract binding for the list_row_category layout, which carries a row click
 * listener and a CategoryList model for one category row. Callers obtain an instance through the
 * static inflate methods: the short overload forwards to the long one, which asks the data binding
 * library to inflate the layout and return its concrete binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowCategoryBinding extends ViewDataBinding {
    /**
     * Current click listener for the row; it stays null until the abstract setter below is called.
     */
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public AppListRowModel.CategoryList mObj;

    public ListRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the concrete binding decides how a new listener reaches the row's views;
     * null is allowed.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a true attach flag adds the row to root, while false lets root
        // only supply layout parameters.
        return ViewDataBinding.<ListRowCategoryBinding>inflateInternal(inflater, R.layout.list_row_category, root,
            attachToRoot, component);
    }
}

/*
 * Declares the abstract binding for the list_row_category_detail_summery layout, exposing the
 * Summery model it displays. The static inflate methods build an instance from that layout: the
 * three-argument overload forwards with a null component to the four-argument one, which calls the
 * library's inflateInternal.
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

public abstract class ListRowCategoryDetailSummeryBinding extends ViewDataBinding {
    /**
     * The Summery shown by the row; it is null until a value is assigned through the concrete
     * binding's setter.
     */
    public AppListRowModel.Summery mObj;

    public ListRowCategoryDetailSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListRowCategoryDetailSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListRowCategoryDetailSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // The returned object is the concrete binding for this layout, typed as this abstract
        // class.
        return ViewDataBinding.<ListRowCategoryDetailSummeryBinding>inflateInternal(inflater, R.layout.list_row_category_detail_summery, root,
            attachToRoot, component);
    }
}

/*
 * Declares the binding type for the list_row_header_transaction layout. The static inflate
 * overloads create it through ViewDataBinding.inflateInternal and cast the result, and the public
 * mObj field holds the transactions model bound into this layout.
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

public abstract class ListRowHeaderTransactionBinding extends ViewDataBinding {

    @NonNull
    public static ListRowHeaderTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowHeaderTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListRowHeaderTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_header_transaction, root, attachToRoot, component);
    }

    /**
     * Null until a model is assigned.
     */
    public AppListRowModel.Transactions mObj;

    public ListRowHeaderTransactionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // Hands the component, the root view and the count of observable fields to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}

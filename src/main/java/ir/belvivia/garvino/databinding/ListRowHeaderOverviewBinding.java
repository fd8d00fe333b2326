/*
 * Declares the binding type for the list_row_header_overview layout. It holds the same header
 * model type as the plain header row in its public mObj field, and inflates through
 * ViewDataBinding.inflateInternal.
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

public abstract class ListRowHeaderOverviewBinding extends ViewDataBinding {

    @NonNull
    public static ListRowHeaderOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowHeaderOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListRowHeaderOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_header_overview, root, attachToRoot, component);
    }

    /**
     * Written by the implementation's setObj and read during its bind pass; may be null.
     */
    public AppListRowModel.Header mObj;

    public ListRowHeaderOverviewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}

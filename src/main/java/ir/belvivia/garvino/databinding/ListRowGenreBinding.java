/*
 * Declares the binding type for the list_row_genre layout. Two inflate overloads create it through
 * ViewDataBinding.inflateInternal, and the implementation fills in the abstract
 * setRowClickListener. The public mObj and mRowClickListener fields carry the genre list and the
 * listener between that implementation's setters, its bind pass and its click handler.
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

public abstract class ListRowGenreBinding extends ViewDataBinding {

    @NonNull
    public static ListRowGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListRowGenreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_genre, root, attachToRoot, component);
    }

    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);


    public AppListRowModel.GenreList mObj;


    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    /**
     * The field count passed up is the number of observable fields the subclass tracks; the
     * implementation passes zero.
     */
    public ListRowGenreBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}

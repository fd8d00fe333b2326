/*
 * Declares the binding type for the list_row_gallery_item layout. Static inflate helpers create it
 * through ViewDataBinding.inflateInternal. The public mObj and mRowClickListener fields hold the
 * gallery item and the row listener, which the implementation's setters write and its bind pass
 * and click handler read.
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

public abstract class ListRowGalleryItemBinding extends ViewDataBinding {

    @NonNull
    public static ListRowGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListRowGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_gallery_item, root, attachToRoot, component);
    }

    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);


    /**
     * Holds the last value passed to setObj; null until then.
     */
    public AppListRowModel.GalleryItem mObj;


    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowGalleryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}

/*
 * Base type for the gallery row binding. It exposes the RecyclerView captured from the
 * list_row_video_gallery layout, fields for the gallery model and action listener, and static
 * inflate methods that return the concrete binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowVideoGalleryBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from the mapped binding array.
     */
    public final RecyclerView recycler;
    /**
     * Holds the last value passed to setActionListener; executeBindings in the concrete binding
     * does not read it.
     */
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    public AppListRowModel.Gallery mObj;

    public ListRowVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(/* bindingComponent */ _bindingComponent, /* root */ _root, /* localFieldCount */ _localFieldCount);
        this.recycler = recycler;
    }

    public static ir.belvivia.garvino.databinding.ListRowVideoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The lookup's result is discarded and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ir.belvivia.garvino.databinding.ListRowVideoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast to this base type.
        return (ListRowVideoGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_gallery, root, attachToRoot, bindingComponent);
    }
}

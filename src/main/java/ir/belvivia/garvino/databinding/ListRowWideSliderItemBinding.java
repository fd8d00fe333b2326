/*
 * Base type for the wide-slider row binding. It exposes the MaterialCardView poster view captured
 * from list_row_wide_slider_item, fields for the slider model and row click listener, an abstract
 * listener setter, and static inflate methods that return the concrete binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowWideSliderItemBinding extends ViewDataBinding {
    /**
     * Final, and assigned once in the constructor from the mapped binding array.
     */
    public final MaterialCardView imagePoster;
    public AppListRowModel.VideoContent.WideSlider mObj;
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowWideSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView imagePoster
    ) {
        super(/* bindingComponent */ _bindingComponent, /* root */ _root, /* localFieldCount */ _localFieldCount);
        // Stored as received.
        this.imagePoster = imagePoster;
    }
    /**
     * Abstract so that callers holding the base type can set the listener, which the concrete
     * binding implements.
     */
    public abstract void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener);

    public static ir.belvivia.garvino.databinding.ListRowWideSliderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default-component lookup result is discarded and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ir.belvivia.garvino.databinding.ListRowWideSliderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates list_row_wide_slider_item and returns its binding, cast to this
        // base type.
        return (ListRowWideSliderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_wide_slider_item, root, attachToRoot, bindingComponent);
    }
}

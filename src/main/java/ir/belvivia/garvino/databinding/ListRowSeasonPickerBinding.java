/*
 * Declares the season picker row's two text views and its three variables (obj, action listener
 * and row click listener), with abstract setters for the two listeners and inflate helpers for
 * list_row_season_picker.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowSeasonPickerBinding extends ViewDataBinding {
    public final MaterialTextView textSeasonPicker;
    public final MaterialTextView textTitle;
    public AppListRowModel.VideoOverview.SeasonPicker mObj;
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowSeasonPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView textSeasonPicker
        , MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSeasonPicker = textSeasonPicker;
        this.textTitle = textTitle;
    }

    /**
     * Implemented by the binding class, which stores the listener for use when the picker text is
     * clicked.
     */
    public abstract void setActionListener(AppBaseDynamicAdapter.ActionListener ActionListener);

    /**
     * In the implementing class this only stores the listener and does not trigger a rebind.
     */
    public abstract void setRowClickListener(AppBaseDynamicAdapter.RowClickListener RowClickListener);

    public static ListRowSeasonPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component returned here is ignored, and inflation continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListRowSeasonPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<ListRowSeasonPickerBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_season_picker, root, attachToRoot, component);
    }
}

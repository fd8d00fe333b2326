/*
 * Declares the single-choice season row's variables, a season picker obj and a static-adapter row
 * click listener, with no view fields, plus inflate helpers for list_row_single_choice_season.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class ListRowSingleChoiceSeasonBinding extends ViewDataBinding {
    public AppListRowModel.VideoOverview.SeasonPicker mObj;
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public ListRowSingleChoiceSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the local field count is passed, since this row exposes no views as fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract, so the implementing class controls how the listener is stored and whether
     * setting it marks a rebind.
     */
    public abstract void setRowClickListener(AppBaseStaticAdapter.RowClickListener RowClickListener);

    public static ListRowSingleChoiceSeasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListRowSingleChoiceSeasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same inflate path as the other rows, with the list_row_single_choice_season layout and
        // the given component.
        return ViewDataBinding.<ListRowSingleChoiceSeasonBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_single_choice_season, root, attachToRoot, component);
    }
}

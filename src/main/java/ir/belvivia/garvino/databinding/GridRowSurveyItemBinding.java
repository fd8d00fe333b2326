/*
 * Declares the binding for the survey item grid row, holding a bindable survey item row, an action
 * listener and a row click listener for a concrete subclass to bind. It declares no view fields,
 * so views are reached through the subclass or the root. Instances come from inflate, which
 * inflates grid_row_survey_item through inflateInternal and returns the binding. Both listener
 * setters are abstract.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class GridRowSurveyItemBinding extends ViewDataBinding {
    @Bindable
    public AppListRowModel.SurveyItemList mObj;
    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public GridRowSurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener Obj);
    public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener Obj);
    /**
     * The three-argument overload delegates to the four-argument one below with a null component.
     */
    @NonNull
    public static GridRowSurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static GridRowSurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GridRowSurveyItemBinding>inflateInternal(inflater, R.layout.grid_row_survey_item, root, attachToRoot, component);
    }
}

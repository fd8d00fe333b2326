/*
 * Declares the binding for the "like" variant of the survey item grid row. It keeps the same three
 * bindable values: the survey item row, an action listener and a row click listener, with abstract
 * setters for the two listeners. Instances come from inflate, which inflates
 * grid_row_survey_item_like through inflateInternal, so the returned binding's root is that
 * layout's top view.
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

public abstract class GridRowSurveyItemLikeBinding extends ViewDataBinding {
    @Bindable
    public AppListRowModel.SurveyItemList mObj;
    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public GridRowSurveyItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener Obj);
    public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener Obj);
    /**
     * Delegates to the four-argument overload with a null component, so both forms end in the same
     * inflateInternal call.
     */
    @NonNull
    public static GridRowSurveyItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static GridRowSurveyItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GridRowSurveyItemLikeBinding>inflateInternal(inflater, R.layout.grid_row_survey_item_like, root, attachToRoot, component);
    }
}

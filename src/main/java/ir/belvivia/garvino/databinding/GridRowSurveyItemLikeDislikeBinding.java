/*
 * Declares the binding for the like-and-dislike variant of the survey item grid row. It holds a
 * bindable survey item row, an action listener and a row click listener, and leaves the listener
 * setters to a concrete subclass. Instances come from inflate, which inflates
 * grid_row_survey_item_like_dislike through inflateInternal and returns the binding for that view
 * tree.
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

public abstract class GridRowSurveyItemLikeDislikeBinding extends ViewDataBinding {
    @Bindable
    public AppListRowModel.SurveyItemList mObj;
    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public GridRowSurveyItemLikeDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener Obj);
    public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener Obj);
    /**
     * The three-argument form forwards to the four-argument one with a null component.
     */
    @NonNull
    public static GridRowSurveyItemLikeDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static GridRowSurveyItemLikeDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GridRowSurveyItemLikeDislikeBinding>inflateInternal(inflater, R.layout.grid_row_survey_item_like_dislike, root, attachToRoot, component);
    }
}

/*
 * Declares the abstract binding for the list_row_cinema_online_summery layout. The static inflate
 * methods create its concrete instance: the three-argument form passes a null component on to the
 * four-argument form, which hands the layout resource to inflateInternal.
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

/**
 * Binding holding one Summery model.
 */
public abstract class ListRowCinemaOnlineSummeryBinding extends ViewDataBinding {
    /**
     * The current model; null until a concrete setter stores a value.
     */
    public AppListRowModel.Summery mObj;

    public ListRowCinemaOnlineSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListRowCinemaOnlineSummeryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Forwards with a null component.
      return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowCinemaOnlineSummeryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // A true attach flag adds the new view to root; false uses root only for layout parameters.
      return ViewDataBinding.<ListRowCinemaOnlineSummeryBinding>inflateInternal(inflater, R.layout.list_row_cinema_online_summery, root, attachToRoot, component);
    }
}

/*
 * Declares the typed binding for the grid_row_header_isp layout, which holds the IspGridHeader
 * shown in the header as a public field. The static inflate overloads inflate that layout and
 * return the binding, and GridRowHeaderIspBindingImpl fills in the views.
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

public abstract class GridRowHeaderIspBinding extends ViewDataBinding {
  public AppListRowModel.IspGridHeader mObj;

  public GridRowHeaderIspBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridRowHeaderIspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowHeaderIspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for grid_row_header_isp extending this class, as
    // GridRowHeaderIspBindingImpl does.
    return (GridRowHeaderIspBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_header_isp, root, attachToRoot, component);
  }
}

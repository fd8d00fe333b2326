/*
 * Binding type for the grid_row_cast layout, holding a CastList row and a RowClickListener as
 * bindable variables. The inflate helpers inflate that layout through ViewDataBinding and return
 * the result cast to this type; subclasses implement setRowClickListener.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class GridRowCastBinding extends ViewDataBinding {
  /**
   * Bindable, but with no abstract setter declared in this type; only the listener has one.
   */
  @Bindable
  public AppListRowModel.CastList mObj;

  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public GridRowCastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GridRowCastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so this overload never supplies a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static GridRowCastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes R.layout.grid_row_cast produces a binding of this type.
    return (GridRowCastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_cast, root, attachToRoot, component);
  }

  public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);
}

/*
 * Wraps the grid_row_exclusive layout in a data binding object that carries an ExclusiveList row
 * model and a RowClickListener as bindable variables. The three-argument inflate is the usual
 * entry point, and it passes a null component on. The four-argument form inflates
 * R.layout.grid_row_exclusive through ViewDataBinding.inflateInternal and returns the result typed
 * as this binding.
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

import ir.garvino.android.data.local.AppListRowModel.ExclusiveList;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener;

public abstract class GridRowExclusiveBinding extends ViewDataBinding {
  @Bindable
  public ExclusiveList mObj;

  @Bindable
  public RowClickListener mRowClickListener;

  public GridRowExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared without a body, so the setter logic lives in a concrete subclass of this binding.
   */
  public abstract void setRowClickListener(RowClickListener rowClickListener);

  @NonNull
  public static GridRowExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GridRowExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridRowExclusiveBinding>inflateInternal(inflater, R.layout.grid_row_exclusive, root, attachToRoot, component);
  }
}

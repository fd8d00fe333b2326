/*
 * Declares the typed binding for the grid_row_isp layout, which exposes the bound IspList object
 * as a public field. Both static inflate overloads end in inflateInternal with that layout, and
 * GridRowIspBindingImpl supplies the concrete view handling.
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

public abstract class GridRowIspBinding extends ViewDataBinding {
  public AppListRowModel.IspList mObj;

  public GridRowIspBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridRowIspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The short overload forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowIspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the returned root view to a
    // parent.
    return (GridRowIspBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_isp, root, attachToRoot, component);
  }
}

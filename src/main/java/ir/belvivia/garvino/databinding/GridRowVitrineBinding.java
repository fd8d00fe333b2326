/*
 * Abstract binding for the grid_row_vitrine layout. It exposes no child views, only the bound
 * vitrine list and a row-click listener. Instances come from the static inflate overloads, and a
 * concrete subclass implements the listener setter.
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
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class GridRowVitrineBinding extends ViewDataBinding {
  /**
   * A VitrineList rather than the video list item used by the other grid-row bindings; it is
   * assigned directly.
   */
  public AppListRowModel.VitrineList mObj;

  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * With no views to capture, it takes only the root and the base-class arguments.
   */
  public GridRowVitrineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowClickListener(
      @Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static GridRowVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<GridRowVitrineBinding>inflateInternal(inflater, R.layout.grid_row_vitrine, root, attachToRoot, component);
  }
}

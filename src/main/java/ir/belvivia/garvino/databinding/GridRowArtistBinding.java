/*
 * Binding type for the grid_row_artist layout, holding an ArtistList row and a RowClickListener as
 * bindable variables. The static inflate methods inflate that layout and return its binding; the
 * concrete subclass implements setRowClickListener.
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

public abstract class GridRowArtistBinding extends ViewDataBinding {
  /**
   * No abstract setter is declared here for mObj; only the click listener has one.
   */
  @Bindable
  public AppListRowModel.ArtistList mObj;

  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public GridRowArtistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GridRowArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so the two-argument-plus-flag form always binds without a
    // custom component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static GridRowArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on R.layout.grid_row_artist resolving to a binding of this type.
    return (GridRowArtistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_artist, root, attachToRoot, component);
  }

  public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);
}

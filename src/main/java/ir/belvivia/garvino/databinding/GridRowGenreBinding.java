/*
 * Declares the typed binding for the grid_row_genre layout, which carries a GenreList row object
 * and a row click listener as public fields. Callers build it through one of the two inflate
 * overloads, then supply the listener through the abstract setter, which a concrete subclass
 * implements.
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

public abstract class GridRowGenreBinding extends ViewDataBinding {
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public AppListRowModel.GenreList mObj;

  public GridRowGenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static GridRowGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the binding is built without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class tied to grid_row_genre. With
    // attachToRoot true, the row view is also added to root.
    return (GridRowGenreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_row_genre, root, attachToRoot, component);
  }
}

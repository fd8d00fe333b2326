/*
 * Declares the views and bindable variables of a TV channel row (the logo image, the channel in
 * mObj and a row click listener) and inflates list_row_tv_channel into this type through
 * inflateInternal. setRowClickListener is abstract so callers holding this type can set the
 * listener, while the subclass records it and marks the row dirty.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.R;

public abstract class ListRowTvChannelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.TvChannelsList mObj;
  @Bindable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowTvChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static ListRowTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is discarded; null goes on as the component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListRowTvChannelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_tv_channel, root, attachToRoot, component);
  }
}

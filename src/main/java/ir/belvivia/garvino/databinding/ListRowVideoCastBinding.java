/*
 * Declares a cast row whose only content is the root view, holds the cast entry in mObj, and
 * inflates list_row_video_cast into this type through inflateInternal. The constructor takes no
 * views because the layout's root is the only bound view.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.R;

public abstract class ListRowVideoCastBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.VideoCast mObj;

  public ListRowVideoCastBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListRowVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but null is what gets passed on.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListRowVideoCastBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_cast, root, attachToRoot, component);
  }
}

package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Binding of a gallery image shown as a pager page.
 */
public abstract class PagerRowGalleryBinding extends ViewDataBinding {
  public ir.garvino.android.data.local.AppListRowModel.GalleryItem mObj;

  public PagerRowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.GalleryItem obj);

  @Nullable
  public ir.garvino.android.data.local.AppListRowModel.GalleryItem getObj() {
    return mObj;
  }

  @NonNull
  public static PagerRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerRowGalleryBinding>inflateInternal(inflater, R.layout.pager_row_gallery, root, attachToRoot, component);
  }
}

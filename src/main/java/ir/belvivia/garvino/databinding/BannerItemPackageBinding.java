/*
 * Declares the packages screen banner binding. It exposes the banner image view and holds the
 * banner row model and the row click listener. Concrete bindings implement the abstract setters,
 * and the getters return whatever was last stored. The inflate helpers build the binding from the
 * banner layout, and the short form supplies the default binding component.
 */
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
 * Binding of the packages screen's banner: the banner image, its row model and the row click
 * listener that a tap on the banner reports to.
 */
public abstract class BannerItemPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerItem;

  /**
   * Stored by setObj; getObj returns it as last set, which is null before any set.
   */
  public ir.garvino.android.data.local.AppListRowModel.PackageBanner mObj;

  /**
   * Stored by setRowClickListener; getRowClickListener returns it, which is null before any set.
   */
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * The image view comes from the subclass's bindings array and is assigned after the base
   * constructor returns.
   */
  public BannerItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bannerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItem = bannerItem;
  }

  public abstract void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.PackageBanner obj);

  @Nullable
  public ir.garvino.android.data.local.AppListRowModel.PackageBanner getObj() {
    return mObj;
  }

  public abstract void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @Nullable
  public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener getRowClickListener() {
    return mRowClickListener;
  }

  @NonNull
  public static BannerItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BannerItemPackageBinding>inflateInternal(inflater, R.layout.banner_item_package, root, attachToRoot, component);
  }
}

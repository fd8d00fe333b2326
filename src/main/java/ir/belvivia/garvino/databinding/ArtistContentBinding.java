/*
 * Declares the artist content row binding: the row model field that the concrete binding reads, an
 * abstract setter for it, and inflate helpers. The short inflate form passes the default binding
 * component to the long form. The long form hands the artist content layout resource to
 * inflateInternal and returns the binding it creates.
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

/**
 * Binding of the artist content row layout, included by the artist rows, which hand it
 * their row model.
 */
public abstract class ArtistContentBinding extends ViewDataBinding {
  @Nullable
  public AppListRowModel.ArtistList mArtistRowModel;

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setArtistRowModel(@Nullable AppListRowModel.ArtistList artistRowModel);

  public ArtistContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArtistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArtistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, with the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<ArtistContentBinding>inflateInternal(inflater, R.layout.artist_content, root, attachToRoot, component);
  }
}

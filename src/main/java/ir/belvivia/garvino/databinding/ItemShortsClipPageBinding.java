/*
 * Declares the views of a shorts page layout, a host frame and a poster image, along with its
 * bindable clip and static inflate helpers that build the binding from that layout. The
 * two-argument form delegates to the four-argument one with a null component, which calls
 * inflateInternal for R.layout.item_shorts_clip_page and casts the result to this type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.belvivia.garvino.R;

public abstract class ItemShortsClipPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playerHost;

  @NonNull
  public final AppCompatImageView posterImage;

  @Bindable
  public PlayerFileModel.Video.Movie mClip;

  public ItemShortsClipPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerHost, AppCompatImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerHost = playerHost;
    this.posterImage = posterImage;
  }

  public abstract void setClip(@Nullable PlayerFileModel.Video.Movie clip);

  @NonNull
  public static ItemShortsClipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemShortsClipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, following the usual inflater
    // rule.
    return (ItemShortsClipPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shorts_clip_page,
        root, attachToRoot, component);
  }
}

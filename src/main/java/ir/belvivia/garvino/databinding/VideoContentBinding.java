/*
 * Abstract base for a video row binding. It exposes a poster image, a title, an included
 * live-schedule badge binding and two bindable variables, a video row model and an action
 * listener. Subclasses implement the two setters that assign these variables and drive the rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.VideoPosterImageView;

public abstract class VideoContentBinding extends ViewDataBinding {
  @NonNull
  public final VideoPosterImageView imagePoster;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * A nested binding for an included layout, so the badge's own views are reached through this
   * object rather than as direct fields.
   */
  @NonNull
  public final IncludeLiveScheduleBadgeBinding txtLiveBadge;

  @Bindable
  public AppListRowModel.VideoContent.List mVideoRowModel;

  @Bindable
  public AppBaseDynamicAdapter.ActionListener mActionListener;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the three view
   * references the subclass resolved.
   */
  public VideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPosterImageView imagePoster, MaterialTextView textTitle,
      IncludeLiveScheduleBadgeBinding txtLiveBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.textTitle = textTitle;
    this.txtLiveBadge = txtLiveBadge;
  }

  /**
   * Implementations store the row model and schedule a rebind; null is allowed.
   */
  public abstract void setVideoRowModel(@Nullable AppListRowModel.VideoContent.List videoRowModel);

  /**
   * Implementations store the listener that click handling reports to; null is allowed.
   */
  public abstract void setActionListener(
      @Nullable AppBaseDynamicAdapter.ActionListener actionListener);
}

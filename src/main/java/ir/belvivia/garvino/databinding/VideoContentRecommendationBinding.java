/*
 * Abstract base for the recommendation video row binding. It owns the row model field that the
 * implementation writes in setVideoRowModel and reads in executeBindings, and it passes the local
 * field count straight to ViewDataBinding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoContentRecommendationBinding extends ViewDataBinding {
  // variables
  public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mVideoRowModel;

  public VideoContentRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoRowModel(
      @Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List VideoRowModel);
}

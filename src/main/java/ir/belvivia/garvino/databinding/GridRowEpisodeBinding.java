/*
 * Keeps direct references to a PosterImageView and a MaterialTextView inside an episode grid row,
 * next to bindable slots for a VideoDetailEpisode model and a RowClickListener.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode;
import ir.garvino.android.widget.PosterImageView;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener;

public abstract class GridRowEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final PosterImageView image;

  @NonNull
  public final MaterialTextView textName;

  @Bindable
  public VideoDetailEpisode mObj;

  @Bindable
  public RowClickListener mRowClickListener;

  /**
   * The caller passes in both views, and they are stored in final fields, so they stay the same
   * for the whole life of the binding.
   */
  public GridRowEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PosterImageView image, MaterialTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textName = textName;
  }
}

/*
 * Base binding for the promoted-video grid row layout. It keeps the poster image and three text
 * views as final fields, and it holds the row model and click listener as bindable values that a
 * subclass stores and draws into the views. Callers create it through inflate, which inflates
 * R.layout.grid_row_promoted_videos and returns the binding that ViewDataBinding resolves for that
 * layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.widget.PromotedVideoImageView;

public abstract class GridRowPromotedVideosBinding extends ViewDataBinding {
  @NonNull
  public final PromotedVideoImageView imagePoster;

  @NonNull
  public final MaterialTextView tag1;

  @NonNull
  public final MaterialTextView tag2;

  @NonNull
  public final MaterialTextView titleSmall;

  /**
   * Row model for this row; it starts null until the subclass setter stores one.
   */
  @Bindable
  public AppListRowModel.WidgetPromotedVideo mObj;

  /**
   * Listener the subclass reads at click time, so a null value makes poster clicks do nothing.
   */
  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public GridRowPromotedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageOpacity, PromotedVideoImageView imagePoster, MaterialTextView tag1,
      MaterialTextView tag2, MaterialTextView titleSmall) {
    // The views arrive already located in the inflated layout, and the parent constructor must run
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.titleSmall = titleSmall;
  }

  public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static GridRowPromotedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridRowPromotedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules; with a null root nothing is attached.
    return ViewDataBinding.<GridRowPromotedVideosBinding>inflateInternal(inflater, R.layout.grid_row_promoted_videos, root, attachToRoot, component);
  }
}

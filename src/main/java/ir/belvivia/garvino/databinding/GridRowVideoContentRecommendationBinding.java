/*
 * Abstract binding for the grid_row_video_content_recommendation layout, a smaller variant holding
 * only the image view, the video list item and a row-click listener. The static inflate overloads
 * create it from that layout, and a concrete subclass implements the listener setter.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class GridRowVideoContentRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView perspective;

  /**
   * Assigned directly, since no setter for it is declared here.
   */
  public AppListRowModel.VideoContent.List mObj;

  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * perspective must be the image view inside _root, because it is final and never looked up
   * again.
   */
  public GridRowVideoContentRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView perspective) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perspective = perspective;
  }

  public abstract void setRowClickListener(
      @Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

  @NonNull
  public static GridRowVideoContentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GridRowVideoContentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GridRowVideoContentRecommendationBinding>inflateInternal(inflater, R.layout.grid_row_video_content_recommendation, root, attachToRoot, component);
  }
}

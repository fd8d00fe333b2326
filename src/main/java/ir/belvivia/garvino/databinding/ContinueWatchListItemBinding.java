/*
 * Declares the view fields of the continue_watch_list_item layout along with the row model and row
 * click listener that a subclass binds to them. The constructor only stores the views it receives,
 * including an optional popup sub-binding. inflate builds the view tree through
 * ViewDataBinding.inflateInternal and returns it as this type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.VideoPosterImageView;
import ir.belvivia.garvino.widget.progress.CustomProgressBarHistory;

public abstract class ContinueWatchListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final VideoPosterImageView imagePoster;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageView perspective;

  /**
   * Nullable, unlike the other views: it holds a binding for the popup view only when that view
   * exists in the inflated layout.
   */
  @Nullable
  public final DownloadListPopupWindowBinding popupInclude;

  @NonNull
  public final CustomProgressBarHistory progressBar;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSingleMovie;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Written by setObj in the subclass; it is read both while binding and when a click arrives.
   */
  public AppListRowModel.VideoContent.List mObj;

  /**
   * Read only when the poster is clicked; while it is null, clicks are ignored.
   */
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ContinueWatchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, ImageView dotImage, VideoPosterImageView imagePoster, View maskView,
      AppCompatImageView perspective, DownloadListPopupWindowBinding popupInclude,
      CustomProgressBarHistory progressBar, MaterialTextView textDescription,
      MaterialTextView textSingleMovie, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.dotImage = dotImage;
    this.imagePoster = imagePoster;
    this.maskView = maskView;
    this.perspective = perspective;
    this.popupInclude = popupInclude;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textSingleMovie = textSingleMovie;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setObj(@Nullable AppListRowModel.VideoContent.List obj);

  @NonNull
  public static ContinueWatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContinueWatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and casts the resulting binding to this class;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ContinueWatchListItemBinding>inflateInternal(inflater, R.layout.continue_watch_list_item, root, attachToRoot, component);
  }
}

/*
 * Holds the views of the continue-watching row layout and two bindable variables, the row's video
 * item and a click listener, which a concrete subclass turns into view state. Instances come from
 * the static inflate methods, which pass the layout resource to the data binding library's
 * inflateInternal; the library then builds a concrete binding from the views it finds. The view
 * fields are final and set once in the constructor, while mObj and mRowClickListener may change
 * over the row's life.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.widget.VideoPosterImageView;
import ir.belvivia.garvino.widget.progress.CustomProgressBarHistory;

public abstract class ListRowContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final VideoPosterImageView imagePoster;

  @NonNull
  public final AppCompatImageView perspective;

  @NonNull
  public final CustomProgressBarHistory progressBar;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSingleMovie;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Row item whose video supplies the poster, titles, seen time and duration each time the
   * subclass executes its bindings; it may be null.
   */
  @Bindable
  public AppListRowModel.VideoContent.List mObj;

  /**
   * Receives mObj when the poster is tapped; while it is null, taps do nothing.
   */
  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * The views arrive already located in the layout, and each is stored once in its final field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ListRowContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, VideoPosterImageView imagePoster, AppCompatImageView perspective,
      CustomProgressBarHistory progressBar, MaterialTextView textDescription,
      MaterialTextView textSingleMovie, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.imagePoster = imagePoster;
    this.perspective = perspective;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textSingleMovie = textSingleMovie;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListRowContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and null is passed on as the component, so
    // this overload never supplies a custom DataBindingComponent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<ListRowContinueWatchingBinding>inflateInternal(inflater, R.layout.list_row_continue_watching, root, attachToRoot, component);
  }
}

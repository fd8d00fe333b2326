/*
 * Declares the view references and bindable model fields for a live-content list row, and inflates
 * the list_row_live_content layout. The constructor takes each view from the caller and keeps it
 * in a final field. mObj and mRowClickListener are written by the binding's setters and read when
 * views are bound or clicked.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowLiveContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final IncludeLiveScheduleBadgeBinding txtTime;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Row model whose video drives the badges, title and clickability. It is also the argument
   * handed to the row click listener.
   */
  @Bindable
  public AppListRowModel.VideoContent.List mObj;

  /**
   * Read when a click arrives rather than when binding, so a listener set after binding still
   * receives clicks.
   */
  @Bindable
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowLiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, CardView cardView, ConstraintLayout clRoot, AppCompatImageView imgCover,
      IncludeLiveScheduleBadgeBinding txtTime, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.imgCover = imgCover;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListRowLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; this overload always passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated row; when attachToRoot is true the row is also
    // added to root.
    return ViewDataBinding.<ListRowLiveContentBinding>inflateInternal(inflater, R.layout.list_row_live_content, root, attachToRoot, component);
  }
}

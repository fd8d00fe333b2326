/*
 * Declares the views of the download quality-list bottom sheet, including a nested
 * SpaceNewDesignBinding for an included storage-space layout. It also holds the view-model slot
 * that subclasses fill through setViewModel. The constructor only stores the views handed to it,
 * so it depends on the subclass having mapped them.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel;

public abstract class BottomSheetDownloadQualityListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * A separate binding object rather than a view, so its invalidation, pending-binding state and
   * lifecycle owner must be forwarded to it by the subclass.
   */
  @NonNull
  public final SpaceNewDesignBinding incStorageSpace;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQaulityList;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtErrorViewTitle;

  @NonNull
  public final AppCompatTextView txtLoadingTitle;

  /**
   * The subclass's setViewModel stores the model here and also sets a dirty bit and requests a
   * rebind. Writing the field directly schedules no rebind.
   */
  public DownloadQualityListBottomSheetDialogViewModel mViewModel;

  public BottomSheetDownloadQualityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button2,
      AppCompatImageView imageClose, SpaceNewDesignBinding incStorageSpace,
      LinearLayout llErrorView, LinearLayout llLoading, ProgressBar pbLoading,
      ConstraintLayout rootView,
      RecyclerView rvQaulityList,
      AppCompatTextView textTitle,
      AppCompatTextView txtErrorViewTitle,
      AppCompatTextView txtLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.imageClose = imageClose;
    this.incStorageSpace = incStorageSpace;
    this.llErrorView = llErrorView;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.rootView = rootView;
    this.rvQaulityList = rvQaulityList;
    this.textTitle = textTitle;
    this.txtErrorViewTitle = txtErrorViewTitle;
    this.txtLoadingTitle = txtLoadingTitle;
  }

  public abstract void setViewModel(@Nullable DownloadQualityListBottomSheetDialogViewModel viewModel);
}

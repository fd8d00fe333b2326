/*
 * Holds the views of the not-enough-space bottom sheet as final fields, plus an mObj model slot.
 * The constructor takes views that were already found and passes the local field count on to
 * ViewDataBinding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval;

public abstract class BottomSheetDownloadNotEnoughSpaceBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonDownloadList;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textBack;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Typed as UIDownloadFinalApproval, the same model class the final-approval sheet binds. No
   * abstract setter is declared here, so the subclass defines setObj itself.
   */
  public UIDownloadFinalApproval mObj;

  public BottomSheetDownloadNotEnoughSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonDownloadList,
      AppCompatImageView imageClose, ImageView imgDelete,
      ConstraintLayout rootView,
      AppCompatTextView textBack,
      AppCompatTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadList = buttonDownloadList;
    this.imageClose = imageClose;
    this.imgDelete = imgDelete;
    this.rootView = rootView;
    this.textBack = textBack;
    this.txtQuestion = txtQuestion;
  }
}

/*
 * Holds typed references to the download-delete bottom sheet's six views, each assigned once in
 * the constructor, plus an mObj slot of type UIDownloadFinalApproval; a concrete subclass supplies
 * the views from its mapped array.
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

public abstract class BottomSheetDownloadDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonDelete;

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
   * Set through the subclass's setObj; no view reads it, so changing it does not rebind anything.
   */
  public UIDownloadFinalApproval mObj;

  /**
   * _localFieldCount is passed to the base class as the number of observed-field slots; the views
   * must be given in this parameter order because each one is stored in the field of the same
   * name.
   */
  public BottomSheetDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton buttonDelete, AppCompatImageView imageClose, ImageView imgDelete,
      ConstraintLayout rootView, AppCompatTextView textBack, AppCompatTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.imageClose = imageClose;
    this.imgDelete = imgDelete;
    this.rootView = rootView;
    this.textBack = textBack;
    this.txtQuestion = txtQuestion;
  }
}

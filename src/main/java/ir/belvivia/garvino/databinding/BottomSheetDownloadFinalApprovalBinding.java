/*
 * Declares typed references to the download final-approval bottom sheet's seven views, including a
 * checkbox, each assigned once in the constructor. It also holds an mObj slot of type
 * UIDownloadFinalApproval, which subclasses fill through the abstract setObj.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval;

public abstract class BottomSheetDownloadFinalApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonAccept;

  @NonNull
  public final AppCompatCheckBox cbDownShow;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView imgDownloadState;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Holds the value last passed to setObj; the shown code declares this field but none of it reads
   * the field.
   */
  public UIDownloadFinalApproval mObj;

  /**
   * Views must be passed in this order, because each is stored in the field of the same name;
   * _localFieldCount goes to the base class as the number of observed-field slots.
   */
  public BottomSheetDownloadFinalApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonAccept, AppCompatCheckBox cbDownShow,
      AppCompatImageView imageClose, ImageView imgDownloadState, ConstraintLayout rootView,
      AppCompatTextView txtBody, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.cbDownShow = cbDownShow;
    this.imageClose = imageClose;
    this.imgDownloadState = imgDownloadState;
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  /**
   * Each concrete binding for this layout decides whether setting obj also marks views dirty and
   * requests a rebind.
   */
  public abstract void setObj(@Nullable UIDownloadFinalApproval obj);
}

/*
 * Declares the views of a password-change dialog: three password inputs, each with a layout
 * wrapper, plus a close image, a progress bar, a title and a message text. It also holds a
 * ChangePasswordViewModel. The constructor only stores the views it is handed. Supplying the view
 * model is left to a subclass through setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class DialogSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Its type differs from the other two inputs: a plain AppCompatEditText, while the repeat and
   * old-password inputs are TextInputEditText.
   */
  @NonNull
  public final AppCompatEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputNewPasswordAgain;

  @NonNull
  public final CustomTextInputLayout inputNewPasswordLayout;

  @NonNull
  public final CustomTextInputLayout inputNewPasswordLayoutAgain;

  @NonNull
  public final TextInputEditText inputOldPassword;

  @NonNull
  public final CustomTextInputLayout inputOldPasswordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Holds the view model given to setViewModel; this class never reads it itself.
   */
  public ChangePasswordViewModel mViewModel;

  public DialogSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatEditText inputNewPassword,
      TextInputEditText inputNewPasswordAgain, CustomTextInputLayout inputNewPasswordLayout,
      CustomTextInputLayout inputNewPasswordLayoutAgain, TextInputEditText inputOldPassword,
      CustomTextInputLayout inputOldPasswordLayout, ProgressBar progress,
      MaterialTextView textMessage, MaterialTextView textTitle) {
    // The root and the local field count go to ViewDataBinding; every remaining argument is stored
    // unchanged in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordAgain = inputNewPasswordAgain;
    this.inputNewPasswordLayout = inputNewPasswordLayout;
    this.inputNewPasswordLayoutAgain = inputNewPasswordLayoutAgain;
    this.inputOldPassword = inputOldPassword;
    this.inputOldPasswordLayout = inputOldPasswordLayout;
    this.progress = progress;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  /**
   * A subclass is expected to store the view model in mViewModel and schedule a rebind so the
   * dialog views reflect it.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}

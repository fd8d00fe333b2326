/*
 * Holds typed references to the views of a password change form: old, new and repeated new
 * password fields, each with its CustomTextInputLayout wrapper, plus a title, a confirm AppButton
 * and a set-later button. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding before storing the views, and a concrete subclass supplies setViewModel
 * for the ChangePasswordViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  public final AppButton buttonConfirm;

  public final MaterialButton buttonSetLater;

  public final TextInputEditText inputNewPassword;

  public final TextInputEditText inputNewPasswordAgain;

  public final CustomTextInputLayout inputNewPasswordLayout;

  public final CustomTextInputLayout inputNewPasswordLayoutAgain;

  public final TextInputEditText inputOldPassword;

  public final CustomTextInputLayout inputOldPasswordLayout;

  public final MaterialTextView textTitle;

  /**
   * Never assigned here, so it stays null until the subclass's setViewModel or another caller sets
   * it.
   */
  public ChangePasswordViewModel mViewModel;

  /**
   * Parameters are positional, and several share a type (three TextInputEditText, three
   * CustomTextInputLayout), so swapping two of them compiles but binds the wrong view.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonConfirm, MaterialButton buttonSetLater,
      TextInputEditText inputNewPassword, TextInputEditText inputNewPasswordAgain,
      CustomTextInputLayout inputNewPasswordLayout,
      CustomTextInputLayout inputNewPasswordLayoutAgain, TextInputEditText inputOldPassword,
      CustomTextInputLayout inputOldPasswordLayout, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonSetLater = buttonSetLater;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordAgain = inputNewPasswordAgain;
    this.inputNewPasswordLayout = inputNewPasswordLayout;
    this.inputNewPasswordLayoutAgain = inputNewPasswordLayoutAgain;
    this.inputOldPassword = inputOldPassword;
    this.inputOldPasswordLayout = inputOldPasswordLayout;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so how the view model reaches these views is defined only by the concrete subclass.
   */
  public abstract void setViewModel(ChangePasswordViewModel viewModel);
}

/*
 * Declares the binding shape for a change-password-from-profile layout: fourteen view references
 * captured once by the constructor, plus two bindable variables, a ChangePasswordViewModel and a
 * SignInFlowViewModel. Subclasses set those variables through the two abstract setters. The
 * constructor only stores views its caller has already located and forwards the binding component,
 * root and observed-field count to ViewDataBinding. Reading values and updating the views is left
 * to the concrete subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentChangePasswordFromProfileBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final com.google.android.material.button.MaterialButton buttonChangePasswordWithOtp;
  @NonNull public final ir.garvino.android.widget.AppButton buttonConfirm;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView imagePasswordIcon;
  @NonNull public final com.google.android.material.textfield.TextInputEditText inputNewPassword;
  @NonNull public final com.google.android.material.textfield.TextInputEditText inputNewPasswordAgain;
  @NonNull public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayout;
  @NonNull public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayoutAgain;
  @NonNull public final com.google.android.material.textfield.TextInputEditText inputOldPassword;
  @NonNull public final ir.belvivia.garvino.widget.CustomTextInputLayout inputOldPasswordLayout;
  @NonNull public final com.google.android.material.textview.MaterialTextView textHint;
  @NonNull public final com.google.android.material.textview.MaterialTextView textNewPassword;
  @NonNull public final com.google.android.material.textview.MaterialTextView textOldPassword;
  @NonNull public final com.google.android.material.textview.MaterialTextView textTitle;
  @NonNull public final com.google.android.material.appbar.MaterialToolbar toolbar;
  /**
   * Stays null until a subclass's setViewModel assigns it; the bindable annotation lets the
   * library raise property-change notifications for it.
   */
  @Bindable public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel mViewModel;
  /**
   * Stays null until setSignInViewModel assigns it, so any binding logic reading it must tolerate
   * null.
   */
  @Bindable public ir.belvivia.garvino.viewmodel.SignInFlowViewModel mSignInViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will register;
   * each view argument must be non-null, as the field annotations declare.
   */
  public FragmentChangePasswordFromProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonChangePasswordWithOtp, AppButton buttonConfirm,
      AppCompatImageView imagePasswordIcon, TextInputEditText inputNewPassword, TextInputEditText inputNewPasswordAgain,
      CustomTextInputLayout inputNewPasswordLayout, CustomTextInputLayout inputNewPasswordLayoutAgain,
      TextInputEditText inputOldPassword, CustomTextInputLayout inputOldPasswordLayout, MaterialTextView textHint,
      MaterialTextView textNewPassword, MaterialTextView textOldPassword, MaterialTextView textTitle, MaterialToolbar toolbar) {
    // The superclass must be initialised before the fields are assigned, as Java requires; it
    // takes only the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePasswordWithOtp = buttonChangePasswordWithOtp;
    this.buttonConfirm = buttonConfirm;
    this.imagePasswordIcon = imagePasswordIcon;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordAgain = inputNewPasswordAgain;
    this.inputNewPasswordLayout = inputNewPasswordLayout;
    this.inputNewPasswordLayoutAgain = inputNewPasswordLayoutAgain;
    this.inputOldPassword = inputOldPassword;
    this.inputOldPasswordLayout = inputOldPasswordLayout;
    this.textHint = textHint;
    this.textNewPassword = textNewPassword;
    this.textOldPassword = textOldPassword;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed here, as the annotation states; storing the value and scheduling a rebind is
   * the subclass's work.
   */
  public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel);

  /**
   * Same contract as setViewModel, for the sign-in flow model held in mSignInViewModel.
   */
  public abstract void setSignInViewModel(@Nullable ir.belvivia.garvino.viewmodel.SignInFlowViewModel signInViewModel);

}

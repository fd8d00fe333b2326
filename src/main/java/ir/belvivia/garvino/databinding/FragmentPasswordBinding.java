/*
 * Declares the binding type for the password screen. It holds final references to the screen's
 * toolbar, title, password input layout and three buttons, plus three nullable view-model
 * variables that bindings read. The constructor only stores the views it is given and passes the
 * binding component, root and observed-field count to ViewDataBinding. The abstract setters leave
 * it to the subclass to decide how setting each variable marks bindings dirty and requests a
 * rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.EnterPasswordViewModel;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final AppButton buttonLogin;

  @NonNull
  public final MaterialButton buttonOtpRequest;

  @NonNull
  public final MaterialTextView textForgotPassword;

  @NonNull
  public final CustomTextInputLayout textInputLayout;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The m-prefixed fields hold the current variable values. They are public, so assigning them
   * directly bypasses any dirty marking and rebind request that the setters perform.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  @Bindable
  public EnterPasswordViewModel mEnterPasswordViewModel;

  @Bindable
  public SignInFlowViewModel mViewModel;

  /**
   * Each view argument goes to the final field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for this binding.
   */
  public FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForgotPassword, AppButton buttonLogin, MaterialButton buttonOtpRequest,
      MaterialTextView textForgotPassword, CustomTextInputLayout textInputLayout,
      MaterialTextView textTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.buttonOtpRequest = buttonOtpRequest;
    this.textForgotPassword = textForgotPassword;
    this.textInputLayout = textInputLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  public abstract void setEnterPasswordViewModel(@Nullable EnterPasswordViewModel enterPasswordViewModel);

  public abstract void setViewModel(@Nullable SignInFlowViewModel viewModel);
}

/*
 * Declares the view fields and view-model fields that the sign-in screen's binding exposes: a
 * sign-in button, a phone number field with its layout, and title, message, rules and version
 * texts. FragmentSignInBindingImpl supplies the views through the constructor and implements the
 * three abstract setters, which are the only way the view models reach this binding. The view
 * fields are final and set once, while the view-model fields change through those setters.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel;
import ir.belvivia.garvino.viewmodel.SignInViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  public final AppButton buttonSignIn;

  public final TextInputEditText inputPhoneNumber;

  public final CustomTextInputLayout inputPhoneNumberLayout;

  public final MaterialTextView textMessage;

  public final MaterialTextView textRules;

  public final MaterialTextView textTitle;

  public final AppCompatTextView textVersion;

  public final MaterialTextView textVersionTitle;

  /**
   * Stored by setMainViewModel; the shown subclass never reads it when binding views.
   */
  public MainViewModel mMainViewModel;

  public SignInFlowViewModel mViewModel;

  public SignInViewModel mSignInViewModel;

  /**
   * Passes the binding component, root and observed-slot count unchanged to ViewDataBinding, then
   * keeps each view the subclass mapped out of the layout.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton buttonSignIn, TextInputEditText inputPhoneNumber,
      CustomTextInputLayout inputPhoneNumberLayout, MaterialTextView textMessage,
      MaterialTextView textRules, MaterialTextView textTitle, AppCompatTextView textVersion,
      MaterialTextView textVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPhoneNumberLayout = inputPhoneNumberLayout;
    this.textMessage = textMessage;
    this.textRules = textRules;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
    this.textVersionTitle = textVersionTitle;
  }

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public abstract void setViewModel(SignInFlowViewModel viewModel);

  public abstract void setSignInViewModel(SignInViewModel signInViewModel);
}

/*
 * Declares typed references to the nine views of a set-password layout, including a toolbar and a
 * password icon, together with the bindable SetPasswordViewModel. A subclass supplies
 * already-mapped views to the constructor, which only stores them, and setViewModel is abstract,
 * so how the view model is kept and views refreshed is up to that subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.SetPasswordViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentSetPasswordFromProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonConfirm;

  @NonNull
  public final AppCompatImageView imagePasswordIcon;

  @NonNull
  public final TextInputEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputNewPasswordAgain;

  @NonNull
  public final CustomTextInputLayout inputNewPasswordLayout;

  @NonNull
  public final CustomTextInputLayout inputNewPasswordLayoutAgain;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public SetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observed fields the
   * binding can track; the views are stored as given, without null checks.
   */
  public FragmentSetPasswordFromProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonConfirm, AppCompatImageView imagePasswordIcon,
      TextInputEditText inputNewPassword, TextInputEditText inputNewPasswordAgain,
      CustomTextInputLayout inputNewPasswordLayout,
      CustomTextInputLayout inputNewPasswordLayoutAgain, MaterialTextView textHint,
      MaterialTextView textTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.imagePasswordIcon = imagePasswordIcon;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordAgain = inputNewPasswordAgain;
    this.inputNewPasswordLayout = inputNewPasswordLayout;
    this.inputNewPasswordLayoutAgain = inputNewPasswordLayoutAgain;
    this.textHint = textHint;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides how the view model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);
}

/*
 * Declares the views of a profile-deletion sheet: back and confirm buttons, a resend-code text, a
 * close image, an OTP entry view, a progress bar, countdown and description texts, and a custom
 * input layout. It carries a DeleteProfileViewModel reference that the abstract setter lets a
 * concrete binding fill. The constructor only stores the views a subclass passes in.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.DeleteProfileViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class BottomSheetDeleteProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonBack;

  @NonNull
  public final AppButton buttonEnterOtp;

  @NonNull
  public final MaterialTextView buttonResendOtp;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final OtpView inputActivationCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView textCountDown;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final CustomTextInputLayout textInputLayout;

  /**
   * Holds the view model last given to the concrete setViewModel; this class only declares it.
   */
  public DeleteProfileViewModel mViewModel;

  /**
   * Arguments follow the field order. AppButton and MaterialTextView each appear more than once,
   * so a swapped pair still compiles but binds the wrong view.
   */
  public BottomSheetDeleteProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonBack, AppButton buttonEnterOtp,
      MaterialTextView buttonResendOtp, AppCompatImageView imageClose, OtpView inputActivationCode,
      ProgressBar progress, MaterialTextView textCountDown, MaterialTextView textDescription,
      CustomTextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonEnterOtp = buttonEnterOtp;
    this.buttonResendOtp = buttonResendOtp;
    this.imageClose = imageClose;
    this.inputActivationCode = inputActivationCode;
    this.progress = progress;
    this.textCountDown = textCountDown;
    this.textDescription = textDescription;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setViewModel(@Nullable DeleteProfileViewModel viewModel);
}

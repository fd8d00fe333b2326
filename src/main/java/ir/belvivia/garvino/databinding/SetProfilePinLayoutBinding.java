/*
 * Declares the base binding for the profile PIN layout, holding one final reference per view: a
 * create button, a close image, three text views and an OTP entry view. A subclass maps the
 * inflated views and passes them in through the constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.aabhasjindal.otptextview.OtpTextView;

import ir.garvino.android.widget.AppButton;

public abstract class SetProfilePinLayoutBinding extends ViewDataBinding {
  public final AppButton buttonCreateProfile;

  public final AppCompatImageView imageClose;

  public final MaterialTextView materialTextView2;

  public final MaterialTextView materialTextView3;

  public final OtpTextView pinView;

  public final MaterialTextView recoverPinTitle;

  /**
   * Each field is set once here; the observed-field count passes to the base class unchanged.
   */
  public SetProfilePinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton buttonCreateProfile, AppCompatImageView imageClose,
      MaterialTextView materialTextView2, MaterialTextView materialTextView3, OtpTextView pinView,
      MaterialTextView recoverPinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateProfile = buttonCreateProfile;
    this.imageClose = imageClose;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.pinView = pinView;
    this.recoverPinTitle = recoverPinTitle;
  }
}

/*
 * Abstract binding for a screen that recovers a profile PIN by OTP. It holds final references to
 * the screen's image, button, OTP input, progress, countdown, input layout and text views, plus
 * the bindable RecoverProfilePinViewModel. A concrete subclass looks the views up, passes them
 * through the constructor, and supplies setViewModel to store the model and schedule a rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

/**
 * Every view field is final and set only in the constructor, so the set of bound views is fixed
 * for the life of the binding.
 */
public abstract class FragmentRecoverProfilePinOtpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppButton buttonEnterOtp;
    @NonNull
    public final MaterialTextView buttonResendOtp;
    @NonNull
    public final AppCompatImageView imageBack;
    /**
     * OtpView input where the user types the activation code. The subclass binds its length, hint,
     * text and text watcher.
     */
    @NonNull
    public final OtpView inputActivationCode;
    @NonNull
    public final MaterialTextView materialTextView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView textCountDown;
    @NonNull
    public final CustomTextInputLayout textInputLayout;
    @NonNull
    public final MaterialTextView textPhoneNumber;
    @NonNull
    public final MaterialTextView textTitle;
    // variables
    @Bindable
    public RecoverProfilePinViewModel mViewModel;

    /**
     * The view arguments arrive in this fixed order and are stored in fields of the same names.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
     * FragmentRecoverProfilePinOtpBindingImpl passes 7.
     */
    public FragmentRecoverProfilePinOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView appCompatImageView
            , AppButton buttonEnterOtp
            , MaterialTextView buttonResendOtp
            , AppCompatImageView imageBack
            , OtpView inputActivationCode
            , MaterialTextView materialTextView
            , ProgressBar progress
            , MaterialTextView textCountDown
            , CustomTextInputLayout textInputLayout
            , MaterialTextView textPhoneNumber
            , MaterialTextView textTitle
    ) {
        // The superclass constructor must run first, before any field is assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.buttonEnterOtp = buttonEnterOtp;
        this.buttonResendOtp = buttonResendOtp;
        this.imageBack = imageBack;
        this.inputActivationCode = inputActivationCode;
        this.materialTextView = materialTextView;
        this.progress = progress;
        this.textCountDown = textCountDown;
        this.textInputLayout = textInputLayout;
        this.textPhoneNumber = textPhoneNumber;
        this.textTitle = textTitle;
    }

    /**
     * The implementation in FragmentRecoverProfilePinOtpBindingImpl stores the model, sets its
     * dirty bit, notifies listeners of id 34 and requests a rebind. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable RecoverProfilePinViewModel viewModel);
}

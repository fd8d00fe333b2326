/*
 * Holds typed references to ten views of an activation-code layout and two view model variables, a
 * SignInFlowViewModel and an ActivationCodeViewModel, for subclasses to bind. The constructor only
 * stores the views it is given, and the two abstract setters are how callers supply the view
 * models.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public abstract class FragmentActivationCodeFromProfileBinding extends androidx.databinding.ViewDataBinding {
        public final ir.garvino.android.widget.AppButton buttonEnterOtp;
        public final com.google.android.material.textview.MaterialTextView buttonResendOtp;
        public final androidx.appcompat.widget.AppCompatImageView imagePasswordIcon;
        public final com.mukesh.OtpView inputActivationCode;
        public final android.widget.ProgressBar progress;
        public final com.google.android.material.textview.MaterialTextView textCountDown;
        public final ir.belvivia.garvino.widget.CustomTextInputLayout textInputLayout;
        public final com.google.android.material.textview.MaterialTextView textPhoneNumber;
        public final com.google.android.material.textview.MaterialTextView textTitle;
        public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    public ir.belvivia.garvino.viewmodel.SignInFlowViewModel mViewModel;
    public ir.belvivia.garvino.viewmodel.ActivationCodeViewModel mActivationViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observable fields.
     * The view arguments must come in this exact order, since each one is stored in the field of
     * the same name.
     */
    public FragmentActivationCodeFromProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widget.AppButton buttonEnterOtp
        , com.google.android.material.textview.MaterialTextView buttonResendOtp
        , androidx.appcompat.widget.AppCompatImageView imagePasswordIcon
        , com.mukesh.OtpView inputActivationCode
        , android.widget.ProgressBar progress
        , com.google.android.material.textview.MaterialTextView textCountDown
        , ir.belvivia.garvino.widget.CustomTextInputLayout textInputLayout
        , com.google.android.material.textview.MaterialTextView textPhoneNumber
        , com.google.android.material.textview.MaterialTextView textTitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEnterOtp = buttonEnterOtp;
        this.buttonResendOtp = buttonResendOtp;
        this.imagePasswordIcon = imagePasswordIcon;
        this.inputActivationCode = inputActivationCode;
        this.progress = progress;
        this.textCountDown = textCountDown;
        this.textInputLayout = textInputLayout;
        this.textPhoneNumber = textPhoneNumber;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }
    /**
     * Implementations decide how storing each view model marks bindings dirty and schedules a
     * rebind; this class only declares the two setters.
     */
    public abstract void setViewModel(ir.belvivia.garvino.viewmodel.SignInFlowViewModel ViewModel);
    public abstract void setActivationViewModel(ir.belvivia.garvino.viewmodel.ActivationCodeViewModel ActivationViewModel);
}

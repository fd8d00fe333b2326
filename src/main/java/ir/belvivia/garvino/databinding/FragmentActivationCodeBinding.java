/*
 * Declares the view references and view-model slots for the activation-code screen and leaves the
 * binding of each view model to the views to a subclass. The constructor takes the local
 * observable-field count and ten views, forwards the root and the count to ViewDataBinding, and
 * stores the views in final fields. The three @Bindable fields are meant to be assigned through
 * the abstract setters that a subclass implements.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.viewmodel.ActivationCodeViewModel;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class FragmentActivationCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppButton buttonEnterOtp;

    @NonNull
    public final MaterialTextView buttonResendOtp;
    @NonNull
    public final OtpView inputActivationCode;
    @NonNull
    public final ProgressBar progress;


    @NonNull
    public final MaterialTextView textCountDown;

    @NonNull
    public final MaterialTextView textEditPhoneNumber;

    @NonNull
    public final CustomTextInputLayout textInputLayout;

    @NonNull
    public final MaterialTextView textPhoneNumber;

    @NonNull
    public final MaterialTextView textTitle;


    @NonNull
    public final MaterialToolbar toolbar;


    /**
     * The bindable fields start null, and nothing in this class reads them; only the subclass that
     * implements the setters below uses them.
     */
    @Bindable
    public SignInFlowViewModel mViewModel;

    @Bindable
    public MainViewModel mMainViewModel;

    @Bindable
    public ActivationCodeViewModel mActivationViewModel;

    public FragmentActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton buttonEnterOtp, MaterialTextView buttonResendOtp, OtpView inputActivationCode, ProgressBar progress, MaterialTextView textCountDown, MaterialTextView textEditPhoneNumber, CustomTextInputLayout textInputLayout, MaterialTextView textPhoneNumber, MaterialTextView textTitle, MaterialToolbar toolbar) {
        // The base class receives the root and the number of observable fields the subclass
        // tracks; the views are stored exactly as passed, without any checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEnterOtp = buttonEnterOtp;
        this.buttonResendOtp = buttonResendOtp;
        this.inputActivationCode = inputActivationCode;
        this.progress = progress;
        this.textCountDown = textCountDown;
        this.textEditPhoneNumber = textEditPhoneNumber;
        this.textInputLayout = textInputLayout;
        this.textPhoneNumber = textPhoneNumber;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is declared to accept null, and the implementing class decides how a null view
     * model shows up in the views.
     */
    public abstract void setViewModel(@Nullable SignInFlowViewModel viewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    public abstract void setActivationViewModel(@Nullable ActivationCodeViewModel activationViewModel);

}

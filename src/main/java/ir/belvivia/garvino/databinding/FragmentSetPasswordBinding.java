/*
 * Declares the set-password screen's bound views: a confirm button, a set-later button, two
 * password fields with their input layouts, and the hint and title texts. It also holds a view
 * model slot, and leaves setViewModel and the binding logic to a subclass. The subclass passes the
 * views into the constructor, which keeps them in final fields for callers to reach directly.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ir.garvino.android.widget.AppButton buttonConfirm;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSetLater;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputNewPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputNewPasswordAgain;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayout;
    @NonNull
    public final ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayoutAgain;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textHint;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    @Bindable
    public ir.belvivia.garvino.viewmodel.SetPasswordViewModel mViewModel;

    /**
     * The views must arrive in this order. The two TextInputEditText parameters, and likewise the
     * two CustomTextInputLayout and the two MaterialTextView parameters, share a type. A swap
     * between them would still compile but would wire the first password field to the second one's
     * name.
     */
    public FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widget.AppButton buttonConfirm
        , com.google.android.material.button.MaterialButton buttonSetLater
        , com.google.android.material.textfield.TextInputEditText inputNewPassword
        , com.google.android.material.textfield.TextInputEditText inputNewPasswordAgain
        , ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayout
        , ir.belvivia.garvino.widget.CustomTextInputLayout inputNewPasswordLayoutAgain
        , com.google.android.material.textview.MaterialTextView textHint
        , com.google.android.material.textview.MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonSetLater = buttonSetLater;
        this.inputNewPassword = inputNewPassword;
        this.inputNewPasswordAgain = inputNewPasswordAgain;
        this.inputNewPasswordLayout = inputNewPasswordLayout;
        this.inputNewPasswordLayoutAgain = inputNewPasswordLayoutAgain;
        this.textHint = textHint;
        this.textTitle = textTitle;
    }
    /**
     * Each concrete binding decides what storing a view model does, such as whether it marks dirty
     * bits and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SetPasswordViewModel viewModel);
}

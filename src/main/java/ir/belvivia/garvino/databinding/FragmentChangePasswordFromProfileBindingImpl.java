/*
 * Binds the change-password screen to a ChangePasswordViewModel and a SignInFlowViewModel. It
 * keeps input enablement, error backgrounds, visibility of the old-password section and the
 * confirm button's state in step with the view model's values. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock, reads the needed values, and updates only the views whose mask overlaps
 * the taken bits. Five LiveData slots, numbered 0 to 4, are registered during binding and report
 * back through onFieldChange, while clicks on both buttons reach _internalCallbackOnClick with
 * source ids 1 or 2.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implementing the click-callback listener lets both button listeners feed one switch on source id
 * instead of holding separate handler objects.
 */
public class FragmentChangePasswordFromProfileBindingImpl extends FragmentChangePasswordFromProfileBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view's resource ID to its slot in the 15-entry bindings array. Slots
        // 10 to 14 hold the toolbar, title, hint, new-password label and new-password input
        // layout, and executeBindings updates none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.text_hint, 12);
        sViewsWithIds.put(R.id.text_new_password, 13);
        sViewsWithIds.put(R.id.input_new_password_layout, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    public AfterTextChangedImpl mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * This field and its two neighbours cache the text-change forwarders. Each is created on the
     * first bind that has a view model and reused afterwards, and later binds only swap the model
     * it forwards to.
     */
    @Nullable
    public AfterTextChangedImpl1 mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    public AfterTextChangedImpl2 mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback90;
    /**
     * mCallback90 reports source id 2 (the OTP button) and mCallback89 reports source id 1 (the
     * confirm button). Both are attached only when bit 0x80 is set.
     */
    public final android.view.View.OnClickListener mCallback89;
    // pending-rebind bits, one per observed field and variable
    public long mDirtyFlags = -1L;

    /**
     * This is the inflation entry point. mapBindings walks the root into a 15-slot array using
     * sViewsWithIds, and the three-argument constructor then wires those slots to fields.
     */
    public FragmentChangePasswordFromProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordFromProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots later passed to updateLiveDataRegistration: 0
        // sending, 1 logoVisibility, 2 oldPasswordErrorMessage, 3 isValidState and 4
        // newPasswordErrorMessage. Each cast fixes which array slot feeds which field, so the
        // indexes must stay aligned with the layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (ir.garvino.android.widget.AppButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[14]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears the binding tags from the captured views now that mapBindings has located them.
        this.buttonChangePasswordWithOtp.setTag(null);
        this.buttonConfirm.setTag(null);
        this.imagePasswordIcon.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputNewPasswordAgain.setTag(null);
        this.inputNewPasswordLayoutAgain.setTag(null);
        this.inputOldPassword.setTag(null);
        this.inputOldPasswordLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textOldPassword.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback90 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback89 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // reads every value. It must come after both callbacks are created, because bit 0x80 is
        // what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every view mask, so any earlier
                // bits are covered anyway, including 0x40, which no view reads.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setSignInViewModel, even though
            // that bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 selects setViewModel and id 29 selects setSignInViewModel, the same ids each
        // setter passes to notifyPropertyChanged. Any other id leaves both models untouched and
        // returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ChangePasswordViewModel) variable);
        }
        else if (29 == variableId) {
            setSignInViewModel((ir.belvivia.garvino.viewmodel.SignInFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value-reading mask in executeBindings. A new view model
            // therefore rereads all values and re-registers all five LiveData slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSignInViewModel(@Nullable ir.belvivia.garvino.viewmodel.SignInFlowViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            // Bit 0x40 triggers no view update, because the sign-in model is read only when the
            // OTP button is clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result means
        // the change was recorded as a dirty bit, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPasswordErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValidState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        // Only a fieldId of 0 marks slot 0 dirty; any other id is ignored and returns false. The
        // same rule holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLogoVisibility, int fieldId) {
        // Bit 0x2 is read only by the logo mask 0xa2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldPasswordErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelOldPasswordErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is read only by the old-password error mask 0xa4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsValidState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is read only by the confirm-button mask 0xa8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNewPasswordErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelNewPasswordErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is read only by the new-password error mask 0xb0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are 0x1 sending, 0x2 logoVisibility, 0x4 oldPasswordErrorMessage, 0x8
        // isValidState, 0x10 newPasswordErrorMessage, 0x20 view model, 0x40 sign-in model and 0x80
        // full refresh. For example, if only sending changes, dirtyFlags is 0x1, so only the
        // sections masked with 0xa1 run and the three inputs are re-enabled or disabled.
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change arriving mid-binding
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelForgotPassword = null;
        java.lang.Boolean viewModelForgotPassword1 = null;
        boolean viewModelForgotPasswordUnboxed = false;
        boolean viewModelForgotPasswordUnboxed1 = false;
        int oldPasswordVisibility = 0;
        int textOldPasswordVisibility = 0;
        AfterTextChangedImpl viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl1 viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl2 viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        ir.garvino.android.data.local.NeedSetPassword viewModelNeedSetPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
        java.lang.Boolean viewModelSendingValue = null;
        boolean inputsEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogoVisibility = null;
        java.lang.Boolean viewModelLogoVisibilityValue = null;
        boolean logoVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOldPasswordErrorMessage = null;
        java.lang.String oldPasswordErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidState = null;
        java.lang.Boolean viewModelIsValidStateValue = null;
        boolean validState = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPasswordErrorMessage = null;
        java.lang.String newPasswordErrorMessage = null;

        // 0xbf is every low bit except 0x40, so a sign-in model change alone skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The plain reads (forgotPassword, the three text forwarders and needSetPassword) run
            // only for a new view model or a full refresh, since nothing observes them.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // With no view model, all of these stay null, and forgotPassword later unboxes
                    // to false.
                    if (viewModel != null) {
                        // read viewModel.forgotPassword
                        viewModelForgotPassword = viewModel.isForgotPassword();
                        viewModelForgotPassword1 = viewModel.isForgotPassword();
                        // read viewModel::afterNewPasswordTextChanged
                        viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::afterRepeatNewPasswordTextChanged
                        viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::afterOldPasswordTextChanged
                        viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel.needSetPassword
                        viewModelNeedSetPassword = viewModel.getNeedSetPassword();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgotPassword)
                viewModelForgotPasswordUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgotPassword);
                // safeUnbox turns a null Boolean into false, so a missing value shows the
                // old-password section.
                viewModelForgotPasswordUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgotPassword1);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModelForgotPasswordUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModelForgotPasswordUnboxed1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // If forgotPassword is true, the OTP button, old-password layout and its label
                // become GONE and take no space. If it is false or null, they are VISIBLE.
                oldPasswordVisibility = viewModelForgotPasswordUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                textOldPasswordVisibility = viewModelForgotPasswordUnboxed1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 0 is registered before its value is read, so later changes reach onFieldChange.
            // A null view model passes null and drops any earlier observation of that slot.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                    updateLiveDataRegistration(0, viewModelSending);


                    // Inputs are enabled while sending is false or unset. For example, sending
                    // true gives inputsEnabled false, and all three password fields are disabled.
                    if (viewModelSending != null) {
                        // read viewModel.sending.getValue()
                        viewModelSendingValue = viewModelSending.getValue();
                    }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sending.getValue())
                inputsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendingValue));
            }
            // The logo stays hidden (false) when the view model or its current value is null.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLogoVisibility);


                    if (viewModelLogoVisibility != null) {
                        // read viewModel.logoVisibility.getValue()
                        viewModelLogoVisibilityValue = viewModelLogoVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoVisibility.getValue())
                logoVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoVisibilityValue);
            }
            // The error text can remain null, and it is handed to the adapters as-is.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordErrorMessage
                        viewModelOldPasswordErrorMessage = viewModel.getOldPasswordErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelOldPasswordErrorMessage);


                    if (viewModelOldPasswordErrorMessage != null) {
                        // read viewModel.oldPasswordErrorMessage.getValue()
                        oldPasswordErrorMessage = viewModelOldPasswordErrorMessage.getValue();
                    }
            }
            // Confirm is enabled only when isValidState currently holds true; null counts as
            // false.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidState
                        viewModelIsValidState = viewModel.isValidState();
                    }
                    updateLiveDataRegistration(3, viewModelIsValidState);


                    if (viewModelIsValidState != null) {
                        // read viewModel.isValidState.getValue()
                        viewModelIsValidStateValue = viewModelIsValidState.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidState.getValue())
                validState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidStateValue);
            }
            // One new-password error message drives both new-password inputs' backgrounds and the
            // error under the repeat field's layout.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorMessage
                        viewModelNewPasswordErrorMessage = viewModel.getNewPasswordErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelNewPasswordErrorMessage);


                    if (viewModelNewPasswordErrorMessage != null) {
                        // read viewModel.newPasswordErrorMessage.getValue()
                        newPasswordErrorMessage = viewModelNewPasswordErrorMessage.getValue();
                    }
            }
        }

        // Click listeners are attached only on a full refresh. They read the current models at
        // click time, so later model swaps need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonChangePasswordWithOtp.setOnClickListener(mCallback90);
            this.buttonConfirm.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.inputNewPassword.setEnabled(inputsEnabled);
            this.inputNewPasswordAgain.setEnabled(inputsEnabled);
            this.inputOldPassword.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.imagePasswordIcon, logoVisible);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.buttonConfirm.setEnabled(validState);
        }
        // The plain new-password layout in slot 14 is not given this message; only the repeat
        // layout shows it.
        if ((dirtyFlags & 0xb0L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputNewPassword, newPasswordErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputNewPasswordAgain, newPasswordErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.inputNewPasswordLayoutAgain, newPasswordErrorMessage);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputOldPassword, oldPasswordErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.inputOldPasswordLayout, oldPasswordErrorMessage);
        }
        // Each field gets its own forwarder, so typing in it reaches the matching view model
        // method. A null view model yields null forwarders here.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // needSetPassword stays null when no view model is bound, and setButtonText receives
            // that null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setButtonText(this.buttonConfirm, viewModelNeedSetPassword);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The button and the old-password layout use one visibility and the label uses
            // another. Both come from the same forgotPassword value, so they always agree.
            this.buttonChangePasswordWithOtp.setVisibility(oldPasswordVisibility);
            this.inputOldPasswordLayout.setVisibility(oldPasswordVisibility);
            this.textOldPassword.setVisibility(textOldPasswordVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // signInViewModel
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel signInViewModel = mSignInViewModel;
        // signInViewModel != null
        boolean signInViewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;



        // Source ids 2 and 1 match the ids given when mCallback90 and mCallback89 were created.
        // The models are copied to locals first, so a concurrent setter cannot swap one between
        // the null check and the call.
        switch(sourceId) {
            case 2: {
                // signInViewModel != null
                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                // A click on the OTP button before a sign-in model is set does nothing.
                if (signInViewModelJavaLangObjectNull) {


                    signInViewModel.onForgetPasswordFromProfile();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click on confirm before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendRequested();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        /**
         * Returns null for a null model, so executeBindings passes no after-text action. Otherwise
         * it returns this same instance now pointing at the new model.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Runs after each edit of the new-password field and passes the edited text to the
            // view model.
            value.afterNewPasswordTextChanged(arg0);
        }
    }
    /**
     * AfterTextChangedImpl2 serves the old-password field and AfterTextChangedImpl1 serves the
     * repeat field, matching how executeBindings installs them.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        public AfterTextChangedImpl2 setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterOldPasswordTextChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        public AfterTextChangedImpl1 setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterRepeatNewPasswordTextChanged(arg0);
        }
    }
}

/*
 * Binds the state of an activation-code screen's view models to its views, and sends its two
 * button clicks back to the sign-in flow view model. Each observed LiveData change, each variable
 * setter and each full invalidation sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits, re-reads only the values whose bits are set, re-registers the LiveData observers,
 * and then writes the values into the views. Setters and onFieldChange only mark bits and request
 * a rebind, so views change only when executeBindings runs.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implements the click wrapper's Listener so the two wrappers made in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class FragmentActivationCodeFromProfileBindingImpl extends FragmentActivationCodeFromProfileBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values; mapBindings puts the toolbar in slot 10 and
        // the title text in slot 11, after the bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.text_title, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * This frame's background follows the error message; see the errorMessage step in
     * executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback110;
    /**
     * Click wrapper with source id 1, set on the enter button; mCallback110 carries id 2 for the
     * resend button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback109;
    /**
     * One cached watcher is reused across rebinds, and executeBindings only changes which view
     * model it forwards to.
     */
    @Nullable
    public AfterTextChangedImpl mViewModelAfterOtpCodeTextChangedFromProfileAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentActivationCodeFromProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bound views fill slots 0 to 9 and the two id-only views fill slots 10 and 11, so the
        // array holds 12 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentActivationCodeFromProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves one observer slot per LiveData, numbered 0 to 8 to match the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (ir.garvino.android.widget.AppButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mukesh.OtpView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Tags on the bound views are cleared once mapBindings has placed the views in the array.
        this.buttonEnterOtp.setTag(null);
        this.buttonResendOtp.setTag(null);
        this.imagePasswordIcon.setTag(null);
        this.inputActivationCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.textCountDown.setTag(null);
        this.textInputLayout.setTag(null);
        this.textPhoneNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback110 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on; the wrappers are
        // made once here and are only attached in executeBindings.
        mCallback109 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Sets bit 11, which is enough for the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 (0x800) is in every mask that executeBindings tests, for example 0xa04 &
                // 0x800 and 0xc18 & 0x800 are both non-zero, so this one bit forces a full refresh
                // that includes the click listeners.
                mDirtyFlags = 0x800L;
        }
        // This only schedules the work; the views update when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 34 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id is ignored and reported with false.
        if (2 == variableId) {
            setActivationViewModel((ir.belvivia.garvino.viewmodel.ActivationCodeViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SignInFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivationViewModel(@Nullable ir.belvivia.garvino.viewmodel.ActivationCodeViewModel ActivationViewModel) {
        // The field is written before the bit, so executeBindings, which reads the field after
        // taking the bits, sees the new model.
        this.mActivationViewModel = ActivationViewModel;
        synchronized(this) {
            // Bit 9 (0x200) appears only in mask 0xa04, so a new activation model re-reads just
            // the logo visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SignInFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 (0x400) is in every view-model mask, so a new model re-reads all of its
            // LiveData values, the OTP length and the text watcher target.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot registered in executeBindings to one dirty bit: slot n sets bit
        // n, so slot 5, remainToRequestResendOtp, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppButtonEnterOTPState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnteredPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivationViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReceivedOtpFromBroadcast((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClearOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRemainToRequestResendOtp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableResendOtpCodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableEnterOTPInputs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 8 do not exist here, so no rebind is requested.
        return false;
    }
    public final boolean onChangeViewModelAppButtonEnterOTPState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonEnterOTPState, int fieldId) {
        // A LiveData observer reports its change with field id 0; returning true tells the caller
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnteredPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnteredPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivationViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceivedOtpFromBroadcast(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceivedOtpFromBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelClearOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableResendOtpCodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableResendOtpCodeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is later tested with mask 0xd00, which is 0x800 | 0x400 | 0x100, before the
     * OTP input is enabled or disabled.
     */
    public final boolean onChangeViewModelEnableEnterOTPInputs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableEnterOTPInputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock and the work happens outside it, so a
            // change that arrives during binding sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0 so views still get a defined value when a model or a
        // LiveData is missing.
        androidx.lifecycle.LiveData<java.lang.Boolean> activationViewModelLogoVisibility = null;
        boolean activationViewModelLogoVisibilityOptBoolean = false;
        // Both models are read once into locals so the whole pass works with the same instances.
        ir.belvivia.garvino.viewmodel.ActivationCodeViewModel activationViewModel = mActivationViewModel;
        java.lang.String viewModelReceivedOtpFromBroadcast = null;
        int viewModelOtpCodeLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearOtp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableEnterOTPInputs = null;
        boolean viewModelEnableResendOtpCodeButtonOptBoolean = false;
        java.lang.Long viewModelRemainToRequestResendOtpJavaLangLongNull = null;
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableResendOtpCodeButton = null;
        java.lang.String viewModelEnteredPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> enteredPhoneNumber = null;
        boolean viewModelEnableEnterOTPInputsOptBoolean = false;
        int viewModelAppButtonEnterOTPState = 0;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainToRequestResendOtp = null;
        androidx.lifecycle.LiveData<java.lang.Integer> appButtonEnterOTPState = null;
        androidx.lifecycle.LiveData<java.lang.String> receivedOtpFromBroadcast = null;
        androidx.lifecycle.LiveData<java.lang.String> errorMessage = null;
        java.lang.String viewModelErrorMessage = null;
        AfterTextChangedImpl viewModelAfterOtpCodeTextChangedFromProfile = null;
        boolean viewModelClearOtpOptBoolean = false;

        // 0xa04 combines bit 2 (logoVisibility), bit 9 (activationViewModel) and bit 11 (full
        // refresh).
        if ((dirtyFlags & 0xa04L) != 0) {

                if (activationViewModel != null) {
                    // read activationViewModel.logoVisibility
                    activationViewModelLogoVisibility = activationViewModel.getLogoVisibility();
                }
                // Moves observer slot 2 onto the current LiveData, or drops it when that is null,
                // so a replaced model no longer drives this binding.
                updateLiveDataRegistration(2, activationViewModelLogoVisibility);

                // read ViewDataBinding.safeUnbox(activationViewModel.logoVisibility.getValue())
                activationViewModelLogoVisibilityOptBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activationViewModelLogoVisibility != null ? activationViewModelLogoVisibility.getValue() : null);
        }
        // 0xdfb is every bit except 2 and 9, meaning every bit that depends on viewModel or on a
        // full refresh; it guards the nested steps, and each of those tests its own narrower mask.
        if ((dirtyFlags & 0xdfbL) != 0) {

            // 0xc00 means viewModel was replaced or a full refresh was asked for; otpCodeLength is
            // a plain int that is not observed, so only these two cases re-read it.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCodeLength
                        viewModelOtpCodeLength = viewModel.getOtpCodeLength();

                        // The same watcher object is kept; only its target model is replaced.
                        if (mViewModelAfterOtpCodeTextChangedFromProfileAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mViewModelAfterOtpCodeTextChangedFromProfileAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // read viewModel::afterOtpCodeTextChangedFromProfile
                        viewModelAfterOtpCodeTextChangedFromProfile = mViewModelAfterOtpCodeTextChangedFromProfileAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    }
            }
            // Each step below pairs its own bit with 0xc00; for example 0xc01 re-reads the button
            // state when only that LiveData changed, without touching the others.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appButtonEnterOTPState
                        appButtonEnterOTPState = viewModel.getAppButtonEnterOTPState();
                    }
                    // With a null model this slot is cleared and safeUnbox gives state 0.
                    updateLiveDataRegistration(0, appButtonEnterOTPState);

                    // read ViewDataBinding.safeUnbox(viewModel.appButtonEnterOTPState.getValue())
                    viewModelAppButtonEnterOTPState = androidx.databinding.ViewDataBinding.safeUnbox(appButtonEnterOTPState != null ? appButtonEnterOTPState.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enteredPhoneNumber
                        enteredPhoneNumber = viewModel.getEnteredPhoneNumber();
                    }
                    updateLiveDataRegistration(1, enteredPhoneNumber);

                    // A null LiveData leaves the phone number text null.
                    if (enteredPhoneNumber != null) {
                        // read viewModel.enteredPhoneNumber.getValue()
                        viewModelEnteredPhoneNumber = enteredPhoneNumber.getValue();
                    }
            }
            // 0xc18 joins bits 3 and 4 because one adapter takes both the clear flag and the
            // received OTP, so a change to either re-reads both.
            if ((dirtyFlags & 0xc18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receivedOtpFromBroadcast
                        receivedOtpFromBroadcast = viewModel.getReceivedOtpFromBroadcast();
                        // read viewModel.clearOtp
                        viewModelClearOtp = viewModel.getClearOtp();
                    }
                    updateLiveDataRegistration(3, receivedOtpFromBroadcast);
                    updateLiveDataRegistration(4, viewModelClearOtp);

                    if (receivedOtpFromBroadcast != null) {
                        // read viewModel.receivedOtpFromBroadcast.getValue()
                        viewModelReceivedOtpFromBroadcast = receivedOtpFromBroadcast.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.clearOtp.getValue())
                    viewModelClearOtpOptBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearOtp != null ? viewModelClearOtp.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainToRequestResendOtp
                        viewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                    }
                    updateLiveDataRegistration(5, viewModelRemainToRequestResendOtp);

                    // The Long stays boxed and may be null; both countdown adapters receive it as
                    // it is.
                    if (viewModelRemainToRequestResendOtp != null) {
                        // read viewModel.remainToRequestResendOtp.getValue()
                        viewModelRemainToRequestResendOtpJavaLangLongNull = viewModelRemainToRequestResendOtp.getValue();
                    }
            }
            // One error text feeds two views: the frame background and the input layout's error.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        errorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(6, errorMessage);

                    if (errorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessage = errorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableResendOtpCodeButton
                        viewModelEnableResendOtpCodeButton = viewModel.getEnableResendOtpCodeButton();
                    }
                    updateLiveDataRegistration(7, viewModelEnableResendOtpCodeButton);

                    // read ViewDataBinding.safeUnbox(viewModel.enableResendOtpCodeButton.getValue())
                    viewModelEnableResendOtpCodeButtonOptBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableResendOtpCodeButton != null ? viewModelEnableResendOtpCodeButton.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableEnterOTPInputs
                        viewModelEnableEnterOTPInputs = viewModel.getEnableEnterOTPInputs();
                    }
                    updateLiveDataRegistration(8, viewModelEnableEnterOTPInputs);

                    // read ViewDataBinding.safeUnbox(viewModel.enableEnterOTPInputs.getValue())
                    viewModelEnableEnterOTPInputsOptBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEnterOTPInputs != null ? viewModelEnableEnterOTPInputs.getValue() : null);
            }
        }
        // Listeners are attached only on a full refresh because the wrappers never change; a
        // replaced viewModel is picked up at click time instead.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonEnterOtp.setOnClickListener(mCallback109);
            this.buttonResendOtp.setOnClickListener(mCallback110);
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // the values it shows were re-read.
        if ((dirtyFlags & 0xc01L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonEnterOtp, viewModelAppButtonEnterOTPState);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.buttonResendOtp.setEnabled(viewModelEnableResendOtpCodeButtonOptBoolean);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.imagePasswordIcon, activationViewModelLogoVisibilityOptBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.inputActivationCode.setEnabled(viewModelEnableEnterOTPInputsOptBoolean);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeHint(this.inputActivationCode, viewModelOtpCodeLength);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeLength(this.inputActivationCode, viewModelOtpCodeLength);
            // With a null model the watcher argument is null, because setValue is never reached
            // and the local stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputActivationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterOtpCodeTextChangedFromProfile, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setText(this.inputActivationCode, viewModelClearOtpOptBoolean, viewModelReceivedOtpFromBroadcast);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.mboundView4, viewModelErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.textInputLayout, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setProperProgress(this.progress, viewModelRemainToRequestResendOtpJavaLangLongNull);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRemainingTime(this.textCountDown, viewModelRemainToRequestResendOtpJavaLangLongNull);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, viewModelEnteredPhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after setViewModel reaches the newer model;
        // with no model the click does nothing.
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 belongs to mCallback110 on the resend button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resendOtpCodeFromProfile();
                }
                break;
            }
            // Source id 1 belongs to mCallback109 on the enter button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendActivationCodeFromProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appButtonEnterOTPState
        flag 1 (0x2L): viewModel.enteredPhoneNumber
        flag 2 (0x4L): activationViewModel.logoVisibility
        flag 3 (0x8L): viewModel.receivedOtpFromBroadcast
        flag 4 (0x10L): viewModel.clearOtp
        flag 5 (0x20L): viewModel.remainToRequestResendOtp
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.enableResendOtpCodeButton
        flag 8 (0x100L): viewModel.enableEnterOTPInputs
        flag 9 (0x200L): activationViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): click listeners
    flag mapping end*/
    public  static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

        /**
         * This is the watcher's target; the instance is handed to the input only while this is
         * non-null, because setValue returns null otherwise.
         */
        public ir.belvivia.garvino.viewmodel.SignInFlowViewModel value;

        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards every edit of the OTP input to the model.
            value.afterOtpCodeTextChangedFromProfile(editable);
        }

        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SignInFlowViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass no watcher at all rather
            // than one that would call through a null field.
            return value == null ? null : this;
        }
    }
}

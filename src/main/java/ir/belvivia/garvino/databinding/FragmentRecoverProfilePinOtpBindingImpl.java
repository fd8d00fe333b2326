/*
 * Binds a RecoverProfilePinViewModel to the OTP recovery screen. It observes seven LiveData values
 * (button state, OTP duration, remaining resend time, a code received by broadcast, a clear flag,
 * an error message, and resend-enabled) and registers each under local ids 0 to 6. Each change
 * sets the matching bit 1 << id in mDirtyFlags, bit 7 (0x80) marks a new view model, and bit 8
 * (0x100) marks a full invalidation. executeBindings snapshots the bits and updates only the views
 * whose mask they hit. Clicks on the two buttons come back through _internalCallbackOnClick, and
 * typing in the OTP field goes to the view model through AfterTextChangedImpl.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * The Listener interface lets the two OnClickListener instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentRecoverProfilePinOtpBindingImpl extends FragmentRecoverProfilePinOtpBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids 8 to 12 belong to views with no bound expressions. Slots 0 to 7 hold views that are
        // bound, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.appCompatImageView, 9);
        sViewsWithIds.put(R.id.materialTextView, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.text_phone_number, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout whose background is set from the error message in executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // variables
    @Nullable
    public ir.belvivia.garvino.databinding.FragmentRecoverProfilePinOtpBindingImpl.AfterTextChangedImpl mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 2, created in the constructor. It is attached to buttonResendOtp and routes to
     * resendOtpCode.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;

    public FragmentRecoverProfilePinOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, covering the 8 bound views and the 5 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentRecoverProfilePinOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData tracked, one for each of local ids 0 to 6. Each cast picks
        // the slot matching the superclass parameter order. For example, slot 1 is textInputLayout
        // and slot 3 is inputActivationCode.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (ir.garvino.android.widget.AppButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.mukesh.OtpView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
        // Clears the tags of the bound views once they are held in fields.
        this.buttonEnterOtp.setTag(null);
        this.buttonResendOtp.setTag(null);
        this.inputActivationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.textCountDown.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. The listeners are
        // created before invalidateAll so the first pass can attach them.
        mCallback56 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // The listener objects must exist before this call, because the 0x100 pass attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask in executeBindings, so the first pass binds
            // everything. It is also the only bit that attaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every per-field mask in executeBindings includes 0x80, so a new view model rereads
            // all seven LiveData and the OTP length. The listener block needs 0x100 and is
            // skipped, but the listeners read mViewModel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id given to updateLiveDataRegistration in executeBindings
        // and sets bit 1 << id. For example, case 4, remainToRequestResendOtp, sets 0x10. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAppButtonEnterOTPState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelOtpDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2:
                return onChangeViewModelReceivedOtpFromBroadcast((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelClearOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelRemainToRequestResendOtp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5:
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelEnableResendOtpCodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Like every handler below, only fieldId 0 sets the bit and returns true. Bit 0x1 reaches only
     * the 0x181 block, which updates the enter-OTP button state.
     */
    public final boolean onChangeViewModelAppButtonEnterOTPState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonEnterOTPState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 hits only mask 0x192, so a duration change redraws the progress bar but not the
     * countdown text.
     */
    public final boolean onChangeViewModelOtpDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelOtpDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 hits mask 0x18c, which rereads both this value and clearOtp, because setText takes
     * both.
     */
    public final boolean onChangeViewModelReceivedOtpFromBroadcast(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceivedOtpFromBroadcast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 shares mask 0x18c with the received code.
     */
    public final boolean onChangeViewModelClearOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearOtp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 hits both 0x192 (progress) and 0x190 (countdown text), so one tick of the remaining
     * time updates both views.
     */
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 hits mask 0x1a0, which updates both the FrameLayout background and the input layout
     * error.
     */
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 hits mask 0x1c0, which enables or disables the resend button.
     */
    public final boolean onChangeViewModelEnableResendOtpCodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableResendOtpCodeButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive during binding set new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonEnterOTPState = null;
        java.lang.Long viewModelOtpDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceivedOtpFromBroadcast = null;
        ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearOtp = null;
        java.lang.Long viewModelRemainToRequestResendOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainToRequestResendOtp = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelOtpDuration = null;
        java.lang.Integer viewModelAppButtonEnterOTPStateGetValue = null;
        int viewModel_OtpCodeLength = 0;
        java.lang.String viewModelReceivedOtpFromBroadcastGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableResendOtpCode = null;
        boolean viewModelClearOtpGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        ir.belvivia.garvino.databinding.FragmentRecoverProfilePinOtpBindingImpl.AfterTextChangedImpl viewModelOtpCodeTextWatcherAfterOtpCodeTextChangedEditableAndroidxDatabindingViewDataBindingNull = null;
        boolean viewModelEnableResendOtpCodeButtonGetValue = false;

        // 0x1ff covers bits 0 to 8, so any pending change enters this read phase. Views are
        // written only after every needed value has been read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Bits 7 and 8 only. The OTP length and the text watcher depend on the view model
            // object itself, not on any LiveData.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtpCodeLength()
                        viewModel_OtpCodeLength = viewModel.getOtpCodeLength();

                        // One AfterTextChangedImpl is created lazily and then reused. setValue
                        // points it at the current view model, so a swap changes its target
                        // without creating a new instance.
                        if (mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new FragmentRecoverProfilePinOtpBindingImpl.AfterTextChangedImpl();
                        }
                        viewModelOtpCodeTextWatcherAfterOtpCodeTextChangedEditableAndroidxDatabindingViewDataBindingNull = mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    }
            }
            // 0x181 means a button-state change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getAppButtonEnterOTPState()
                    viewModelAppButtonEnterOTPState = viewModel.getAppButtonEnterOTPState();
                }
                updateLiveDataRegistration(0, viewModelAppButtonEnterOTPState);


                // If the LiveData or its value is null, the safeUnbox below turns null into 0.
                // updateStates then receives 0 rather than null.
                if (viewModelAppButtonEnterOTPState != null) {
                    // read viewModel.getAppButtonEnterOTPState().getValue()
                    viewModelAppButtonEnterOTPStateGetValue = viewModelAppButtonEnterOTPState.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAppButtonEnterOTPState().getValue())
                    viewModelAppButtonEnterOTPStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonEnterOTPStateGetValue);
            }
            // Duration and remaining time are read together because setProperProgress takes both.
            // A change in either (0x2 or 0x10) rereads both.
            if ((dirtyFlags & 0x192L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getOtpDuration()
                    viewModelOtpDuration = viewModel.getOtpDuration();
                    // read viewModel.getRemainToRequestResendOtp()
                    viewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                }
                // Registered even when null, so slots 1 and 4 follow the current view model's
                // LiveData.
                updateLiveDataRegistration(1, viewModelOtpDuration);
                updateLiveDataRegistration(4, viewModelRemainToRequestResendOtp);


                if (viewModelOtpDuration != null) {
                    // read viewModel.getOtpDuration().getValue()
                    viewModelOtpDurationGetValue = viewModelOtpDuration.getValue();
                }


                if (viewModelRemainToRequestResendOtp != null) {
                    // read viewModel.getRemainToRequestResendOtp().getValue()
                    viewModelRemainToRequestResendOtpGetValue = viewModelRemainToRequestResendOtp.getValue();
                }
            }
            // 0x18c covers the received code (0x4) and the clear flag (0x8), since setText uses
            // both.
            if ((dirtyFlags & 0x18cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getReceivedOtpFromBroadcast()
                    viewModelReceivedOtpFromBroadcast = viewModel.getReceivedOtpFromBroadcast();
                    // read viewModel.getClearOtp()
                    viewModelClearOtp = viewModel.getClearOtp();
                }
                updateLiveDataRegistration(2, viewModelReceivedOtpFromBroadcast);
                updateLiveDataRegistration(3, viewModelClearOtp);


                if (viewModelReceivedOtpFromBroadcast != null) {
                    // read viewModel.getReceivedOtpFromBroadcast().getValue()
                    viewModelReceivedOtpFromBroadcastGetValue = viewModelReceivedOtpFromBroadcast.getValue();
                }


                // safeUnbox maps a null Boolean to false, so a missing value means the field is
                // not cleared.
                if (viewModelClearOtp != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getClearOtp().getValue())
                    viewModelClearOtpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearOtp.getValue());
                }
            }
            // 0x1a0 covers an error message change plus a view model change or full invalidation.
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(5, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            // 0x1c0 covers a resend-enabled change plus a view model change or full invalidation.
            if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEnableResendOtpCodeButton()
                    viewModelEnableResendOtpCode = viewModel.getEnableResendOtpCodeButton();
                }
                updateLiveDataRegistration(6, viewModelEnableResendOtpCode);


                // A null value unboxes to false, which disables the resend button.
                if (viewModelEnableResendOtpCode != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableResendOtpCodeButton().getValue())
                    viewModelEnableResendOtpCodeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableResendOtpCode.getValue());
                }
            }
        }
        // Runs only on a full invalidation, so the listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonEnterOtp.setOnClickListener(mCallback55);
            this.buttonResendOtp.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonEnterOtp, viewModelAppButtonEnterOTPStateGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // false when there is no view model or no value, which keeps the resend button
            // disabled.
            this.buttonResendOtp.setEnabled(viewModelEnableResendOtpCodeButtonGetValue);
        }
        // Hint and length both come from getOtpCodeLength and stay 0 when no view model is set.
        // The after-text watcher is null in that case, and the last null argument means no
        // text-change listener is installed.
        if ((dirtyFlags & 0x180L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeHint(this.inputActivationCode, viewModel_OtpCodeLength);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeLength(this.inputActivationCode, viewModel_OtpCodeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputActivationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOtpCodeTextWatcherAfterOtpCodeTextChangedEditableAndroidxDatabindingViewDataBindingNull, null);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // setText gets both the clear flag and the broadcast code. With no view model these
            // are false and null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setText(this.inputActivationCode, viewModelClearOtpGetValue, viewModelReceivedOtpFromBroadcastGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same error string drives the FrameLayout background and the input layout error
            // text. It is null when there is no message.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.mboundView2, viewModelErrorMessageGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.textInputLayout, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // Remaining time is passed first and total duration second. Either may be null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setProperProgress(this.progress, viewModelRemainToRequestResendOtpGetValue, viewModelOtpDurationGetValue);
        }
        // 0x190 skips bit 0x2, so a duration change alone leaves the countdown text untouched.
        if ((dirtyFlags & 0x190L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setRemainingOTPTime(this.textCountDown, viewModelRemainToRequestResendOtpGetValue);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback55 on buttonEnterOtp, and 2 comes from mCallback56 on
        // buttonResendOtp. Other ids do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. A click with no view model set is ignored
                // instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Enter-OTP button click.
                    viewModel.requestOTPConfirmation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Resend button click.
                    viewModel.resendOtpCode();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.appButtonEnterOTPState
        flag 1 (0x2L): viewModel.otpDuration
        flag 2 (0x4L): viewModel.receivedOtpFromBroadcast
        flag 3 (0x8L): viewModel.clearOtp
        flag 4 (0x10L): viewModel.remainToRequestResendOtp
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel.enableResendOtpCodeButton
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model that receives the text edits. setValue changes it whenever a new view model
         * is bound.
         */
        public ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel value;
        /**
         * Returns null for a null model, so setTextWatcher gets no after-text listener in that
         * case.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {

            // Forwards each edited Editable to the view model held in value at that moment.
            this.value.afterOtpCodeTextChanged(editable);
        }
    }
}

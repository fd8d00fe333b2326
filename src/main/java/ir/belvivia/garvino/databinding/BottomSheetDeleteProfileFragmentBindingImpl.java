/*
 * Binds the delete-profile bottom sheet's views to a DeleteProfileViewModel. It observes nine
 * LiveData values of the view model and pushes their current values into the two buttons, the OTP
 * input, the error background and layout, the progress bar and the countdown text. Each LiveData
 * change, setViewModel call or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks overlap them. Button clicks and OTP text edits flow back to the view model
 * through listener objects kept in fields.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.DeleteProfileViewModel;

/**
 * Implementing the click-callback Listener lets both button listeners route into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class BottomSheetDeleteProfileFragmentBindingImpl extends BottomSheetDeleteProfileFragmentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id rather than by binding tag land at indices 8, 9 and 10 of the
     * 11-slot array that the constructor builds.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 becomes the imageClose constructor argument, slot 9 textDescription and slot 10
        // buttonBack.
        sViewsWithIds.put(R.id.image_close, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.button_back, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; executeBindings changes its background according to the error
     * message.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // listeners
    public AfterTextChangedImpl mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Source id 2 is wired to buttonResendOtp and reaches resendOtpCode.
     */
    public final View.OnClickListener mCallback49;
    /**
     * Source id 1 is wired to buttonEnterOtp and reaches requestOTPConfirmation.
     */
    public final View.OnClickListener mCallback48;

    /**
     * 11 is the slot count (indices 0 to 10), which covers the tagged views at 0 to 7 and the
     * id-mapped views at 8 to 10.
     */
    public BottomSheetDeleteProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BottomSheetDeleteProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed-field slots, matching local field ids 0 to 8 handled in
        // onFieldChange; the views at slots 0 and 2 are kept here as mboundView0 and mboundView2.
        super(bindingComponent, root, 9
            , (ir.garvino.android.widget.AppButton) bindings[10]
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.mukesh.OtpView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[1]
            );
        // Clears the tags that the layout used to mark bound views, now that each view is held in
        // a field.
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
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so the first executeBindings pass already
        // has them to attach.
        mCallback48 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first binding pass sees all views and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 is part of every mask in executeBindings
                // (each mask contains 0x6xx), so all branches run and earlier pending bits add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, and reports true while any flag is still
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for viewModel; any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (34 == variableId) {
            setViewModel((DeleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteProfileViewModel ViewModel) {
        // The reference is stored before bit 0x200 is set. That bit is in every refresh mask, so a
        // new view model re-reads and re-registers all nine LiveData and refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property observers of this binding that variable 34 changed, then schedules the
        // rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1<<n. Ids outside 0 to 8 return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableActivationCodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppButtonEnterOTPState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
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
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, sets the bit. A true result is
     * what lets the change schedule a rebind. Slot 0 (bit 0x1) feeds only buttonEnterOtp's enabled
     * state.
     */
    public final boolean onChangeViewModelEnableActivationCodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableActivationCodeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which feeds only the updateStates adapter on buttonEnterOtp.
     */
    public final boolean onChangeViewModelAppButtonEnterOTPState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonEnterOTPState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which is in mask 0x624 for the progress bar but not in 0x620 for the
     * countdown.
     */
    public final boolean onChangeViewModelOtpDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelOtpDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 and reaches the OTP input through mask 0x618.
     */
    public final boolean onChangeViewModelReceivedOtpFromBroadcast(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceivedOtpFromBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which shares mask 0x618 with the received OTP, because setText takes
     * both values.
     */
    public final boolean onChangeViewModelClearOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which both the progress bar and the countdown text read.
     */
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives both mboundView2's background and textInputLayout's
     * error.
     */
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which only toggles buttonResendOtp's enabled state.
     */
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
     * Slot 8 sets bit 0x100, which only toggles the OTP input's enabled state.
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
        // The flags are snapshotted and zeroed under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null; for
        // example, both buttons and the input end up disabled with false.
        java.lang.Long remainToRequestResendOtpValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelOtpDuration = null;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonEnterOTPState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearOtp = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelReceivedOtpFromBroadcast = null;
        java.lang.String ViewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableResendOtpCodeButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableEnterOTPInputs = null;
        java.lang.String receivedOtpFromBroadcastValue = null;
        boolean enableEnterOTPInputsValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableActivationCodeButton = null;
        boolean enableResendOtpCodeButtonValue = false;
        boolean clearOtpValue = false;
        java.lang.Long otpDurationValue = null;
        int otpCodeLength = 0;
        // mViewModel is read once, so the whole pass uses a single instance even if setViewModel
        // runs concurrently.
        ir.belvivia.garvino.viewmodel.DeleteProfileViewModel viewModel = mViewModel;
        boolean enableActivationCodeButtonValue = false;
        int appButtonEnterOTPStateValue = 0;
        ir.belvivia.garvino.databinding.BottomSheetDeleteProfileFragmentBindingImpl.AfterTextChangedImpl viewModelAfterOtpCodeTextChangedAndroidxDa = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessageGet = null;

        // 0x7ff covers all 11 bits, so this read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0x1 plus the viewModel bit 0x200 and the full-refresh bit 0x400. For
            // example, dirtyFlags 0x40 fails this mask, so the button state is not re-read.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableActivationCodeButton
                        ViewModelEnableActivationCodeButton = viewModel.getEnableActivationCodeButton();
                    }
                    // This is called even with null; passing null clears the slot's earlier
                    // registration, so a replaced view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, ViewModelEnableActivationCodeButton);


                    if (ViewModelEnableActivationCodeButton != null) {
                        // read viewModel.enableActivationCodeButton.getValue()
                        enableActivationCodeButtonValue = safeUnbox(ViewModelEnableActivationCodeButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appButtonEnterOTPState
                        ViewModelAppButtonEnterOTPState = viewModel.getAppButtonEnterOTPState();
                    }
                    updateLiveDataRegistration(1, ViewModelAppButtonEnterOTPState);


                    if (ViewModelAppButtonEnterOTPState != null) {
                        // read viewModel.appButtonEnterOTPState.getValue()
                        appButtonEnterOTPStateValue = safeUnbox(ViewModelAppButtonEnterOTPState.getValue());
                    }
            }
            // Both LiveData are read together because setProperProgress needs remaining time and
            // total duration at once.
            if ((dirtyFlags & 0x624L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otpDuration
                        ViewModelOtpDuration = viewModel.getOtpDuration();
                        // read viewModel.remainToRequestResendOtp
                        ViewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                    }
                    updateLiveDataRegistration(2, ViewModelOtpDuration);
                    updateLiveDataRegistration(5, ViewModelRemainToRequestResendOtp);


                    if (ViewModelOtpDuration != null) {
                        // read viewModel.otpDuration.getValue()
                        otpDurationValue = ViewModelOtpDuration.getValue();
                    }
                    if (ViewModelRemainToRequestResendOtp != null) {
                        // read viewModel.remainToRequestResendOtp.getValue()
                        remainToRequestResendOtpValue = ViewModelRemainToRequestResendOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x618L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receivedOtpFromBroadcast
                        ViewModelReceivedOtpFromBroadcast = viewModel.getReceivedOtpFromBroadcast();
                        // read viewModel.clearOtp
                        ViewModelClearOtp = viewModel.getClearOtp();
                    }
                    updateLiveDataRegistration(3, ViewModelReceivedOtpFromBroadcast);
                    updateLiveDataRegistration(4, ViewModelClearOtp);


                    if (ViewModelReceivedOtpFromBroadcast != null) {
                        // read viewModel.receivedOtpFromBroadcast.getValue()
                        receivedOtpFromBroadcastValue = ViewModelReceivedOtpFromBroadcast.getValue();
                    }
                    if (ViewModelClearOtp != null) {
                        // read viewModel.clearOtp.getValue()
                        clearOtpValue = safeUnbox(ViewModelClearOtp.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // Here ViewModelErrorMessageGet holds the LiveData and ViewModelErrorMessage
                    // holds its String value.
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        ViewModelErrorMessageGet = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(6, ViewModelErrorMessageGet);


                    if (ViewModelErrorMessageGet != null) {
                        // read viewModel.errorMessage.getValue()
                        ViewModelErrorMessage = ViewModelErrorMessageGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableResendOtpCodeButton
                        ViewModelEnableResendOtpCodeButton = viewModel.getEnableResendOtpCodeButton();
                    }
                    updateLiveDataRegistration(7, ViewModelEnableResendOtpCodeButton);


                    if (ViewModelEnableResendOtpCodeButton != null) {
                        // read viewModel.enableResendOtpCodeButton.getValue()
                        enableResendOtpCodeButtonValue = safeUnbox(ViewModelEnableResendOtpCodeButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableEnterOTPInputs
                        ViewModelEnableEnterOTPInputs = viewModel.getEnableEnterOTPInputs();
                    }
                    updateLiveDataRegistration(8, ViewModelEnableEnterOTPInputs);


                    if (ViewModelEnableEnterOTPInputs != null) {
                        // read viewModel.enableEnterOTPInputs.getValue()
                        enableEnterOTPInputsValue = safeUnbox(ViewModelEnableEnterOTPInputs.getValue());
                    }
            }
            // Runs only on a view-model change or a full refresh. getOtpCodeLength is a plain
            // getter and is not observed, so a later change to it does not rebind by itself.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtpCodeLength()
                        otpCodeLength = viewModel.getOtpCodeLength();

                        // The watcher is built once and reused. If the view model is null this
                        // block is skipped, the local stays null, and the OTP input gets no
                        // after-change callback.
                        if (this.mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            this.mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        viewModelAfterOtpCodeTextChangedAndroidxDa = this.mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full refresh; the callbacks read mViewModel at click time, so
            // swapping the view model does not require re-attaching them.
            this.buttonEnterOtp.setOnClickListener(this.mCallback48);
            this.buttonResendOtp.setOnClickListener(this.mCallback49);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.buttonEnterOtp.setEnabled(enableActivationCodeButtonValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // updateStates receives the unboxed int, which is 0 when the LiveData or its value is
            // null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonEnterOtp, appButtonEnterOTPStateValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.buttonResendOtp.setEnabled(enableResendOtpCodeButtonValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.inputActivationCode.setEnabled(enableEnterOTPInputsValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeHint(this.inputActivationCode, otpCodeLength);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeLength(this.inputActivationCode, otpCodeLength);
            // Only the after-change callback is supplied. Passing the same cached watcher again on
            // later passes replaces the previously installed one rather than stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputActivationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterOtpCodeTextChangedAndroidxDa, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            // The clear flag and the broadcast OTP are passed together, and the adapter decides
            // what text the input ends up with.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setText(this.inputActivationCode, clearOtpValue, receivedOtpFromBroadcastValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.mboundView2, ViewModelErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.textInputLayout, ViewModelErrorMessage);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            // Mask 0x624 includes otpDuration (0x4), but 0x620 below does not, because the
            // countdown text uses only the remaining time.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setProperProgress(this.progress, remainToRequestResendOtpValue, otpDurationValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRemainingOTPTime(this.textCountDown, remainToRequestResendOtpValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.DeleteProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestOTPConfirmation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.DeleteProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendOtpCode();
                }
                break;
            }
        }
    }
    /**
     * This adapter lets the text-watcher adapter call the view model's afterOtpCodeTextChanged;
     * setValue returns null for a null view model, so no forwarding listener is installed then.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public DeleteProfileViewModel value;
        public AfterTextChangedImpl setValue(DeleteProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Relies on setValue having been given a non-null view model before the watcher is
            // installed, as executeBindings ensures.
            this.value.afterOtpCodeTextChanged(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableActivationCodeButton
        flag 1 (0x2L): viewModel.appButtonEnterOTPState
        flag 2 (0x4L): viewModel.otpDuration
        flag 3 (0x8L): viewModel.receivedOtpFromBroadcast
        flag 4 (0x10L): viewModel.clearOtp
        flag 5 (0x20L): viewModel.remainToRequestResendOtp
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.enableResendOtpCodeButton
        flag 8 (0x100L): viewModel.enableEnterOTPInputs
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

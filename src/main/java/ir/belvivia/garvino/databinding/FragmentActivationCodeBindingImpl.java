/*
 * Binds an activation-code screen's views to up to three view models and keeps them in sync
 * through a bit mask of dirty flags. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, reads only the
 * LiveData whose bits are set, and re-registers observers on them. It then pushes the values into
 * the views through binding adapters. Clicks on three views enter through one shared callback,
 * _internalCallbackOnClick, which forwards to SignInFlowViewModel by source id. mDirtyFlags is
 * guarded by synchronizing on this, so bits flagged while a bind runs are not lost.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel;

public class FragmentActivationCodeBindingImpl extends FragmentActivationCodeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the values 11 and 12 are their slots in the
     * 13-entry bindings array, which is why the constructor casts bindings[11] to the toolbar and
     * bindings[12] to the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.text_title, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives the logo visibility from ActivationCodeViewModel, and mboundView5 gets
     * its background from the error message.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final android.widget.FrameLayout mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Click wrappers are made once in the constructor, each with a source id (mCallback20 gets 1,
     * mCallback21 gets 2, mCallback22 gets 3) that _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback20;
    public final android.view.View.OnClickListener mCallback22;
    /**
     * Cached text-watcher stub, created on the first bind that has a view model and then reused;
     * only its target view model is swapped, through setValue.
     */
    public AfterTextChangedImpl mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Bit layout: 0x1 through 0x200 mark LiveData fields 0 to 9 (the local ids in onFieldChange),
     * 0x800 a new ActivationCodeViewModel, 0x1000 a new SignInFlowViewModel and 0x2000 a full
     * invalidation. Starting at -1 marks everything dirty until invalidateAll in the constructor
     * replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array with the views it finds, which the next
     * constructor unpacks by index.
     */
    public FragmentActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable local fields, matching ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The array indices here decide which view
        // each field refers to, so reordering them would bind the wrong widgets.
        super(bindingComponent, root, 10
            , (ir.garvino.android.widget.AppButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.mukesh.OtpView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.buttonEnterOtp.setTag(null);
        this.buttonResendOtp.setTag(null);
        this.inputActivationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.textCountDown.setTag(null);
        this.textEditPhoneNumber.setTag(null);
        this.textInputLayout.setTag(null);
        this.textPhoneNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback21 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback20 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind with only the 0x2000 bit, which every block in executeBindings
        // tests, so all views get values and the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. The 0x2000 bit is part of every mask in executeBindings,
        // so any pending bits it overwrites would have been covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means executeBindings still has work to
            // do; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken; the three numbers are the variable ids of the view models.
        boolean variableSet = true;
        if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (2 == variableId) {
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

    /**
     * No binding expression in executeBindings reads this view model, so storing it sets no dirty
     * bit and requests no rebind.
     */
    public void setMainViewModel(ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    /**
     * The bit is set before requestRebind so the scheduled pass sees it; 0x800 is tested only by
     * the logo-visibility blocks.
     */
    public void setActivationViewModel(ir.belvivia.garvino.viewmodel.ActivationCodeViewModel ActivationViewModel) {
        this.mActivationViewModel = ActivationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x1000 is in every mask that reads SignInFlowViewModel. Swapping it refetches all nine of
     * its LiveData, the OTP length and the text watcher, and each updateLiveDataRegistration moves
     * the observer off the old LiveData.
     */
    public void setViewModel(ir.belvivia.garvino.viewmodel.SignInFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppButtonEnterOTPState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnteredPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivationViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelReceivedOtpFromBroadcast((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClearOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRemainToRequestResendOtp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableResendOtpCodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEnableEnterOTPInputs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only field id 0, the whole-value change reported for a LiveData.
     * It sets its one bit and returns true; any other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelAppButtonEnterOTPState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonEnterOTPState, int fieldId) {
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
    /**
     * Bit 0x8 feeds only the progress block (mask 0x3048), not the countdown text.
     */
    public final boolean onChangeViewModelOtpDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelOtpDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceivedOtpFromBroadcast(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceivedOtpFromBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelClearOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches both the progress bar (0x3048) and the countdown text (0x3040).
     */
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives two views at once: the frame background and the input layout's error.
     */
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableResendOtpCodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableResendOtpCodeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableEnterOTPInputs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableEnterOTPInputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the mask under the lock, so a LiveData change arriving while views are
        // being updated sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAppButtonEnterOTPStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnteredPhoneNumber = null;
        java.lang.Boolean activationViewModelLogoVisibilityGetValue1 = null;
        java.lang.Long viewModelOtpDurationGetValue = null;
        // Each view model field is read into a local once, so a setter running during this pass
        // cannot switch view models halfway through it.
        ir.belvivia.garvino.viewmodel.ActivationCodeViewModel activationViewModel = mActivationViewModel;
        java.lang.String viewModelReceivedOtpFromBroadcastGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearOtp = null;
        java.lang.Integer viewModelAppButtonEnterOTPStateGetValue1 = null;
        AfterTextChangedImpl viewModelOnOtpCodeTextChangedAfterTextChanged = null;
        java.lang.Long viewModelRemainToRequestResendOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonEnterOTPState = null;
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        boolean activationViewModelLogoVisibilityUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableResendOtpCodeButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableEnterOTPInputs = null;
        java.lang.Boolean viewModelClearOtpGetValue = null;
        java.lang.Boolean viewModelEnableResendOtpCodeButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainToRequestResendOtp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationViewModelLogoVisibility = null;
        int viewModelOtpCodeLength = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceivedOtpFromBroadcast = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelOtpDuration = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelEnteredPhoneNumberGetValue = null;
        java.lang.Boolean viewModelEnableEnterOTPInputsGetValue = null;

        // 0x2804 = 0x2000 | 0x800 | 0x4, so the logo flag is reread on full invalidation, on a new
        // ActivationCodeViewModel, or on a change of its logoVisibility LiveData.
        if ((dirtyFlags & 0x2804L) != 0) {

                    activationViewModelLogoVisibility = null;
            if (activationViewModel != null) {
                // read ActivationViewModel.logoVisibility
                activationViewModelLogoVisibility = activationViewModel.getLogoVisibility();
            }
            // Points field 2 at whichever LiveData is current, or at none if the view model is
            // null, replacing any earlier observer so only the active source triggers
            // onChangeActivationViewModelLogoVisibility.
            updateLiveDataRegistration(2, activationViewModelLogoVisibility);


            // A missing view model, LiveData or value leaves null here, which safeUnbox then turns
            // into false before it reaches setLogoVisibility.
            if (activationViewModelLogoVisibility != null) {
                // read ActivationViewModel.logoVisibility.getValue()
                activationViewModelLogoVisibilityGetValue1 = activationViewModelLogoVisibility.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ActivationViewModel.logoVisibility.getValue())
                activationViewModelLogoVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activationViewModelLogoVisibilityGetValue1);
        }
        // 0x33fb is the union of every SignInFlowViewModel bit (0x1, 0x2, 0x8 to 0x200, 0x1000,
        // 0x2000) and leaves out 0x4, so a logo-only change skips this whole section.
        if ((dirtyFlags & 0x33fbL) != 0) {


            // Each inner block pairs its LiveData bit with 0x3000, so it runs on its own change or
            // when the view model or the whole binding is refreshed.
            if ((dirtyFlags & 0x3001L) != 0) {

                    viewModelAppButtonEnterOTPState = null;
                if (viewModel != null) {
                    // read ViewModel.appButtonEnterOTPState
                    viewModelAppButtonEnterOTPState = viewModel.getAppButtonEnterOTPState();
                }
                updateLiveDataRegistration(0, viewModelAppButtonEnterOTPState);


                // A null Integer here becomes 0 through safeUnbox, so updateStates receives 0 when
                // no state is set.
                if (viewModelAppButtonEnterOTPState != null) {
                    // read ViewModel.appButtonEnterOTPState.getValue()
                    viewModelAppButtonEnterOTPStateGetValue1 = viewModelAppButtonEnterOTPState.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.appButtonEnterOTPState.getValue())
                    viewModelAppButtonEnterOTPStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonEnterOTPStateGetValue1);
            }
            if ((dirtyFlags & 0x3002L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.enteredPhoneNumber
                    viewModelEnteredPhoneNumber = viewModel.getEnteredPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelEnteredPhoneNumber);


                // If there is no view model or no value, this stays null and the setText call
                // below receives that null.
                if (viewModelEnteredPhoneNumber != null) {
                    // read ViewModel.enteredPhoneNumber.getValue()
                    viewModelEnteredPhoneNumberGetValue = viewModelEnteredPhoneNumber.getValue();
                }
            }
            // otpDuration and remainToRequestResendOtp are fetched together because the progress
            // bar needs both, so a change to either (0x8 or 0x40) refreshes both values.
            if ((dirtyFlags & 0x3048L) != 0) {


                    viewModelOtpDuration = null;
                    viewModelRemainToRequestResendOtp = null;
                if (viewModel != null) {
                    // read ViewModel.otpDuration
                    viewModelOtpDuration = viewModel.getOtpDuration();
                    // read ViewModel.remainToRequestResendOtp
                    viewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                }
                updateLiveDataRegistration(3, viewModelOtpDuration);
                updateLiveDataRegistration(6, viewModelRemainToRequestResendOtp);


                if (viewModelOtpDuration != null) {
                    // read ViewModel.otpDuration.getValue()
                    viewModelOtpDurationGetValue = viewModelOtpDuration.getValue();
                }
                if (viewModelRemainToRequestResendOtp != null) {
                    // read ViewModel.remainToRequestResendOtp.getValue()
                    viewModelRemainToRequestResendOtpGetValue = viewModelRemainToRequestResendOtp.getValue();
                }
            }
            // Both OTP inputs are read together because BindingAdaptersKt.setText takes the clear
            // flag and the received code in one call, so either bit (0x10 or 0x20) refreshes the
            // pair.
            if ((dirtyFlags & 0x3030L) != 0) {


                    viewModelReceivedOtpFromBroadcast = null;
                    viewModelClearOtp = null;
                if (viewModel != null) {
                    // read ViewModel.receivedOtpFromBroadcast
                    viewModelReceivedOtpFromBroadcast = viewModel.getReceivedOtpFromBroadcast();
                    // read ViewModel.clearOtp
                    viewModelClearOtp = viewModel.getClearOtp();
                }
                updateLiveDataRegistration(4, viewModelReceivedOtpFromBroadcast);
                updateLiveDataRegistration(5, viewModelClearOtp);


                if (viewModelReceivedOtpFromBroadcast != null) {
                    // read ViewModel.receivedOtpFromBroadcast.getValue()
                    viewModelReceivedOtpFromBroadcastGetValue = viewModelReceivedOtpFromBroadcast.getValue();
                }
                if (viewModelClearOtp != null) {
                    // read ViewModel.clearOtp.getValue()
                    viewModelClearOtpGetValue = viewModelClearOtp.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read ViewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(7, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read ViewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                viewModelEnableResendOtpCodeButton = null;
                if (viewModel != null) {
                    // read ViewModel.enableResendOtpCodeButton
                    viewModelEnableResendOtpCodeButton = viewModel.getEnableResendOtpCodeButton();
                }
                updateLiveDataRegistration(8, viewModelEnableResendOtpCodeButton);


                // A null value becomes false after safeUnbox, so setEnabled disables the resend
                // button until the view model reports true.
                if (viewModelEnableResendOtpCodeButton != null) {
                    // read ViewModel.enableResendOtpCodeButton.getValue()
                    viewModelEnableResendOtpCodeButtonGetValue = viewModelEnableResendOtpCodeButton.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableResendOtpCodeButton.getValue())
                    viewModelEnableResendOtpCodeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableResendOtpCodeButtonGetValue);
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                viewModelEnableEnterOTPInputs = null;
                if (viewModel != null) {
                    // read ViewModel.enableEnterOTPInputs
                    viewModelEnableEnterOTPInputs = viewModel.getEnableEnterOTPInputs();
                }
                updateLiveDataRegistration(9, viewModelEnableEnterOTPInputs);


                // This one unboxed value later enables or disables both the OTP input and
                // textEditPhoneNumber together.
                if (viewModelEnableEnterOTPInputs != null) {
                    // read ViewModel.enableEnterOTPInputs.getValue()
                    viewModelEnableEnterOTPInputsGetValue = viewModelEnableEnterOTPInputs.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableEnterOTPInputs.getValue())
                    viewModelEnableEnterOTPInputsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEnterOTPInputsGetValue);
            }
            // Only 0x3000 applies here: otpCodeLength is read through a plain getter with no
            // LiveData, so it refreshes only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.otpCodeLength
                    viewModelOtpCodeLength = viewModel.getOtpCodeLength();
                    // read ViewModel::afterOtpCodeTextChanged
                    viewModelOnOtpCodeTextChangedAfterTextChanged = mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    // Creates the stub once; later passes reuse it and setValue retargets it, so
                    // the watcher object stays the same across view model swaps.
                    if (mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        viewModelOnOtpCodeTextChangedAfterTextChanged = new AfterTextChangedImpl();
                        mViewModelAfterOtpCodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelOnOtpCodeTextChangedAfterTextChanged;
                    }
                    // setValue returns the stub for this non-null view model; when there is no
                    // view model this block is skipped and the watcher argument stays null.
                    viewModelOnOtpCodeTextChangedAfterTextChanged = viewModelOnOtpCodeTextChangedAfterTextChanged.setValue(viewModel);
                }
            }
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // a view model swap needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.buttonEnterOtp.setOnClickListener(mCallback21);
            this.buttonResendOtp.setOnClickListener(mCallback22);
            this.textEditPhoneNumber.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonEnterOtp, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonEnterOTPStateGetValue));
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.buttonResendOtp.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableResendOtpCodeButtonGetValue));
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The same flag enables both the OTP input and textEditPhoneNumber, so the two views
            // are locked or unlocked together.
            this.inputActivationCode.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEnterOTPInputsGetValue));
            this.textEditPhoneNumber.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEnterOTPInputsGetValue));
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Hint, length and watcher are reset together when the view model changes; with no
            // view model the length is 0 and the after-text listener is null.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeHint(this.inputActivationCode, viewModelOtpCodeLength);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeLength(this.inputActivationCode, viewModelOtpCodeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputActivationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnOtpCodeTextChangedAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3030L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setText(this.inputActivationCode, androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearOtpGetValue), viewModelReceivedOtpFromBroadcastGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.mboundView1, activationViewModelLogoVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x3048L) != 0) {

            // Runs when either the remaining time or the total duration changes; the adapter
            // receives both boxed Longs, either of which may be null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setProperProgress(this.progress, viewModelRemainToRequestResendOtpGetValue, viewModelOtpDurationGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.mboundView5, viewModelErrorMessageGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.textInputLayout, viewModelErrorMessageGetValue);
        }
        // The countdown text depends only on the remaining time, so an otpDuration change (0x8)
        // does not reach it.
        if ((dirtyFlags & 0x3040L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setRemainingOTPTime(this.textCountDown, viewModelRemainToRequestResendOtpGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, viewModelEnteredPhoneNumberGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;



        // The source id picks the action: 1 (textEditPhoneNumber) calls changePhoneNumber, 2
        // (buttonEnterOtp) calls sendActivationCode and 3 (buttonResendOtp) calls
        // resendOtpCodeFromProfile. mViewModel is read at click time, and a click with no view
        // model does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendActivationCode();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changePhoneNumber();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resendOtpCodeFromProfile();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model the listener forwards to, reassigned by setValue on each bind pass that
         * reads the view model.
         */
        public SignInFlowViewModel value;
        /**
         * Returns null when given null, so a caller passes no after-text listener rather than one
         * bound to nothing.
         */
        public AfterTextChangedImpl setValue(SignInFlowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text; executeBindings hands out the stub only after setValue
            // with a non-null view model.
            this.value.afterOtpCodeTextChanged(arg0);
        }
    }
}

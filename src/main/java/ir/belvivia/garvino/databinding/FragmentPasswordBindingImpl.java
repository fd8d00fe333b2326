/*
 * Binds the password screen's views to two view models. It observes four LiveData values: logo
 * visibility from EnterPasswordViewModel, and the login-inputs-enabled flag, login button state
 * and error message from SignInFlowViewModel. Each change is recorded as a bit in mDirtyFlags, and
 * executeBindings pushes only the affected values into the views. Setters and LiveData change
 * callbacks set bits and request a rebind, while executeBindings takes and clears the bits,
 * re-reads the dirty sources, re-registers their observers and then updates views. Click callbacks
 * with ids 1 to 3 and a cached AfterTextChangedImpl route user input back to whatever
 * SignInFlowViewModel is current when the event happens.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id, not by binding tag, to their slot in the bindings array: toolbar
        // to 7, title to 8, forgot-password text to 9. Slots 0 to 6 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.text_forgot_password, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These fields are views with binding expressions but no field in the base class: the root
     * layout in slot 0, the image in slot 1 that setLogoVisibility drives, and the password edit
     * text in slot 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    public final View.OnClickListener mCallback96;
    /**
     * The click listeners are created once in the constructor. Each forwards to
     * _internalCallbackOnClick with its own source id: mCallback95 uses 1, mCallback96 uses 2,
     * mCallback97 uses 3.
     */
    public final View.OnClickListener mCallback97;
    public final View.OnClickListener mCallback95;
    /**
     * The after-text-changed adapter is created on the first bind and then reused. Rebinding with
     * another view model only retargets it rather than allocating a new watcher.
     */
    @Nullable
    public ir.belvivia.garvino.databinding.FragmentPasswordBindingImpl.AfterTextChangedImpl mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 10-slot array, filling slots from binding
        // tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes: 0 logo visibility, 1
        // enable-login-inputs, 2 login button state, 3 error message. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // The binding tags are cleared once each view has been captured from the array.
        this.buttonForgotPassword.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonOtpRequest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputLayout.setTag(null);
        // setRootTag lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback96 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // The source ids choose the action in _internalCallbackOnClick: 1 sends the password, 2
        // asks for an OTP code, 3 starts forgot-password.
        mCallback97 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback95 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings reads every source and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all blocks run. The other bits are 0x1 to 0x8 for the four LiveData
                // slots, 0x20 for the EnterPasswordViewModel variable and 0x40 for the
                // SignInFlowViewModel variable.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running the bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is matched to its typed setter. An id not handled here returns false,
        // telling the caller the variable was not taken, and a wrongly typed object fails at the
        // cast.
        if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (9 == variableId) {
            setEnterPasswordViewModel((ir.belvivia.garvino.viewmodel.EnterPasswordViewModel) variable);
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
     * This setter only stores the reference. Unlike the other two setters, it sets no dirty bit
     * and requests no rebind.
     */
    public void setMainViewModel(@Nullable ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    public void setEnterPasswordViewModel(@Nullable ir.belvivia.garvino.viewmodel.EnterPasswordViewModel EnterPasswordViewModel) {
        this.mEnterPasswordViewModel = EnterPasswordViewModel;
        synchronized(this) {
            // Bit 0x20 re-runs only the logo block (mask 0xa1), which re-reads logoVisibility from
            // the new model and moves the slot-0 observer to it.
            mDirtyFlags |= 0x20L;
        }
        // Property-change callbacks registered on this binding hear about variable 9 before the
        // rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SignInFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every SignInFlowViewModel mask (0xc2, 0xc4, 0xc0, 0xc8). A new view
            // model therefore refreshes all three of its LiveData values, the observers in slots 1
            // to 3 and the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets that
        // slot's dirty bit and returns true so that a rebind follows, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterPasswordViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoginInputs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAppButtonLoginState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnterPasswordViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> EnterPasswordViewModelLogoVisibility, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value, and other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnableLoginInputs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginInputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonLoginState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enterPasswordViewModelLogoVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enterPasswordViewModelLogoVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonLoginState1 = null;
        ir.belvivia.garvino.viewmodel.EnterPasswordViewModel enterPasswordViewModel = mEnterPasswordViewModel;
        boolean enterPasswordViewModelLogoVisibilitySafeUnbox = false;
        java.lang.String viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginInputs1 = null;
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableLoginInputs = null;
        ir.belvivia.garvino.databinding.FragmentPasswordBindingImpl.AfterTextChangedImpl viewModelPasswordInputTextChangeListenerAndroidAfterTextChangedLiva = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage1 = null;
        java.lang.Integer viewModelAppButtonLoginState1Int = null;
        int viewModelAppButtonLoginState1IntSafeUnbox = 0;
        boolean viewModelEnableLoginInputsSafeUnbox = false;

        // 0xa1 covers a full rebind, a new EnterPasswordViewModel or a logoVisibility change. For
        // example, after setEnterPasswordViewModel only 0x20 is set, so this block and its view
        // update are the only ones that run.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (enterPasswordViewModel != null) {
                    // read enterPasswordViewModel.logoVisibility
                    enterPasswordViewModelLogoVisibility1 = enterPasswordViewModel.getLogoVisibility();
                }
                // Registering on every pass moves the slot-0 observer to the current LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, enterPasswordViewModelLogoVisibility1);


                // A null model, a null LiveData and a null value all end up as false through
                // safeUnbox.
                if (enterPasswordViewModelLogoVisibility1 != null) {
                    // read enterPasswordViewModel.logoVisibility.getValue()
                    enterPasswordViewModelLogoVisibility = enterPasswordViewModelLogoVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enterPasswordViewModel.logoVisibility.getValue())
                enterPasswordViewModelLogoVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(enterPasswordViewModelLogoVisibility);
        }
        // 0xce gathers every SignInFlowViewModel-driven bit, so the nested checks are skipped at
        // once when only the logo changed.
        if ((dirtyFlags & 0xceL) != 0) {






                // Example: enableLoginInputs emits, onFieldChange(1, ...) sets 0x2, and then this
                // block and the enable block below run while the 0xc4, 0xc0 and 0xc8 blocks are
                // skipped.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableLoginInputs
                            viewModelEnableLoginInputs1 = viewModel.getEnableLoginInputs();
                        }
                        // This is slot 1. A null value unboxes to false, which disables the three
                        // views below.
                        updateLiveDataRegistration(1, viewModelEnableLoginInputs1);


                        if (viewModelEnableLoginInputs1 != null) {
                            // read viewModel.enableLoginInputs.getValue()
                            viewModelEnableLoginInputs = viewModelEnableLoginInputs1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLoginInputs.getValue())
                        viewModelEnableLoginInputsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginInputs);
                }
                // This is slot 2. A missing state unboxes to 0 before it reaches updateStates.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appButtonLoginState
                            viewModelAppButtonLoginState1 = viewModel.getAppButtonLoginState();
                        }
                        updateLiveDataRegistration(2, viewModelAppButtonLoginState1);


                        if (viewModelAppButtonLoginState1 != null) {
                            // read viewModel.appButtonLoginState.getValue()
                            viewModelAppButtonLoginState1Int = viewModelAppButtonLoginState1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appButtonLoginState.getValue())
                        viewModelAppButtonLoginState1IntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonLoginState1Int);
                }
                // The watcher depends only on which view model is bound, not on any LiveData, so
                // only a full rebind or a new view model refreshes it.
                if ((dirtyFlags & 0xc0L) != 0) {


                        // setValue retargets the shared instance and returns it. When viewModel is
                        // null, this branch is skipped, the local stays null, and setTextWatcher
                        // gets no after-text listener.
                        if (viewModel != null) {
                            // read viewModel::afterPasswordTextChanged
                            viewModelPasswordInputTextChangeListenerAndroidAfterTextChangedLiva = (((mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ir.belvivia.garvino.databinding.FragmentPasswordBindingImpl.AfterTextChangedImpl()) : mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage1 = viewModel.getErrorMessage();
                        }
                        // This is slot 3. Unlike the other values, the message is passed on
                        // unboxed and as-is, so null reaches both adapters below.
                        updateLiveDataRegistration(3, viewModelErrorMessage1);


                        if (viewModelErrorMessage1 != null) {
                            // read viewModel.errorMessage.getValue()
                            viewModelErrorMessage = viewModelErrorMessage1.getValue();
                        }
                }
        }

        // One flag sets the enabled state of the forgot-password button, the OTP button and the
        // input layout together.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonForgotPassword.setEnabled(viewModelEnableLoginInputsSafeUnbox);
            this.buttonOtpRequest.setEnabled(viewModelEnableLoginInputsSafeUnbox);
            this.textInputLayout.setEnabled(viewModelEnableLoginInputsSafeUnbox);
        }
        // Listeners are attached only when the full-rebind bit is set, as after construction or
        // invalidateAll. They read mViewModel at click time, so a later view-model change needs no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonForgotPassword.setOnClickListener(mCallback97);
            this.buttonLogin.setOnClickListener(mCallback95);
            this.buttonOtpRequest.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonLogin, viewModelAppButtonLoginState1IntSafeUnbox);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.mboundView1, enterPasswordViewModelLogoVisibilitySafeUnbox);
        }
        // The same error string drives both the edit text's background and the input layout's
        // error display.
        if ((dirtyFlags & 0xc8L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.mboundView3, viewModelErrorMessage);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.textInputLayout, viewModelErrorMessage);
        }
        // Only the after-text listener is given. The before, on-change and inverse listeners are
        // null, so edits reach only afterPasswordTextChanged.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelPasswordInputTextChangeListenerAndroidAfterTextChangedLiva, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no SignInFlowViewModel bound, a click does nothing. Clicks never go to
        // EnterPasswordViewModel or MainViewModel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.needOtpCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.forgotPassword();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.SignInFlowViewModel value;
        /**
         * Returning null for a null model lets executeBindings install no listener instead of one
         * whose afterTextChanged would dereference null.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SignInFlowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the SignInFlowViewModel most recently passed to
            // setValue.
            this.value.afterPasswordTextChanged(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

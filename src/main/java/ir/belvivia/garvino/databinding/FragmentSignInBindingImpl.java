/*
 * Binds the sign-in screen to a SignInFlowViewModel and a SignInViewModel using a bit set of dirty
 * flags. Setters and LiveData change callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, and pushes them into the views through binding adapters. Four LiveData values are
 * observed in slots 0 to 3, each slot owning one low bit. Sign-in clicks reach sendPhoneNumber
 * through mCallback88 and _internalCallbackOnClick, and phone-number edits reach
 * afterCellPhoneTextChanged through AfterTextChangedImpl.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; mapBindings puts them in slots 6 to 9 of
        // the bindings array, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_message, 7);
        sViewsWithIds.put(R.id.text_version_title, 8);
        sViewsWithIds.put(R.id.text_version, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Cached after-text listener reused across rebinds; only its view model is swapped through
     * setValue, so a new object is made at most once.
     */
    public FragmentSignInBindingImpl.AfterTextChangedImpl mViewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public final View.OnClickListener mCallback88;

    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: six tagged views plus the four looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching the four cases in onFieldChange
        // and the slot ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ir.garvino.android.widget.AppButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are free
        // once mapping is done.
        this.buttonSignIn.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputPhoneNumberLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textRules.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback88 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it no view would receive a value until some
        // setter or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so each block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData bit set between rebinds, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; the same ids are passed to notifyPropertyChanged in
        // those setters.
        if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SignInFlowViewModel) variable);
        }
        else if (29 == variableId) {
            setSignInViewModel((ir.belvivia.garvino.viewmodel.SignInViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mMainViewModel = MainViewModel;
    }
    public void setViewModel(ir.belvivia.garvino.viewmodel.SignInFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every SignInFlowViewModel mask (0xad, 0xa1, 0xa0, 0xa4, 0xa8) but not
            // in 0xc2 or 0xc0, so the logo and rules links are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSignInViewModel(ir.belvivia.garvino.viewmodel.SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            // Bit 0x40 selects only the logo visibility (0xc2) and rules links (0xc0) blocks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot maps to one bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; an
        // unknown slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSignInInputs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSignInViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAppButtonSignInState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableSignInInputs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableSignInInputs, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty. For example, when the error-message LiveData
        // emits, slot 3 sets 0x8, and the next executeBindings runs just the 0xad and 0xa8 blocks,
        // so only the error text and background are reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignInViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SignInViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonSignInState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSignInState, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step, so a change arriving while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableSignInInputs = null;
        // Each view model is read once into a local so one pass works with a single reference even
        // if a setter runs meanwhile.
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSignInState = null;
        ir.belvivia.garvino.viewmodel.SignInViewModel signInViewModel = mSignInViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> signInViewModelLogoVisibility = null;
        int viewModelAppButtonSignInStateGetValue = 0;
        boolean viewModelEnableSignInInputsGetValue1 = false;
        boolean signInViewModelLogoVisibilityGetValue = false;
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel1 = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        FragmentSignInBindingImpl.AfterTextChangedImpl viewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xad is the union of the four SignInFlowViewModel blocks; when only logo bits (0x2,
        // 0x40) are set, all these reads are skipped.
        if ((dirtyFlags & 0xadL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnableSignInInputs()
                    viewModelEnableSignInInputs = viewModel.getEnableSignInInputs();
                }
                // Re-points slot 0 at the current LiveData, or at null when there is no view
                // model, so replacing the view model moves observation to its LiveData.
                updateLiveDataRegistration(0, viewModelEnableSignInInputs);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableSignInInputs().getValue())
                viewModelEnableSignInInputsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSignInInputs != null ? viewModelEnableSignInInputs.getValue() : null);
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                    // read viewModel
                    viewModel1 = mViewModel;
                // The listener is only created or updated when a view model exists; otherwise the
                // local stays null and no after-text callback is passed below.
                if (viewModel1 != null) {
                    // read viewModel::afterCellPhoneTextChanged
                    viewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new FragmentSignInBindingImpl.AfterTextChangedImpl()) : mViewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel1));
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAppButtonSignInState()
                    viewModelAppButtonSignInState = viewModel.getAppButtonSignInState();
                }
                // Slot 2; a missing LiveData or value unboxes to 0, which is what updateStates
                // then receives.
                updateLiveDataRegistration(2, viewModelAppButtonSignInState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAppButtonSignInState().getValue())
                viewModelAppButtonSignInStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSignInState != null ? viewModelAppButtonSignInState.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);

                // The message stays null when there is no LiveData, and both adapters below
                // receive that null.
                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        // Logo visibility depends only on the SignInViewModel and its LiveData, hence its own mask
        // 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (signInViewModel != null) {
                    // read signInViewModel.getLogoVisibility()
                    signInViewModelLogoVisibility = signInViewModel.getLogoVisibility();
                }
                updateLiveDataRegistration(1, signInViewModelLogoVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(signInViewModel.getLogoVisibility().getValue())
                signInViewModelLogoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(signInViewModelLogoVisibility != null ? signInViewModelLogoVisibility.getValue() : null);
        }
        // Set only on a full invalidate: the listener reads mViewModel at click time, so it needs
        // no rebinding when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonSignIn.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Runs on the same mask as the read above, so the button state is only pushed when
            // that value was re-read.
            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonSignIn, viewModelAppButtonSignInStateGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The same message drives both the field background and the layout's error display, so
            // they stay in step.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputPhoneNumber, viewModelErrorMessageGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.inputPhoneNumberLayout, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Passes null for the before-text, on-text and inverse callbacks, so only after-text
            // changes are forwarded to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterCellPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The whole layout is enabled or disabled from the enableSignInInputs value.
            this.inputPhoneNumberLayout.setEnabled(viewModelEnableSignInInputsGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.mboundView1, signInViewModelLogoVisibilityGetValue);
        }
        // setLinks receives the SignInViewModel itself, which may be null, whenever it changes or
        // on a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLinks(this.textRules, signInViewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.belvivia.garvino.viewmodel.SignInFlowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback88 is this binding's only click callback; with
        // no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendPhoneNumber();
        }
    }
    /**
     * Adapts the after-text callback to afterCellPhoneTextChanged on whichever view model was last
     * given to setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.SignInFlowViewModel value;
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SignInFlowViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand no listener to
            // setTextWatcher instead of one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Only reached through an instance whose setValue returned itself, which happens only
            // with a non-null view model.
            this.value.afterCellPhoneTextChanged(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSignInInputs
        flag 1 (0x2L): signInViewModel.logoVisibility
        flag 2 (0x4L): viewModel.appButtonSignInState
        flag 3 (0x8L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): signInViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the set-password screen's views to a SetPasswordViewModel by tracking which values need
 * refreshing in a bit set, mDirtyFlags. setViewModel, invalidateAll and LiveData change callbacks
 * (routed through onFieldChange) set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the view-model values whose bits are set,
 * re-registers observers on their LiveData, and writes the results into the views. Button clicks
 * come back through _internalCallbackOnClick keyed by a source id, and the two nested watcher
 * classes forward edits of the two password fields to the view model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are placed into the bindings array by id: the title at
        // index 7, the hint at 8 and the second password layout at 9, matching the casts in the
        // second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_hint, 8);
        sViewsWithIds.put(R.id.input_new_password_layout_again, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback160;
    /**
     * Listener with source id 1, attached to the confirm button; mCallback160 above carries id 2
     * and is attached to the set-later button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback159;
    // text watchers
    public ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Both watcher objects are created once, on the first rebind with a view model, and then
     * reused; later rebinds only swap their view-model reference through setValue.
     */
    public ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl1 mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views, indexes 0 to 9, from the inflated root into the array
        // that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching slots 0 to 4 handled by
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 5
            , (ir.garvino.android.widget.AppButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[2]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.buttonConfirm.setTag(null);
        this.buttonSetLater.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputNewPasswordAgain.setTag(null);
        this.inputNewPasswordLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // These source ids decide which branch of _internalCallbackOnClick runs: 1 for confirm, 2
        // for set later.
        mCallback159 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that executeBindings tests,
                // so this one bit already makes every section run and any other pending bits would
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single LiveData change bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SetPasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model. Bit 0x20 is contained in every read and write mask except the click-listener
        // one (0x40), so a new or null view model refreshes all views but leaves the listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration for that LiveData; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAppButtonSetPasswordState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsValidState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        // Only the whole-object change id is acted on; any other fieldId returns false and leaves
        // the flags untouched. Bit 0x1 limits the next pass to the message-text section.
        if (fieldId == ir.belvivia.garvino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the enabled state of the two password fields.
     */
    public final boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        if (fieldId == ir.belvivia.garvino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the logo image visibility.
     */
    public final boolean onChangeViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLogoVisibility, int fieldId) {
        if (fieldId == ir.belvivia.garvino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the updateStates call on the confirm button.
     */
    public final boolean onChangeViewModelAppButtonSetPasswordState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSetPasswordState, int fieldId) {
        if (fieldId == ir.belvivia.garvino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the confirm button's enabled state.
     */
    public final boolean onChangeViewModelIsValidState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidState, int fieldId) {
        if (fieldId == ir.belvivia.garvino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change arriving while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        // Locals start at null, false or 0. A section that is not dirty leaves them at these
        // defaults, but each view write below is guarded by the same mask as the read that fills
        // its locals, so a default never reaches a view by accident.
        ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordWatcher = null;
        ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl1 androidxDatabindingViewDataBindingSafeUnboxViewModelRepeatNewPasswordWatcher = null;
        java.lang.Boolean viewModelSendingGetValue = null;
        java.lang.Boolean viewModelLogoVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue = false;
        java.lang.String viewModelMessageText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogoVisibility1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSetPasswordState = null;
        java.lang.Boolean viewModelIsValidState = null;
        ir.garvino.android.data.local.NeedSetPassword viewModelNeedSetPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidState1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1 = null;
        java.lang.Integer viewModelAppButtonSetPasswordStateGetValue = null;

        // 0x7f covers all seven flag bits; with none set, reading is skipped and none of the
        // writes below match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs only for a new view model or a full rebind. needSetPassword is read with a
            // plain getter and no observer is registered for it, so later changes to it reach the
            // buttons only through setViewModel or invalidateAll. With a null view model both
            // watchers and the needSetPassword value stay null.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::afterNewPasswordTextChanged
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordWatcher = (((mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ) ? (mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl()) : mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel);

                        // read viewModel::afterRepeatNewPasswordTextChanged
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRepeatNewPasswordWatcher = (((mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ) ? (mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl1()) : mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel);

                        // read ViewModel.needSetPassword
                        viewModelNeedSetPasswordGetValue = viewModel.getNeedSetPassword();
                    }
            }
            // Example: a messageText change sets 0x1; 0x1 & 0x61 is nonzero so this section runs,
            // while 0x1 masked with 0x60, 0x62, 0x64, 0x68 and 0x70 gives zero, so only the
            // new-password background and the layout's error message are rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.messageText
                        viewModelMessageText1 = viewModel.getMessageText();
                    }
                // Points slot 0 at the current messageText LiveData so its changes come back as
                // onFieldChange case 0; with a null view model the LiveData is null and the slot
                // watches nothing. The same pattern repeats for slots 1 to 4 below.
                updateLiveDataRegistration(0, viewModelMessageText1);


                if (viewModelMessageText1 != null) {
                    // read ViewModel.messageText.getValue()
                    viewModelMessageText = viewModelMessageText1.getValue();
                }
            }
            // The fields are enabled when sending is not true: a null LiveData or null value
            // unboxes to false and is inverted to true, so both password fields stay editable;
            // only a true value disables them.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                updateLiveDataRegistration(1, viewModelSending);


                if (viewModelSending != null) {
                    // read ViewModel.sending.getValue()
                    viewModelSendingGetValue = viewModelSending.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSending.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendingGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSending.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSending.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1);
            }
            // A null LiveData or null value unboxes to false before it reaches setLogoVisibility.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.logoVisibility
                        viewModelLogoVisibility1 = viewModel.getLogoVisibility();
                    }
                updateLiveDataRegistration(2, viewModelLogoVisibility1);


                if (viewModelLogoVisibility1 != null) {
                    // read ViewModel.logoVisibility.getValue()
                    viewModelLogoVisibilityGetValue = viewModelLogoVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLogoVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoVisibilityGetValue);
            }
            // A null LiveData or null state unboxes to 0 before it reaches updateStates.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.appButtonSetPasswordState
                        viewModelAppButtonSetPasswordState = viewModel.getAppButtonSetPasswordState();
                    }
                updateLiveDataRegistration(3, viewModelAppButtonSetPasswordState);


                if (viewModelAppButtonSetPasswordState != null) {
                    // read ViewModel.appButtonSetPasswordState.getValue()
                    viewModelAppButtonSetPasswordStateGetValue = viewModelAppButtonSetPasswordState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAppButtonSetPasswordState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSetPasswordStateGetValue);
            }
            // A null LiveData or null value unboxes to false, so the confirm button stays disabled
            // until isValidState holds true.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isValidState
                        viewModelIsValidState1 = viewModel.isValidState();
                    }
                updateLiveDataRegistration(4, viewModelIsValidState1);


                if (viewModelIsValidState1 != null) {
                    // read ViewModel.isValidState.getValue()
                    viewModelIsValidState = viewModelIsValidState1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsValidState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidState);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue);
        }
        // The click listeners depend only on the fixed callback objects, not on the view model, so
        // they are attached only on a full rebind; each click reads mViewModel at the moment it
        // happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonConfirm.setOnClickListener(mCallback159);
            this.buttonSetLater.setOnClickListener(mCallback160);
        }
        // With a null view model both watchers are null here, so the fields get no after-text
        // handling and needSetPassword is passed to the adapters as null.
        if ((dirtyFlags & 0x60L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setConfirmButtonText(this.buttonConfirm, viewModelNeedSetPasswordGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLaterVisibility(this.buttonSetLater, viewModelNeedSetPasswordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidxDatabindingViewDataBindingSafeUnboxViewModelRepeatNewPasswordWatcher, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on a state change (0x8), a new view model or a full rebind.
        if ((dirtyFlags & 0x68L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue);
        }
        // Both password fields share one computed value, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.inputNewPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1);
            this.inputNewPasswordAgain.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1);
        }
        // The same message text drives both the field background and the error shown on the
        // layout; a null view model passes null to both adapters.
        if ((dirtyFlags & 0x61L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputNewPassword, viewModelMessageText);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.inputNewPasswordLayout, viewModelMessageText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull;
        // ViewModel
        ir.belvivia.garvino.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        // ViewModel != null
        viewModelNotNull = viewModel != null;


        // sourceId is the id given to each callback in the constructor; when the view model is
        // null the click is dropped without effect.
        switch(sourceId) {
            case 2: {
                // Is Invoked when Set Later button clicked
                if (viewModelNotNull) {
                    // ViewModel.onSetPasswordLaterClicked()
                    viewModel.onSetPasswordLaterClicked();
                }
                break;
            }
            case 1: {
                // Is Invoked when Confirm button clicked
                if (viewModelNotNull) {
                    // ViewModel.onSendRequested()
                    viewModel.onSendRequested();
                }
                break;
            }
        }
    }
    // text watcher impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set only through setValue from executeBindings.
         */
        public ir.belvivia.garvino.viewmodel.SetPasswordViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable a) {
            // value is non-null here because the field receives this watcher only when setValue
            // returned it, and setValue returns null for a null view model.
            value.afterNewPasswordTextChanged(a);
        }
        /**
         * Returns this instance for a non-null view model and null otherwise, so the result can go
         * straight to setTextWatcher and a null view model installs no watcher.
         */
        public ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SetPasswordViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Forwards edits of the second password field to afterRepeatNewPasswordTextChanged; setValue
     * follows the same null rule as in AfterTextChangedImpl.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.SetPasswordViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable a) {
            value.afterRepeatNewPasswordTextChanged(a);
        }
        public ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl.AfterTextChangedImpl1 setValue(ir.belvivia.garvino.viewmodel.SetPasswordViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.messageText
        flag 1 (0x2L): ViewModel.sending
        flag 2 (0x4L): ViewModel.logoVisibility
        flag 3 (0x8L): ViewModel.appButtonSetPasswordState
        flag 4 (0x10L): ViewModel.isValidState
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

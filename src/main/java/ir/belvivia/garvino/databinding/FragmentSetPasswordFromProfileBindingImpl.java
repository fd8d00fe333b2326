/*
 * Binds a set-password screen's views to a SetPasswordViewModel: it observes five LiveData values
 * of the view model, records which ones changed as bits in mDirtyFlags, and applies only the
 * affected view updates in executeBindings. setViewModel and invalidateAll set their own bits and
 * request a rebind, and onFieldChange sets one bit per changed LiveData. executeBindings reads and
 * clears all bits under the object lock before it touches any view. Text edits in the two password
 * fields and clicks on the confirm button flow back to the view model through the two
 * AfterTextChanged holders and the shared click callback.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.belvivia.garvino.R;

/**
 * Implementing the click Listener lets mCallback58 route button clicks back into
 * _internalCallbackOnClick along with its source id.
 */
public class FragmentSetPasswordFromProfileBindingImpl extends FragmentSetPasswordFromProfileBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 6 to 9 here, after the root and
     * bound views in slots 0 to 5, so mapBindings can still place them in the bindings array
     * handed to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_hint, 8);
        sViewsWithIds.put(R.id.input_new_password_layout, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * One click listener serves every rebind; it reads mViewModel only when clicked, so it is
     * attached once and never replaced when the view model changes.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback58;
    // listeners
    public FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Like the field above, this caches a text-change listener object that is created on the first
     * pass with a non-null view model and then reused, with only its target view model swapped by
     * setValue.
     */
    public FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl1 mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * The slot count of 10 covers the root at 0, the bound views at 1 to 5 and the id-only views
     * at 6 to 9.
     */
    public FragmentSetPasswordFromProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSetPasswordFromProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ir.garvino.android.widget.AppButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[9]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // mapBindings locates bound views by their tags; once the views are captured, the tags are
        // cleared.
        this.buttonConfirm.setTag(null);
        this.imagePasswordIcon.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputNewPasswordAgain.setTag(null);
        this.inputNewPasswordLayoutAgain.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial state from the view model,
        // or defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x61 to 0x70 and
                // 0x7f) contains 0x40, so this forces every block to run; for example 0x40 & 0x61
                // is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by setViewModel, invalidateAll or onFieldChange has not yet been
        // consumed by executeBindings.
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
        // Variable id 34 is the only one this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SetPasswordViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel after
        // taking the flags, so the pass requested here sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every block mask from 0x61 to 0x70, so a new view model causes
            // each LiveData to be re-read and re-registered, and the text watchers and button text
            // to be rebuilt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case pairs with the read of the same index there; an unknown slot returns false and
        // schedules nothing.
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
        // Only fieldId 0 marks the value dirty; returning true tells the caller a rebind is
        // needed, while false leaves the views alone. The four handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        // Bit 0x2 alone refreshes only the enabled state of the two input fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonSetPasswordState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSetPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsValidState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs on
        // another thread meanwhile.
        ir.belvivia.garvino.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidState = null;
        java.lang.String viewModelMessageTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue = false;
        ir.garvino.android.data.local.NeedSetPassword viewModelNeedSetPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogoVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue = false;
        java.lang.Boolean viewModelLogoVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSetPasswordState = null;
        java.lang.Boolean viewModelSendingGetValue = null;
        java.lang.Integer viewModelAppButtonSetPasswordStateGetValue = null;
        java.lang.Boolean viewModelIsValidStateGetValue = null;
        FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl viewModelAfterNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSend = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1 = false;
        FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl1 viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSe = null;

        // 0x7f covers all seven bits; the reads below happen only if at least one is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Only bits 0x20 and 0x40 select this block, so the text watchers and needSetPassword
            // are read when the view model changes or on a full invalidate, never on a LiveData
            // change.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::afterNewPasswordTextChanged
                        viewModelAfterNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSend = (((mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl()) : mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::afterRepeatNewPasswordTextChanged
                        viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSe = (((mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl1()) : mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel.needSetPassword
                        viewModelNeedSetPassword = viewModel.getNeedSetPassword();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    // Points slot 0 at this LiveData, replacing whatever was observed there
                    // before; with a null view model, null is passed.
                    updateLiveDataRegistration(0, viewModelMessageText);


                    // A null LiveData leaves the value null, which is passed on as is to the
                    // background and error adapters.
                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
            // A null view model, null LiveData or null value all give false after safeUnbox, and
            // the negation then enables both input fields; they are disabled only while sending
            // holds true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                    updateLiveDataRegistration(1, viewModelSending);


                    if (viewModelSending != null) {
                        // read viewModel.sending.getValue()
                        viewModelSendingGetValue = viewModelSending.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sending.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendingGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sending.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue;
            }
            // safeUnbox turns a missing logoVisibility value into false before it reaches
            // setLogoVisibility.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLogoVisibility);


                    if (viewModelLogoVisibility != null) {
                        // read viewModel.logoVisibility.getValue()
                        viewModelLogoVisibilityGetValue = viewModelLogoVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoVisibilityGetValue);
            }
            // A missing state value becomes 0 after safeUnbox before it reaches updateStates.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AppButtonSetPasswordState
                        viewModelAppButtonSetPasswordState = viewModel.getAppButtonSetPasswordState();
                    }
                    updateLiveDataRegistration(3, viewModelAppButtonSetPasswordState);


                    if (viewModelAppButtonSetPasswordState != null) {
                        // read viewModel.AppButtonSetPasswordState.getValue()
                        viewModelAppButtonSetPasswordStateGetValue = viewModelAppButtonSetPasswordState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.AppButtonSetPasswordState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSetPasswordStateGetValue);
            }
            // A missing isValidState value becomes false, which disables the confirm button below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidState
                        viewModelIsValidState = viewModel.isValidState();
                    }
                    updateLiveDataRegistration(4, viewModelIsValidState);


                    if (viewModelIsValidState != null) {
                        // read viewModel.isValidState.getValue()
                        viewModelIsValidStateGetValue = viewModelIsValidState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidStateGetValue);
            }
        }
        // Each view update tests the same mask as the read that produced its value, so a change in
        // one LiveData touches only its own views; for example, a messageText change sets 0x1, and
        // of the update masks only 0x61 matches it.
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidStateGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate, because mCallback58 looks up the view model at
            // click time.
            this.buttonConfirm.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null these locals stay null, so setConfirmButtonText gets
            // null and setTextWatcher is given null after-text listeners.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setConfirmButtonText(this.buttonConfirm, viewModelNeedSetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSend, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSe, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.buttonConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelAppButtonSetPasswordStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.imagePasswordIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.inputNewPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1);
            this.inputNewPasswordAgain.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendingGetValue1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both fields and the second field's layout receive the same messageText value, null
            // included.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputNewPassword, viewModelMessageTextGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeBackground(this.inputNewPasswordAgain, viewModelMessageTextGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showErrorMessage(this.inputNewPasswordLayoutAgain, viewModelMessageTextGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback58 is the only callback created with this binding
     * as its listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.SetPasswordViewModel viewModel = mViewModel;



        // A click before a view model is set, or after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendRequested();
        }
    }
    /**
     * Holds the view model that its events go to; setValue returns null for a null model, so no
     * watcher is installed, and otherwise returns itself for setTextWatcher.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public ir.belvivia.garvino.viewmodel.SetPasswordViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable s) {
            // value is not checked here; setValue hands this instance out only when value is
            // non-null.
            this.value.afterNewPasswordTextChanged(s);
        }
        public FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as AfterTextChangedImpl, but it forwards to afterRepeatNewPasswordTextChanged for
     * the second password field.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public ir.belvivia.garvino.viewmodel.SetPasswordViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable s) {
            this.value.afterRepeatNewPasswordTextChanged(s);
        }
        public FragmentSetPasswordFromProfileBindingImpl.AfterTextChangedImpl1 setValue(ir.belvivia.garvino.viewmodel.SetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageText
        flag 1 (0x2L): viewModel.sending
        flag 2 (0x4L): viewModel.logoVisibility
        flag 3 (0x8L): viewModel.AppButtonSetPasswordState
        flag 4 (0x10L): viewModel.isValidState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

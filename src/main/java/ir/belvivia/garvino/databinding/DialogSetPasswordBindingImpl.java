/*
 * Binds the set-password dialog layout to a ChangePasswordViewModel and keeps its three password
 * fields, progress bar, title, message text and send button in step with the model. Each change is
 * recorded as a bit in mDirtyFlags and followed by a rebind request: setViewModel, invalidateAll
 * and the three observed LiveData values (message text, sending, button state) each set their own
 * bit. executeBindings later takes and clears the bits under the lock, re-reads only the model
 * values those bits cover and pushes them to the views. Text edits flow back to the model through
 * three cached AfterTextChanged stubs, and a button click reaches onSendRequested through
 * _internalCallbackOnClick.
 */
package ir.belvivia.garvino.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids that carry no binding expression to fixed slots of the bindings array,
     * so the constructor finds the close image and the two new-password layouts at indices 9, 10
     * and 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 9);
        sViewsWithIds.put(R.id.input_new_password_layout, 10);
        sViewsWithIds.put(R.id.input_new_password_layout_again, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ir.garvino.android.widget.AppButton mboundView8;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback157;
    /**
     * The three listener stubs are created on the first bind that has a model and are then reused;
     * later rebinds only swap the model they forward to.
     */
    public AfterTextChangedImpl mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public AfterTextChangedImpl1 mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public AfterTextChangedImpl2 mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * Collects the layout's views into one array of 12 slots, indices 0 to 11, and hands it to the
     * main constructor.
     */
    public DialogSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[10]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // mapBindings located these views by their tags; once each view is held in a field, its
        // tag is cleared.
        this.inputNewPassword.setTag(null);
        this.inputNewPasswordAgain.setTag(null);
        this.inputOldPassword.setTag(null);
        this.inputOldPasswordLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ir.garvino.android.widget.AppButton) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.textMessage.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Invalidate for the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and satisfies every mask tested in
                // executeBindings, so the next pass re-reads and re-applies everything. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 34 is the variable id of viewModel, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id is ignored and false is returned.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every executeBindings mask except the click-listener one
            // (0x10). A new model therefore causes all model-derived values to be re-read, but the
            // click listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the message text, 1 is sending and 2 is the button state; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAppButtonSetPasswordState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        // Only fieldId 0 marks the message dirty. Any other id leaves the flags alone and returns
        // false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        // Same rule for the sending LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonSetPasswordState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSetPasswordState, int fieldId) {
        // Same rule for the button-state LiveData, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them under the lock means a change that arrives while this
        // pass runs sets fresh bits and triggers a later pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsUpdate = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
        int safeUnboxViewModelAppButtonSetPasswordState = 0;
        int viewModelSendingBooleanViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsUpdateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSetPasswordState = null;
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelMessageTextGetValue = null;
        boolean viewModelSendingBoolean = false;
        AfterTextChangedImpl viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.Integer viewModelAppButtonSetPasswordStateGetValue = null;
        AfterTextChangedImpl2 viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl1 viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x1f is the union of all five input bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means either the model changed or everything was invalidated. With a null model
            // the three stubs stay null, so setTextWatcher below attaches no after-text listener,
            // and isUpdate stays false.
            if ((dirtyFlags & 0x18L) != 0) {
                    viewModelIsUpdate = false;
                if (viewModel != null) {
                    // read viewModel::afterNewPasswordTextChanged
                    viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel::afterRepeatNewPasswordTextChanged
                    viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel::afterOldPasswordTextChanged
                    viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel.isUpdate
                        viewModelIsUpdate = viewModel.isUpdate();
                }
                // Bits 0x100 and 0x80 record in the local copy which branch of isUpdate was taken.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsUpdate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isUpdate ? View.VISIBLE : View.GONE
                    viewModelIsUpdateViewVISIBLEViewGONE = ((viewModelIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 adds the message-text bit to the model bits. The LiveData is re-registered in
            // slot 0 even when it is null, so swapping the model also moves the observer. With no
            // model or no value, the text passed on later is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.messageText : null
                    viewModelMessageText = (((viewModel) != (null)) ? (viewModel.getMessageText()) : (null));
                    updateLiveDataRegistration(0, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
            // Example: when sending holds null, safeUnbox turns it into false. The inputs then
            // stay enabled, and the progress bar is INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.sending : null
                    viewModelSending = (((viewModel) != (null)) ? (viewModel.getSending()) : (null));
                    updateLiveDataRegistration(1, viewModelSending);


                    // read viewModel.sending.getValue()
                    viewModelSendingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelSending != null) ? viewModelSending.getValue() : null));
                // Bits 0x40 and 0x20 likewise note which branch of sending was taken.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSendingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.sending.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelSendingBooleanViewVISIBLEViewINVISIBLE = ((viewModelSendingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A missing model, a missing LiveData or a missing value all unbox to 0, so in each of
            // those cases updateStates receives state 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.appButtonSetPasswordState : null
                    viewModelAppButtonSetPasswordState = (((viewModel) != (null)) ? (viewModel.getAppButtonSetPasswordState()) : (null));
                    updateLiveDataRegistration(2, viewModelAppButtonSetPasswordState);


                    // read viewModel.appButtonSetPasswordState.getValue()
                    viewModelAppButtonSetPasswordStateGetValue = ((viewModelAppButtonSetPasswordState != null) ? viewModelAppButtonSetPasswordState.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appButtonSetPasswordState.getValue())
                    safeUnboxViewModelAppButtonSetPasswordState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSetPasswordStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // inputs are editable only while no request is being sent

            this.inputNewPassword.setEnabled(!viewModelSendingBoolean);
            this.inputNewPasswordAgain.setEnabled(!viewModelSendingBoolean);
            this.inputOldPassword.setEnabled(!viewModelSendingBoolean);
            this.progress.setVisibility(viewModelSendingBooleanViewVISIBLEViewINVISIBLE);
        }
        // The text watchers, the old-password visibility and the title depend only on the model
        // and on no LiveData, so they change only when the model is set or everything is
        // invalidated. When isUpdate is false, the old-password layout is GONE.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.inputOldPasswordLayout.setVisibility(viewModelIsUpdateViewVISIBLEViewGONE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPasswordDialogTitle(this.textTitle, viewModelIsUpdate);
        }
        // The click listener depends on nothing in the model, so it is attached only on a full
        // invalidate, such as the first bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView8.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.mboundView8, safeUnboxViewModelAppButtonSetPasswordState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setDialogErrorMessage(this.textMessage, viewModelMessageTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public ChangePasswordViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no watcher at all; otherwise it
         * returns itself with the new target.
         */
        public AfterTextChangedImpl setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // A stub is only handed to a view after setValue has returned it for a non-null model,
            // so value is set whenever the view calls this.
            this.value.afterNewPasswordTextChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public ChangePasswordViewModel value;
        /**
         * Same pattern, forwarding edits of the repeated new password.
         */
        public AfterTextChangedImpl1 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterRepeatNewPasswordTextChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        public ChangePasswordViewModel value;
        /**
         * Same pattern, forwarding edits of the old password.
         */
        public AfterTextChangedImpl2 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterOldPasswordTextChanged(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;


        // A click while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked here, so every click routed through this binding reaches
            // onSendRequested; 1 is the only source id created.
            viewModel.onSendRequested();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageText
        flag 1 (0x2L): viewModel.sending
        flag 2 (0x4L): viewModel.appButtonSetPasswordState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.sending.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.sending.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isUpdate ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isUpdate ? View.VISIBLE : View.GONE
    flag mapping end*/
}

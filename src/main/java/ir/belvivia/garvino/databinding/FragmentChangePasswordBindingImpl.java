/*
 * Binds a change-password layout to a ChangePasswordViewModel and keeps a bit set, mDirtyFlags,
 * that records what has changed. setViewModel, invalidateAll and three LiveData observers raise
 * bits in that set, and executeBindings consumes them: 0x1, 0x2 and 0x4 stand for the sending,
 * logoVisibility and isValidState LiveData, 0x8 for a new view model and 0x10 for a full refresh.
 * executeBindings reads the view model and pushes enabled state, visibility, text watchers and
 * adapter-driven text onto the views, then re-registers the LiveData it read. Confirm-button
 * clicks and edits in the three password fields flow back to the view model through one click
 * callback and three reusable AfterTextChanged stubs.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implements the generated callback Listener so that the click callback built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so that mapBindings puts the two
        // new-password layouts into slots 9 and 10 of the bindings array for the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_new_password_layout, 9);
        sViewsWithIds.put(R.id.input_new_password_layout_again, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback143;
    @Nullable
    public AfterTextChangedImpl mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    public AfterTextChangedImpl1 mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    public AfterTextChangedImpl2 mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, indices 0 to 10, which the
        // three-argument constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the sending, logoVisibility and
        // isValidState LiveData, which onFieldChange knows as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ir.garvino.android.widget.AppButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[9]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, so they are not left on
        // the views.
        this.buttonConfirm.setTag(null);
        this.buttonSetLater.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputNewPasswordAgain.setTag(null);
        this.inputOldPassword.setTag(null);
        this.inputOldPasswordLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback143 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh flag, so the first executeBindings sets every view,
        // including the click listener, which is attached only under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 passes every mask in executeBindings
                // and the other bits add nothing until the next run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do; each run resets the flags to
            // zero at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong here.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ChangePasswordViewModel ViewModel) {
        // The field is written before the lock is taken; the 0x8 bit then makes executeBindings
        // re-read every value that depends on the view model, including the LiveData instances to
        // observe.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, so slot 0 is sending, 1 is logoVisibility and 2 is
        // isValidState; an unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks the base class to schedule a
        // rebind, which then reruns only the parts gated on bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLogoVisibility, int fieldId) {
        // Same rule for logoVisibility, raising bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsValidState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidState, int fieldId) {
        // Same rule for isValidState, raising bit 0x4.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. With no view model, the views therefore get null
        // listeners, GONE for the old-password layout and false from each safeUnbox.
        ir.garvino.android.data.local.NeedSetPassword ViewModelNeedSetPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSending = false;
        int viewModelIsUpdateViewVISIBLEViewGONE = 0;
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        ir.belvivia.garvino.databinding.FragmentChangePasswordBindingImpl.AfterTextChangedImpl viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        ir.belvivia.garvino.databinding.FragmentChangePasswordBindingImpl.AfterTextChangedImpl1 viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidState = null;
        boolean viewModelIsUpdate = false;
        ir.belvivia.garvino.databinding.FragmentChangePasswordBindingImpl.AfterTextChangedImpl2 viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogoVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidState = false;

        // 0x1f covers all five input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new view model or a full refresh; the listener stubs, needSetPassword
            // and isUpdate are refreshed only then.
            if ((dirtyFlags & 0x18L) != 0) {

                    // Each stub is created once and reused across rebinds; setValue points it at
                    // the current view model.
                    if (viewModel != null) {
                        // read viewModel::afterNewPasswordTextChanged
                        viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::afterRepeatNewPasswordTextChanged
                        viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::afterOldPasswordTextChanged
                        viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mViewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel.needSetPassword
                        ViewModelNeedSetPassword = viewModel.getNeedSetPassword();
                        // read viewModel.isUpdate()
                        viewModelIsUpdate = viewModel.isUpdate();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsUpdate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isUpdate() ? View.VISIBLE : View.GONE
                    viewModelIsUpdateViewVISIBLEViewGONE = ((viewModelIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 means the sending LiveData emitted, or the view model changed, or everything is
            // being refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sending
                        viewModelSending = viewModel.getSending();
                    }
                    // Moves the observation in slot 0 to the current LiveData, or drops it when
                    // there is no view model, so that later emissions reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSending);


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sending))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSending = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSending != null ?viewModelSending.getValue() : null);
            }
            // 0x1a: logoVisibility emitted, a new view model, or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    // Same registration step for slot 1; a null value unboxes to false.
                    updateLiveDataRegistration(1, viewModelLogoVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoVisibility != null ?viewModelLogoVisibility.getValue() : null);
            }
            // 0x1c: isValidState emitted, a new view model, or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidState
                        viewModelIsValidState = viewModel.isValidState();
                    }
                    // Registers slot 2. Because null unboxes to false, the confirm button stays
                    // disabled until isValidState holds true.
                    updateLiveDataRegistration(2, viewModelIsValidState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidState)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidState != null ?viewModelIsValidState.getValue() : null);
            }
        }
        // Uses the same mask as the read of isValidState, so the button gets a value that was
        // actually computed and not the default false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.buttonConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidState);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh, not on
            // every view-model change.
            this.buttonConfirm.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // needSetPassword drives the confirm text, the set-later button's visibility and the
            // title through project adapters; with no view model each adapter receives null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setButtonText(this.buttonConfirm, ViewModelNeedSetPassword);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLaterVisibility(this.buttonSetLater, ViewModelNeedSetPassword);
            // Passing null for the before, on-change and inverse callbacks leaves only the
            // after-text hook; that stub is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterRepeatNewPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterOldPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // The old-password layout is visible only when isUpdate() returned true; otherwise it
            // is GONE and takes no space.
            this.inputOldPasswordLayout.setVisibility(viewModelIsUpdateViewVISIBLEViewGONE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setMessage(this.textTitle, ViewModelNeedSetPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Inputs are enabled only while sending is not true. A value of true yields false and
            // locks the fields, while false or null unboxes to false and is negated to true,
            // leaving them editable.
            this.inputNewPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSending);
            this.inputNewPasswordAgain.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSending);
            this.inputOldPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSending);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 is the image taken from bindings[1]; its visibility follows
            // logoVisibility through a project adapter.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLogoVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.belvivia.garvino.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was copied into a local first, so a concurrent setViewModel cannot swap
        // it between the null check and the call. sourceId is not consulted because the only
        // callback is the confirm button's, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Without a view model the click is ignored.
            viewModel.onSendRequested();
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model this stub forwards to; it is replaced whenever a rebind runs under 0x18.
         */
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setTextWatcher receives no after-text hook
            // rather than a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards every edit of the new-password field to the view model.
            this.value.afterNewPasswordTextChanged(editable); 
        }
    }
    /**
     * Same pattern as AfterTextChangedImpl, forwarding edits of the repeated new-password field.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        public AfterTextChangedImpl1 setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterRepeatNewPasswordTextChanged(editable); 
        }
    }
    /**
     * Same pattern again, forwarding edits of the old-password field.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value;
        public AfterTextChangedImpl2 setValue(ir.belvivia.garvino.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterOldPasswordTextChanged(editable); 
        }
    }
}

/*
 * Binds the add-ticket form to an AddTicketViewModel. Three LiveData values drive three things:
 * the enabled state of the three input layouts, the department text, and the send button state.
 * Two text watchers and three click listeners carry user input back to the view model. Observer
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits in one locked step and reruns only the blocks
 * whose mask they touch. Until a view model is set, clicks are dropped and the inputs are bound as
 * disabled.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentAddTicketBindingImpl extends FragmentAddTicketBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.text_ticket_title, 10);
        sViewsWithIds.put(R.id.text_ticket_receiver, 11);
        sViewsWithIds.put(R.id.text_ticket_body, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    public final ir.garvino.android.widget.AppButton mboundView8;
    /**
     * Listener numbers 1 to 3, given in the constructor, pick the branch in
     * _internalCallbackOnClick. The field names do not follow that order: mCallback142 carries
     * number 3.
     */
    public final android.view.View.OnClickListener mCallback142;
    public final android.view.View.OnClickListener mCallback140;
    public final android.view.View.OnClickListener mCallback141;

    /**
     * Watcher objects are kept across passes so that a new view model only repoints them through
     * setValue. Each stays null until the first pass that has a view model.
     */
    public AfterTextChangedImpl mViewModelAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public AfterTextChangedImpl1 mViewModelAfterTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentAddTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 gives slots 0 to 12: the layout's tagged views in 0 to 8 plus the four
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAddTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots. It matches localFieldId 0 to 2 in
        // onFieldChange and the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[6]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[3]
            , (ir.belvivia.garvino.widget.CustomTextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clearing the tags leaves the views without the markers that were used to find them in
        // the layout.
        this.inputTicketBodyLayout.setTag(null);
        this.inputTicketDepartmentLayout.setTag(null);
        this.inputTicketTitleLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ir.garvino.android.widget.AppButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback140 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback141 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10 so the first executeBindings pass attaches the listeners and the read-only
        // state. Because every mask checked there includes 0x10, that pass also runs every other
        // binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This still reruns everything, since each mask in
                // executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left: a LiveData change, a new view
            // model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 34 is handled; any other id leaves the binding untouched and returns
        // false. For id 34, a value that is not an AddTicketViewModel fails the cast with a
        // ClassCastException, while null is accepted and clears the view model.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore
            // rereads all three LiveData fields and repoints both watchers on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the bindable view model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is enableTicketInputs, 1
        // is appButtonAddTicketState and 2 is selectedDepartment. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableTicketInputs((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppButtonAddTicketState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDepartment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableTicketInputs(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableTicketInputs, int fieldId) {
        // Only fieldId 0, which a LiveData value change reports, marks the bit. Returning true
        // tells the base class to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonAddTicketState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonAddTicketState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedDepartment(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when there is no view model or a LiveData holds no value: no
        // department text, button state 0 and inputs disabled.
        java.lang.String viewModelSelectedDepartmentGetValue = null;
        int viewModelAppButtonAddTicketStateGetValueInt0 = 0;
        ir.belvivia.garvino.viewmodel.AddTicketViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDepartment = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonAddTicketState = null;
        boolean viewModelEnableTicketInputsGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableTicketInputs = null;
        AfterTextChangedImpl viewModelAfterDescriptionTextChanged = null;
        AfterTextChangedImpl1 viewModelAfterTitleTextChanged = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Watchers are only built when a view model exists. Otherwise both locals stay null,
            // and setTextWatcher below is given no watcher for either field.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // the text watchers are created once and then pointed at the current view model
                if (mViewModelAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mViewModelAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                viewModelAfterDescriptionTextChanged = mViewModelAfterDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                if (mViewModelAfterTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mViewModelAfterTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                }
                viewModelAfterTitleTextChanged = mViewModelAfterTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
            }
            // 0x19 is bits 0, 3 and 4. It matches a new enableTicketInputs value, a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableTicketInputs
                    viewModelEnableTicketInputs = viewModel.getEnableTicketInputs();
                }
                // Registering slot 0 routes later value changes to onFieldChange(0, ...). Passing
                // null, as when there is no view model, drops the earlier observation.
                updateLiveDataRegistration(0, viewModelEnableTicketInputs);

                // read safeUnbox(viewModel.enableTicketInputs.getValue())
                viewModelEnableTicketInputsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableTicketInputs != null ? viewModelEnableTicketInputs.getValue() : null);
            }
            // 0x1a is bits 1, 3 and 4. A missing Integer value is unboxed to 0 below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.appButtonAddTicketState
                    viewModelAppButtonAddTicketState = viewModel.getAppButtonAddTicketState();
                }
                updateLiveDataRegistration(1, viewModelAppButtonAddTicketState);

                // read safeUnbox(viewModel.appButtonAddTicketState.getValue())
                viewModelAppButtonAddTicketStateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonAddTicketState != null ? viewModelAppButtonAddTicketState.getValue() : null);
            }
            // 0x1c is bits 2, 3 and 4. For example, a new department value sets only 0x4: this
            // block and showDepartment run, while 0x19 and 0x18 miss, so the enabled state and the
            // watchers are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDepartment
                    viewModelSelectedDepartment = viewModel.getSelectedDepartment();
                }
                updateLiveDataRegistration(2, viewModelSelectedDepartment);

                if (viewModelSelectedDepartment != null) {
                    // read viewModel.selectedDepartment.getValue()
                    viewModelSelectedDepartmentGetValue = viewModelSelectedDepartment.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // One boolean enables or disables all three input layouts together.
            this.inputTicketBodyLayout.setEnabled(viewModelEnableTicketInputsGetValueBoolean);
            this.inputTicketDepartmentLayout.setEnabled(viewModelEnableTicketInputsGetValueBoolean);
            this.inputTicketTitleLayout.setEnabled(viewModelEnableTicketInputsGetValueBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title field, mboundView2, gets the title watcher and the body field,
            // mboundView7, gets the description watcher. Only after-text-changed callbacks are
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTitleTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterDescriptionTextChanged, null);
        }
        // Bit 0x10 comes from invalidateAll, so listeners and the read-only flag are applied on
        // the first pass and after full invalidations, not on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback140);
            // The department field is read-only. Its text is set by showDepartment, and its click
            // calls onChooseDepartmentSelected.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setReadOnly(this.mboundView4, true);
            this.mboundView5.setOnClickListener(mCallback141);
            this.mboundView8.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.showDepartment(this.mboundView4, viewModelSelectedDepartmentGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.updateStates(this.mboundView8, viewModelAppButtonAddTicketStateGetValueInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 (mboundView4) and 2 (mboundView5) both call onChooseDepartmentSelected, and case
        // 3 (mboundView8) calls onSendTicketRequested. mViewModel is read at click time, so a
        // click while none is set does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ir.belvivia.garvino.viewmodel.AddTicketViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseDepartmentSelected();
                }
                break;
            }
            case 2: {
                ir.belvivia.garvino.viewmodel.AddTicketViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseDepartmentSelected();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                ir.belvivia.garvino.viewmodel.AddTicketViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendTicketRequested();
                }
                break;
            }
        }
    }
    /**
     * Forwards after-text-changed events from the body field to afterDescriptionTextChanged on the
     * stored view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.AddTicketViewModel value;
        /**
         * Returns null for a null view model, so the binding then passes no watcher at all.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.AddTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterDescriptionTextChanged(arg0);
        }
    }
    /**
     * Works like AfterTextChangedImpl but forwards to afterTitleTextChanged, and is attached to
     * the title field.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.AddTicketViewModel value;
        public AfterTextChangedImpl1 setValue(ir.belvivia.garvino.viewmodel.AddTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTitleTextChanged(arg0);
        }
    }
    // dirty flags: bits 0-2 the observed live data, bit 3 the view model, bit 4 the one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the add-comment layout to AddNewCommentViewModel. Edits in inputText reach
 * afterInputTextChanged through a text watcher, the submit button calls submitComment, and the
 * button's enabled state follows the isSubmitButtonEnable LiveData. Setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and applies only the updates they select. The constructor ends with
 * invalidateAll so that the first pass wires the listener, the watcher and the enabled state.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentAddNewCommentBindingImpl extends FragmentAddNewCommentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close image and title are found by id (slots 3 and 4); slots 0 to 2 are read
        // directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback17;
    public ir.belvivia.garvino.databinding.FragmentAddNewCommentBindingImpl.AfterTextChangedImpl mViewModelAfterInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentAddNewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAddNewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: button from slot 2,
        // image from slot 3, input from slot 1, title from slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.buttonSubmitComment.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the masks 0x7, 0x6 and 0x4, so a full invalidation refreshes the
                // enabled state, the text watcher and the click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 34 is accepted; any other id returns false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.AddNewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.AddNewCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in 0x7 and 0x6, so a new view model rereads isSubmitButtonEnable and
            // retargets the text watcher, but the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSubmitButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitButtonEnable, int fieldId) {
        // Bit 0x1 lies only in 0x7. A value change therefore updates the enabled state without
        // touching the watcher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.AddNewCommentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSubmitButtonEnableGetValue = null;
        ir.belvivia.garvino.databinding.FragmentAddNewCommentBindingImpl.AfterTextChangedImpl viewModelAndroidxDatabindingAdaptersTextViewBinding6 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitButtonEnable = null;
        boolean viewModelIsSubmitButtonEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitButtonEnableGetValue = false;

        // Mask 0x7 covers every flag, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {





            // Example: with only the LiveData changed, dirtyFlags is 0x1. 0x1 & 0x6 is 0, so the
            // watcher is neither rebuilt here nor reapplied further down.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read (Editable) -> viewModel.afterInputTextChanged(Editable)
                        if (viewModelAndroidxDatabindingAdaptersTextViewBinding6 == null) {
                            // is viewModel null?
                            boolean viewModelJavaLangObjectNull = false;
                            // viewModel
                            ir.belvivia.garvino.viewmodel.AddNewCommentViewModel viewModel_1 = viewModel;


                            viewModelJavaLangObjectNull = (viewModel_1) != (null);
                            if (viewModelJavaLangObjectNull) {



                                // One AfterTextChangedImpl is kept in the field, created on first
                                // use, and retargeted at the current view model. With a non-null
                                // model, setValue returns that same instance.
                                viewModelAndroidxDatabindingAdaptersTextViewBinding6 = (((ir.belvivia.garvino.databinding.FragmentAddNewCommentBindingImpl.AfterTextChangedImpl)mViewModelAfterInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ir.belvivia.garvino.databinding.FragmentAddNewCommentBindingImpl.AfterTextChangedImpl()) : mViewModelAfterInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel_1);
                            }
                        }
            }


            if (viewModel != null) {
                // read viewModel.isSubmitButtonEnable
                viewModelIsSubmitButtonEnable = viewModel.isSubmitButtonEnable();
            }
            // Moves the slot-0 observer to this LiveData, or to none when there is no view model.
            updateLiveDataRegistration(0, viewModelIsSubmitButtonEnable);


            if (viewModelIsSubmitButtonEnable != null) {
                // read viewModel.isSubmitButtonEnable.getValue()
                viewModelIsSubmitButtonEnableGetValue = viewModelIsSubmitButtonEnable.getValue();
            }

            // safeUnbox turns a null Boolean into false, so the button is disabled when there is
            // no view model, no LiveData or no value yet.
            viewModelIsSubmitButtonEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSubmitComment.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonSubmitComment.setEnabled(viewModelIsSubmitButtonEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the after-text callback passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAndroidxDatabindingAdaptersTextViewBinding6, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.belvivia.garvino.viewmodel.AddNewCommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitComment();
        }
    }
    /**
     * Forwards each afterTextChanged edit to the view model held in value. The binding reuses one
     * instance across rebinds and points it elsewhere through setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.AddNewCommentViewModel value;
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.AddNewCommentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no callback at all. The field
            // is still overwritten with null.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The binding installs this object only when setValue returned it, which means value
            // was non-null at that time.
            value.afterInputTextChanged(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSubmitButtonEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

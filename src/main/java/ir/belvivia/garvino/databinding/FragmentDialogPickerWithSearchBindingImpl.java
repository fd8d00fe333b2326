/*
 * Binds the searchable picker dialog to a SearchableTextListViewModel in three ways. Text typed
 * into the input is forwarded to the view model's afterTextChanged, the message LiveData drives
 * the MessageView's state, and the view model's message callbacks are attached to that view.
 * Setters and the LiveData listener set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits and reapplies only the matching groups. One AfterTextChangedImpl
 * instance is kept and retargeted at each new view model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentDialogPickerWithSearchBindingImpl extends FragmentDialogPickerWithSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 3);
        // Recycler and dummy view are found by id into slots 3 and 4; the input (slot 1) and the
        // MessageView (slot 2) are cast from the same array.
        sViewsWithIds.put(R.id.dummy_view, 4);
    }

    /**
     * Bits: 0x1 is a changed message value, 0x2 a replaced view model, 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final dev.elsazo.android.widget.MessageView mboundView2;

    public FragmentDialogPickerWithSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDialogPickerWithSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message LiveData at slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dev.elsazo.android.widget.MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks in executeBindings, so every group, including the text
                // watcher, is rebuilt.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SearchableTextListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ir.belvivia.garvino.viewmodel.SearchableTextListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags become 0x2; 0x2 & 0x7 and 0x2 & 0x6 are both non-zero, so the
            // LiveData is reread and both the watcher and the callbacks are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Returning true for field id 0 makes the base class schedule a rebind with bit 0x1.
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
            // Copy and clear under the lock, so bits set while binding runs are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.belvivia.garvino.viewmodel.SearchableTextListViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Registering null for a missing view model detaches the listener from any
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // Example: flags of 0x1 (only a new message value) fail this mask, so the watcher and
        // callbacks stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // The wrapper is created on first use and then reused, and setValue points it at
                // the current view model. With a null view model the local stays null, so
                // setTextWatcher gets no after-text listener.
                if (viewModel != null) {
                    // read (viewModel::afterTextChanged)
                    viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }

                // read viewModel != null ? viewModel.getMessageViewCallback() : null
                viewModelMessageViewCallback = (viewModel != null) ? viewModel.getMessageViewCallback() : null;


                // read setClickCallbacks(mboundView2, viewModel.messageViewCallback)
                dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, viewModelMessageViewCallback);
        }
        // Only the after-text hook is installed; the other watcher hooks and the inverse listener
        // are passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.updateState(viewModelMessageModelGetValue);
        }
    }
    /**
     * Created lazily in executeBindings and then kept, so rebinding with a new view model reuses
     * the same object.
     */
    public AfterTextChangedImpl mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Turns the AfterTextChanged callback into a method call on the stored view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ir.belvivia.garvino.viewmodel.SearchableTextListViewModel value;
        /**
         * Returns this when value is non-null and null otherwise, so the caller gets no listener
         * for a missing view model.
         */
        public AfterTextChangedImpl setValue(ir.belvivia.garvino.viewmodel.SearchableTextListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards the edited text to the view model last given to setValue.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
}

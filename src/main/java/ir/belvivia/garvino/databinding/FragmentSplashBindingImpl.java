/*
 * Concrete splash binding that uses dirty bits to keep the MessageView in step with a view model.
 * setViewModel or a change in the LiveData sets a bit and asks for a rebind. executeBindings then
 * reads and clears the bits under the lock, reads the view model's message LiveData again,
 * registers it at local slot 0, and pushes its value and the click callbacks into the MessageView.
 * Bit 0x4 stands for a full refresh and is set by invalidateAll.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the two tagged
        // views: index 0 is the root ConstraintLayout and index 1 is the MessageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the only observed LiveData; onFieldChange
        // and updateLiveDataRegistration both use that slot.
        super(bindingComponent, root, 1
            , (dev.elsazo.android.widget.MessageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has found the views.
        this.mboundView0.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x4 is inside both masks used in executeBindings, so the
                // next pass redoes every binding and no other bit is needed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 belongs to this layout; any other id returns false so the caller can tell the
        // variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.BaseSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.BaseSplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model itself changed; it lies in both 0x7 and 0x6, so the
            // message value and the callbacks are both read again.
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
        switch (fieldId) {
            // Field id 0 means the LiveData's value changed; other ids are ignored and return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.BaseSplashViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Example: a LiveData emission sets only 0x1. Since 0x1 & 0x7 is nonzero, the value is
        // read again and updateState runs; since 0x1 & 0x6 is zero, the click callbacks are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Called even with null: this drops observation of any LiveData from a previous
                // view model, and with a new model it moves slot 0 to that model's LiveData.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no view model.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is absent.
            this.viewMessage.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

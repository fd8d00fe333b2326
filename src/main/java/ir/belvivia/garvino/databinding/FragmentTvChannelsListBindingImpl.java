/*
 * Binds a layout to a TvChannelsListViewModel. One scan of the view tree yields the list, which
 * goes to the parent class, plus the root and a MessageView, which stay here. A new model or a
 * change in its message LiveData sets a dirty bit under this object's lock and requests a rebind.
 * executeBindings takes and clears the bits, then updates the MessageView's state and, when the
 * model changed, its click callbacks.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTvChannelsListBindingImpl extends FragmentTvChannelsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is keyed by id. Slots 0 and 1 hold the root and the message view, which
        // have no entry here.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recycler, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentTvChannelsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTvChannelsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the message LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        // The tag used to find this view while mapping is cleared once the view is captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if no model is ever set; the message view then gets
        // null state and null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks used in executeBindings, so every step runs.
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
            setViewModel((ir.belvivia.garvino.viewmodel.TvChannelsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.TvChannelsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified of variable 34 before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local id returns false and no rebind happens.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only fieldId 0 marks bit 0 and requests a rebind; other ids return false.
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
            // Clearing under the lock means a change raised during this pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.TvChannelsListViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Example: a model set while its LiveData is also pending gives 0x3. Both checks pass, so
        // the state and the callbacks are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Re-registering moves the observer to the current model's LiveData, or drops it
                // when the model is null.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
                // The callback is read only when the model changed or on a full rebind. A bare
                // LiveData change (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageViewCallback
                            viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // updateState may receive null when there is no model or the LiveData holds no value.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    // bit 0: messageModel changed, bit 1: viewModel changed, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

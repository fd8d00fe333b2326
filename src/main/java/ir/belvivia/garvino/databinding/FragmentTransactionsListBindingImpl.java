/*
 * Binds a list layout to a TransactionsListViewModel. The view tree is scanned once into an array:
 * the id-mapped views go to the parent class, and the root and the message view are kept here.
 * Setting the model, or a change in the model's message LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, reads the model, and pushes
 * the message state and click callbacks into the MessageView. Flag updates hold this object's
 * lock, so changes raised on other threads are not lost.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransactionsListBindingImpl extends FragmentTransactionsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 hold the root and the
        // message view, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belvivia.garvino.R.id.toolbar, 2);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.view_swipe_refresh, 3);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.recycler, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentTransactionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4: the two unlisted views plus the three id
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field: the message LiveData that
        // executeBindings registers at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that located this view while mapping is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass fills the message view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set. The masks 0x7 and 0x6 in executeBindings both include it, so
                // a full invalidate refreshes both the callbacks and the message state.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.TransactionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.TransactionsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that variable 34 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the message LiveData. Any other id returns false, so no rebind is
                // scheduled.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Returning true makes the base class schedule a rebind for this change.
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
            // The flags are read and cleared under the lock. A change that arrives during binding
            // therefore sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.TransactionsListViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Example: a LiveData update alone gives 0x1. That passes this check, so the new value is
        // read, but it fails the 0x6 check below, so the callback is neither read nor reapplied. A
        // new model gives 0x2, which refreshes both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Re-registering with the current LiveData moves the observer when the model
                // changes. With a null model nothing is observed.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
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
            // This runs whenever any bit is set, so updateState receives null when there is no
            // model or no value yet.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    // bit 0: messageModel changed, bit 1: viewModel changed, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

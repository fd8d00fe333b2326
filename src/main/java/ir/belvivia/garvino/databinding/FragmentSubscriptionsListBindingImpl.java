/*
 * Binds the subscriptions-list layout to a SubscriptionsListViewModel by using dirty bits. The
 * constructor maps the inflated views into a slot array, marks everything dirty and requests a
 * rebind. setViewModel and the message LiveData observer each set their own bit, and
 * executeBindings consumes the bits to push the message model and the click callbacks into the
 * message view. Bit 0x1 means the observed message LiveData changed, 0x2 means a view model was
 * set, and 0x4 means full invalidation. After construction, every access to mDirtyFlags takes the
 * instance monitor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.belvivia.garvino.R;

public class FragmentSubscriptionsListBindingImpl extends FragmentSubscriptionsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id, while slots 0 and 1 (the root and the message view)
        // have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentSubscriptionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the three id-mapped views plus the root and the
        // message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentSubscriptionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, because slot 0 is the message LiveData
        // registered in executeBindings. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so the first pass reads both
        // the message model and the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 34 is handled, which is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not set here.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SubscriptionsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SubscriptionsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 passes both masks, so a new view model refreshes the message state and the click
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 matches the updateLiveDataRegistration(0, ...) call in
                // executeBindings.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 passes the 0x7 mask but not 0x6 (0x1 & 0x6 = 0), so a LiveData change reruns
                // only updateState and leaves the click callbacks as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.SubscriptionsListViewModel vm = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = vm.getMessageModel();
                }
            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // there is no view model.
            updateLiveDataRegistration(0, viewModelMessageModel);


            if (viewModelMessageModel != null) {
                // read viewModel.messageModel.getValue()
                viewModelMessageModelGetValue = viewModelMessageModel.getValue();
            }

            // Inside the 0x7 block, the callback is read only when bit 0x2 or 0x4 is set, which
            // matches the 0x6 guard below.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = vm.getMessageViewCallback();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no LiveData, updateState receives null.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
}

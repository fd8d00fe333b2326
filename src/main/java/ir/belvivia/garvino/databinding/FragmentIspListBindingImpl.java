/*
 * Binds an IspViewModel to the list layout, keeping the message view's state in step with the view
 * model's message LiveData and handing that view the view model's click callbacks. Setters and the
 * LiveData observer only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, rereads the view model and updates only the views whose inputs changed. The LiveData
 * is observed through local field slot 0, and its change events come back through onFieldChange.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentIspListBindingImpl extends FragmentIspListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views with no binding expression.
        // Slots 0 and 1 are absent from the map; they are located by their tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentIspListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentIspListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only bit 0x4. That bit lies in both
                // masks 0x7 and 0x6 of executeBindings, so every value is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 is handled, and any other id returns false without touching state.
        // An object of the wrong type for id 34 fails the cast.
        boolean variableSet = true;
        // viewModel
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.IspViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.IspViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message LiveData registered in executeBindings. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        ir.belvivia.garvino.viewmodel.IspViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Example: a new message value sets only 0x1. That bit hits mask 0x7, so the view's state
        // is refreshed, but misses 0x6, so the click callbacks are not set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Runs even with a null view model, so the observer on a previously bound LiveData
                // is dropped.
                updateLiveDataRegistration(0, viewModelMessageModel);

                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelValue = viewModelMessageModel.getValue();
                }
            // The callbacks come from a plain getter that is not observed, so only a new view
            // model or full invalidation rereads them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
        }
        // Each apply block uses the same mask as the read that fills its value, so the null
        // defaults above reach the views only when the view model or its LiveData really is null.
        if ((dirtyFlags & 0x6L) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.updateState(viewModelMessageModelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

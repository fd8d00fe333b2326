/*
 * Binds the continue-watching screen to a ContinueWatchingViewModel. The message LiveData feeds
 * the MessageView's state and the view model's message callbacks are attached to it, while the
 * toolbar and list are only exposed as fields. Changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes the bits to refresh only the affected views. A
 * MainViewModel can be supplied through setVariable or its setter, but it is only stored.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentContinueWatchBindingImpl extends FragmentContinueWatchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        // Toolbar and list are found by id into slots 2 and 3; slots 0 and 1 hold the root layout
        // and the MessageView.
        sViewsWithIds.put(R.id.video_list_rv, 3);
    }

    /**
     * Bits: 0x1 is a changed message value, 0x4 a replaced view model, 0x8 a full invalidation.
     * The masks below are 0xd (0x1, 0x4, 0x8) and 0xc (0x4, 0x8).
     */
    public long mDirtyFlags = -1L;
    
    public final android.widget.LinearLayout mboundView0;
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentContinueWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentContinueWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message LiveData at slot 0; the toolbar comes before the list to
        // match the base constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, so a full invalidation refreshes the message state and
                // the callbacks.
                mDirtyFlags = 0x8L;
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
        // Id 19 selects the MainViewModel and 34 the ContinueWatchingViewModel; other ids return
        // false.
        if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mMainViewModel = MainViewModel;
    }
    public void setViewModel(ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags become 0x4; 0x4 & 0xd and 0x4 & 0xc are both non-zero, so the next
            // pass rereads the LiveData and reattaches the callbacks.
            mDirtyFlags |= 0x4L;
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
        // Returning true for field id 0 makes the base class schedule a rebind with bit 0x1 set.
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
            // Snapshot and reset happen under the lock so bits set during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // A null view model registers null here, detaching the listener from the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // A changed message value alone (0x1) fails this mask, so callbacks are not reattached for
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel != null ? viewModel.getMessageViewCallback() : null
                viewModelMessageViewCallback = (viewModel != null) ? viewModel.getMessageViewCallback() : null;


                // read setClickCallbacks(mboundView1, viewModel.messageViewCallback)
                dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
}

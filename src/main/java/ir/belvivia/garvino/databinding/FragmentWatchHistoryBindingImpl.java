/*
 * Binds the watch-history screen's message view to a WatchHistoryViewModel: it keeps the root
 * layout and message view, while the toolbar and list come from the parent type. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only what they cover. The message model's
 * LiveData is observed through local slot 0 and re-registered on each pass, so swapping the view
 * model moves the observation to its LiveData.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.elsazo.android.widget.MessageView;

import ir.belvivia.garvino.R;

public class FragmentWatchHistoryBindingImpl extends FragmentWatchHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions: the toolbar goes to bindings slot 2 and the
     * RecyclerView to slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.video_list_rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public FragmentWatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the MessageView, 2 the toolbar and
        // 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentWatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 holds viewModel.messageModel, the only LiveData this
        // layout watches.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is in both masks used by executeBindings (0xd and 0xc), so a full
                // invalidate reruns every binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.WatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and no mask in
     * executeBindings includes bit 1.
     */
    @Override
    public void setMainViewModel(@Nullable ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.WatchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xc, so a new view model refreshes both the message state
            // and the click callbacks.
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
    /**
     * Field id 0 is the whole-value change reported for the LiveData. Setting bit 0 (in 0xd but
     * not 0xc) reruns only updateState and leaves the callbacks alone.
     */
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
            // Read and clear together under the lock, so a change made while bindings run sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.WatchHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // 0xd covers bits 0, 2 and 3: a new message value, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Points slot 0 at the current LiveData, or drops the observation when it is null,
                // before its value is read.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // 0xc covers bits 2 and 3 only, because the callback depends on the view model reference
        // and not on the LiveData value.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its LiveData or its current value is null.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

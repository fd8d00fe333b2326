/*
 * Binds a VideosListViewModel to a purchased-videos layout made of a root ConstraintLayout, a
 * MessageView, and the toolbar, swipe-refresh and recycler views handed to the superclass. Calling
 * setViewModel, or a change in the view model's messageModel LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * pushes the message model and click callbacks into the MessageView. Bit 0x1 marks a new LiveData
 * value, 0x2 a new view model, and 0x4 a full invalidation.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.utils.BindingAdaptersKt;

import ir.belvivia.garvino.R;

public class FragmentPurchasedVideosBindingImpl extends FragmentPurchasedVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These entries map view ids to slots 2 to 4 of the bindings array that mapBindings fills.
        // Slots 0 and 1 are not listed here; they are the root and the MessageView, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final MessageView mboundView1;

    public FragmentPurchasedVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, matching indices 0 to 4 that the other constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentPurchasedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, messageModel, registered under
        // local id 0 in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs both of its blocks, since the 0x7 and 0x6
        // masks each include 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone is enough because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id 34 is passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.VideosListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.VideosListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings refetch both the callbacks (mask 0x6) and the
            // messageModel LiveData (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the messageModel LiveData registered in executeBindings. Other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModel = null;
        ir.belvivia.garvino.viewmodel.VideosListViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel_message = null;

        // Mask 0x7 passes on any bit. For example, a LiveData change alone gives 0x1, which passes
        // here but fails 0x6, so only updateState runs and the click callbacks are left as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.messageModel
                viewModelMessageModel_message = viewModel.getMessageModel();
            }
            // Runs even when the LiveData is null, so the slot 0 registration follows the current
            // view model's LiveData.
            updateLiveDataRegistration(0, viewModelMessageModel_message);


            if (viewModelMessageModel_message != null) {
                // read viewModel.messageModel.value
                viewModelMessageModel = viewModelMessageModel_message.getValue();
            }
        }
        // 0x6 means a new view model or a full invalidation. A value change alone does not refetch
        // the callback.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMessageViewCallback()
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes a null callback when no view model is set.
            BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value yet.
            this.mboundView1.updateState(viewModelMessageModel);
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

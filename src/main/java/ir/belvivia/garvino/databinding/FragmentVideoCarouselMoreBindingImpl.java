/*
 * Keeps the MessageView of this screen in step with a VideosListViewModel. Setting the model,
 * invalidating, or an emission from the model's messageModel LiveData only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, reads the LiveData
 * value and the message callback from the model, and applies them to the MessageView. Bit 0x1
 * means the LiveData emitted, 0x2 means a model was set, and 0x4 means everything must be redone.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;
import dev.elsazo.android.widget.utils.BindingAdaptersKt;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.VideosListViewModel;

public class FragmentVideoCarouselMoreBindingImpl extends FragmentVideoCarouselMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only these three views are looked up by id; slot 0 (root) and slot 1 (the MessageView)
        // are found by tag, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    /**
     * Starts with every bit set so nothing counts as bound before the first pass; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final MessageView mboundView1;

    public FragmentVideoCarouselMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentVideoCarouselMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, later used for the messageModel LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (MaterialToolbar) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the lookup tag once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the MessageView stays unbound until a model is
        // set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((VideosListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideosListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // There is no equality check, so setting the same model again still marks 0x2 and
            // reapplies both the message and the callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageModel((LiveData<MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> ViewModelMessageModel, int fieldId) {
        // Only a notification with field id 0 marks 0x1 and returns true; any other id is reported
        // as unhandled and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel viewModelMessageModelGetValue = null;
        LiveData<MessageModel> viewModelMessageModel = null;
        MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        VideosListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.messageModel
                viewModelMessageModel = viewModel.getMessageModel();
            }
            // Points slot 0 at the current LiveData so its emissions call onFieldChange(0, ...);
            // with no model it passes null and the slot stops observing.
            updateLiveDataRegistration(0, viewModelMessageModel);


            if (viewModelMessageModel != null) {
                // read viewModel.messageModel.getValue()
                viewModelMessageModelGetValue = viewModelMessageModel.getValue();
            }

            // The callback is refetched only for 0x2 or 0x4; a LiveData emission alone gives flags
            // 0x1, and 0x1 & 0x6 is 0, so this is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; a null model or a LiveData with no value passes null to
            // updateState.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
}

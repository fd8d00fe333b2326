/*
 * Keeps this screen's MessageView in step with a VideoOverviewViewModel; the RecyclerView is not
 * touched here. setViewModel, invalidateAll and emissions from the messageModel LiveData only set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes the bits and applies the
 * model's message and callback to the MessageView. Bit 0x1 means the LiveData value changed, 0x2
 * means a model was set, and 0x4 means a full refresh.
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

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;
import dev.elsazo.android.widget.utils.BindingAdaptersKt;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.viewmodel.VideoOverviewViewModel;

public class FragmentVideoOverviewBindingImpl extends FragmentVideoOverviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id, in slot 2; slot 0 is the root and slot 1 is the tagged
        // MessageView, giving the 3 slots asked of mapBindings.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final MessageView mboundView1;

    public FragmentVideoOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentVideoOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slot 0 for the messageModel LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last so the views are assigned before any bind it schedules reads them.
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
            setViewModel((VideoOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marking 0x2 makes the next pass read both the LiveData and the callback from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is filled only by updateLiveDataRegistration in executeBindings, so the
                // object here is that LiveData.
                return onChangeViewModelMessageModel((LiveData<MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> ViewModelMessageModel, int fieldId) {
        // Returning true tells the base class to schedule a rebind; false leaves the binding
        // alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel viewModelMessageModelGetValue = null;
        LiveData<MessageModel> viewModelMessageModel = null;
        MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        VideoOverviewViewModel viewModel = mViewModel;

        // Example: a newly set model gives 0x2, and 0x2 & 0x7 is nonzero, so the LiveData is
        // registered and read; 0x2 & 0x6 is also nonzero, so the callback is read as well.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.messageModel
                viewModelMessageModel = viewModel.getMessageModel();
            }
            // Registering again on each pass covers a model that returns a different LiveData,
            // because the previously observed one is released.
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
            // Reached only for 0x2 or 0x4, so a LiveData emission updates the message without
            // resetting the click callbacks; a null model passes a null callback.
            BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
}

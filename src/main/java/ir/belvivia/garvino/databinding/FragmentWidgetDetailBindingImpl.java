/*
 * Keeps a MessageView on a widget detail screen in step with a WidgetDetailViewModel, showing the
 * view model's message model and wiring its message callbacks. Three dirty bits drive it: bit 0
 * for a change in the message LiveData, bit 1 for a new view model and bit 2 for a full refresh,
 * as the flag map at the end lists. setViewModel and onFieldChange set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock, re-registers the LiveData in slot 0
 * and updates the MessageView. The toolbar, the swipe refresh layout and the recycler are only
 * located and handed to the superclass.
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
import ir.belvivia.garvino.viewmodel.WidgetDetailViewModel;

public class FragmentWidgetDetailBindingImpl extends FragmentWidgetDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions but get fixed slots 2 to 4 in the view
        // array so the constructor can pass them to the superclass; slots 0 and 1 are the root and
        // the MessageView.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final MessageView mboundView1;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with bit 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentWidgetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentWidgetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only the message LiveData, registered as slot
        // 0.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[4],
                (MaterialToolbar) bindings[2],
                (SwipeRefreshLayout) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Called after every field is assigned so the first pass runs all branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is in both masks, 0x7 and 0x6, so on its own it refreshes both the
            // message state and the callbacks.
            mDirtyFlags = 1L << 2L;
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
        // 34 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (34 == variableId) {
            setViewModel((WidgetDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WidgetDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 (0x2) is also in both masks, so a new view model re-reads the message LiveData
            // and the callback.
            mDirtyFlags |= 1L << 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this class registers; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((LiveData<MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change of the message LiveData value marks bit 0, which only the 0x7 mask
                // includes, so the callback is not fetched again.
                mDirtyFlags |= 1L << 0L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes that arrive during this pass set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel ViewModelMessageModelGetValue = null;
        MessageView.SimpleCallbacks ViewModelMessageViewCallback = null;
        WidgetDetailViewModel ViewModel = mViewModel;

        // 0x7 covers all three bits, so the message LiveData is re-read and re-registered on every
        // pass; for example, a value change sets 0x1, which passes this test but fails 0x6, so the
        // callback stays null here and is also not applied below.
        if ((dirtyFlags & 0x7L) != 0) {

            // read ViewModel.messageModel
            LiveData<MessageModel> ViewModelMessageModel = null;
            if (ViewModel != null) {
                ViewModelMessageModel = ViewModel.getMessageModel();
            }
            // Registering even a null LiveData drops the observer on the previous view model's
            // LiveData.
            updateLiveDataRegistration(0, ViewModelMessageModel);


            if (ViewModelMessageModel != null) {
                ViewModelMessageModelGetValue = ViewModelMessageModel.getValue();
            }

            // The callback comes from a plain getter, so it is fetched only on a new view model or
            // a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    ViewModelMessageViewCallback = ViewModel.getMessageViewCallback();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setClickCallbacks(this.mboundView1, ViewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null if there is no view model, no LiveData or no value yet.
            this.mboundView1.updateState(ViewModelMessageModelGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}

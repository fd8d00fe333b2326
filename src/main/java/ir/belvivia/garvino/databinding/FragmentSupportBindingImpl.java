/*
 * Binds the support layout to a SupportViewModel through dirty bits. isPageLoaded is observed in
 * local slot 0 and sets 0x1, and messageModel is observed in slot 1 and sets 0x2. setViewModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings reads the bits through three masks: 0xd for
 * web view visibility, 0xe for the message state and 0xc for the click callbacks. Each output is
 * therefore recomputed only when its own LiveData, the view model or a full invalidation changed.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.belvivia.garvino.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3. Slots 0 to 2 (the root, the web view and the
        // message view) have no entry here.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView2;

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields cover the two observed LiveData slots, 0 and 1.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (android.webkit.WebView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dev.elsazo.android.widget.MessageView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes all three masks, so the first pass computes visibility, message state and
            // callbacks.
            mDirtyFlags = 0x8L;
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
        // notifyPropertyChanged. Other ids return false.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 also passes all three masks (0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are each
            // nonzero), so a new view model refreshes everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the two updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPageLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsPageLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPageLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 passes only the 0xd mask, so a page-load change reruns only
                // setSupportWebVisibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 passes only the 0xe mask (0x2 & 0xd and 0x2 & 0xc are 0), so a message
                // change reruns only updateState.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving mid-pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPageLoaded = null;
        ir.belvivia.garvino.viewmodel.SupportViewModel vm = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        java.lang.Boolean viewModelIsPageLoadedGetValue = null;

        // 0xf is the union of all four bits and skips every read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read viewModel.isPageLoaded
                        viewModelIsPageLoaded = vm.isPageLoaded();
                    }
                // Re-registering moves the slot 0 observer to the current LiveData, or drops it
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelIsPageLoaded);


                if (viewModelIsPageLoaded != null) {
                    // read viewModel.isPageLoaded.getValue()
                    viewModelIsPageLoadedGetValue = viewModelIsPageLoaded.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = vm.getMessageModel();
                    }
                // Moves the slot 1 observer to the current message LiveData in the same way.
                updateLiveDataRegistration(1, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = vm.getMessageViewCallback();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.updateState(viewModelMessageModelGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model or the LiveData has no value yet.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSupportWebVisibility(this.webView, viewModelIsPageLoadedGetValue);
        }
    }
}

/*
 * Binds a TagDetailViewModel to the tag detail layout: the tag LiveData drives the collapsing
 * toolbar title and the TagCoverImageView, while the message LiveData and the view model's
 * callback object drive the MessageView. setViewModel and the two LiveData observers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose bits are set. The constructor forces one full
 * pass through invalidateAll.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.MessageView;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.widget.TagCoverImageView;

public class FragmentTagDetailBindingImpl extends FragmentTagDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 6 of the array that mapBindings fills. Slots 0 to 3
        // hold the coordinator layout, collapsing toolbar, cover image and MessageView, whose tags
        // the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    public final TagCoverImageView mboundView2;
    @NonNull
    public final MessageView mboundView3;

    public FragmentTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of that array, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: local id 0 is the tag and 1 the message
        // model, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (TagCoverImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MessageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer after super returns, so here the all-ones value is
        // replaced by the single full-rebind bit 0x8 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them. The bit 0x8
                // alone passes every mask in executeBindings (0xd, 0xc, 0xe), so every view is
                // refreshed.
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
        // Only variable id 34 is accepted. Any other id returns false and leaves state alone.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.TagDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.TagDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model re-reads both LiveData objects,
            // re-registers their observers and fetches the callback again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTag((androidx.lifecycle.LiveData<ir.garvino.android.data.Tag>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTag(androidx.lifecycle.LiveData<ir.garvino.android.data.Tag> ViewModelTag, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks messageViewCallback = null;
        ir.belvivia.garvino.viewmodel.TagDetailViewModel viewModel = mViewModel;
        ir.garvino.android.data.Tag viewModelTagGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.Tag> ViewModelTag = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the tag is re-read when its LiveData fires, when the view
            // model is replaced or on a full rebind. A message-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        ViewModelTag = viewModel.getTag();
                    }
                    // This runs even with null, which moves the slot 0 observer off a replaced
                    // view model's LiveData. With no view model the tag value stays null and both
                    // adapters receive null.
                    updateLiveDataRegistration(0, ViewModelTag);

                    if (ViewModelTag != null) {
                        // read viewModel.tag.getValue()
                        viewModelTagGetValue = ViewModelTag.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        ViewModelMessageModel = viewModel.getMessageModel();
                    }
                    updateLiveDataRegistration(1, ViewModelMessageModel);

                    if (ViewModelMessageModel != null) {
                        // read viewModel.messageModel.getValue()
                        viewModelMessageModelGetValue = ViewModelMessageModel.getValue();
                    }
            }
            // 0xc is 0x4 | 0x8: the callback is not observed, so only a new view model or a full
            // rebind fetches it again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageViewCallback()
                        messageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views take the same Tag value, so they are always refreshed together under mask
            // 0xd.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTagTitle(this.collapsingToolbar, viewModelTagGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView2, viewModelTagGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView3, messageViewCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value passed is null when there is no view model or the LiveData holds no value.
            this.mboundView3.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tag
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

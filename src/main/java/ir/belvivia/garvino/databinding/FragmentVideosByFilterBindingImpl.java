/*
 * Binds a VideosByFilterViewModel to the filtered-videos layout. The filter model LiveData
 * customises the filter button and sets the visibility of the clear-filter button. The message
 * LiveData and callback object drive a MessageView, and two click listeners route to
 * onShowFilterRequested and onClearFilterRequested. setViewModel and the two LiveData observers
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and refreshes only views whose bits are set. Both listeners share
 * _internalCallbackOnClick, which tells them apart by source id.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentVideosByFilterBindingImpl extends FragmentVideosByFilterBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 4 to 6. Slots 0 to 3 are the root, the MessageView,
        // the filter button and the clear-filter button.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final dev.elsazo.android.widget.MessageView mboundView1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView3;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback166;
    @Nullable
    public final android.view.View.OnClickListener mCallback167;

    public FragmentVideosByFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVideosByFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: local id 0 is the filter model and 1 the message model, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.btnFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback167 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes masks 0xc, 0xd, 0xe and the listener-only mask 0x8, so the first pass
                // sets every view.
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
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.VideosByFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.VideosByFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe but not in the listener mask 0x8, so the click
            // listeners are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the registration order in executeBindings; any other id returns
                // false.
                return onChangeViewModelFilterModel((androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFilterModel(androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> ViewModelFilterModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids are reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means bits set during the pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> ViewModelFilterModel = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks messageViewCallback = null;
        ir.belvivia.garvino.viewmodel.VideosByFilterViewModel viewModel = mViewModel;
        ir.garvino.android.data.FilterModel viewModelFilterModelGetValue = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is 0x4 | 0x8: the callback object is not observed, so only a new view model or a
            // full rebind fetches it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        messageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8. A filter change alone (0x1) reaches this block but not the
            // message block under 0xe, and a message change alone (0x2) does the reverse.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterModel
                        ViewModelFilterModel = viewModel.getFilterModel();
                    }
                    // Registering even a null LiveData moves the slot 0 observer off a replaced
                    // view model's filter model.
                    updateLiveDataRegistration(0, ViewModelFilterModel);

                    if (ViewModelFilterModel != null) {
                        // read viewModel.filterModel.getValue()
                        viewModelFilterModelGetValue = ViewModelFilterModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageModel
                        ViewModelMessageModel = viewModel.getMessageModel();
                    }
                    // The same applies to slot 1 and the message model.
                    updateLiveDataRegistration(1, ViewModelMessageModel);

                    if (ViewModelMessageModel != null) {
                        // read viewModel.messageModel.getValue()
                        viewModelMessageModelGetValue = ViewModelMessageModel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are fixed objects, so they are attached only on a full rebind.
            this.btnFilter.setOnClickListener(mCallback166);
            this.mboundView3.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters receive the same FilterModel value, which is null when there is no
            // view model or the LiveData is empty.
            ir.belvivia.garvino.utils.BindingAdaptersKt.customize(this.btnFilter, viewModelFilterModelGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setClearFilterButtonVisibility(this.mboundView3, viewModelFilterModelGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, messageViewCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.VideosByFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is taken at click time; with none set, the filter click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowFilterRequested();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.belvivia.garvino.viewmodel.VideosByFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // As above, the clear-filter click is dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClearFilterRequested();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterModel
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

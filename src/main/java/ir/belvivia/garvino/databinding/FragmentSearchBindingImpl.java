/*
 * Binds the search screen layout to a SearchViewModel. The view model's filterModel and
 * messageModel LiveData drive the two floating action buttons and the MessageView, and two click
 * listeners send button taps back to the view model. setViewModel, the LiveData change handlers
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the instance lock and pushes only the values whose bits were set.
 * The click listeners are attached on a pass that sees the 0x8 bit, which only invalidateAll sets.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implements OnClickListener.Listener so that both button listeners report to
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are tied here to view ids. Slots 0 to 3 hold the
        // root, the MessageView and the two buttons, so the array passed to mapBindings needs 6
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_search, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback184;
    @Nullable
    public final android.view.View.OnClickListener mCallback185;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the four tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 is one per observed LiveData. filterModel is local id 0 and
        // messageModel is 1, matching the updateLiveDataRegistration calls and the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (ir.belvivia.garvino.widget.SearchView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // again.
        this.btnClearFilter.setTag(null);
        this.btnFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback184 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback184, btnFilter) leads to onShowFilterRequested, and source id 2
        // (mCallback185, btnClearFilter) leads to onClearSearchFilterRequested.
        mCallback185 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Must follow the listener creation, because the first executeBindings reads mCallback184
        // and mCallback185 when the 0x8 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the all-ones starting
                // value. 0x8 lies inside every mask in executeBindings (0xc, 0xd, 0xe and 0x8), so
                // this one bit refreshes everything and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 34 returns false, telling the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            // A value of another type passed under id 34 fails the cast with a ClassCastException.
            setViewModel((ir.belvivia.garvino.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so a new view model rereads the callback
            // and both LiveData objects and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone listening to this binding that its viewModel property changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateLiveDataRegistration: 0 for
        // filterModel and 1 for messageModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterModel((androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFilterModel(androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> ViewModelFilterModel, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks a bit and returns true. Any
        // other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies only inside mask 0xd. For example, a new filter value gives
                        // dirtyFlags 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xc and 0x1 & 0xe are
                        // zero, so only the two button adapters run again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 lies only inside mask 0xe, so a new message value reruns only
                        // updateState on the MessageView.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that lands while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.SearchViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        ir.garvino.android.data.FilterModel viewModelFilterModelGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> viewModelFilterModel = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        // 0xf covers all four bits. If none is set, the reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0xfL) != 0) {


            // The callback depends only on which view model is bound (0x4) or on setup (0x8), not
            // on either LiveData value.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null ? viewModel.getMessageViewCallback() : null
                    viewModelMessageViewCallback = ((viewModel) != null) ? viewModel.getMessageViewCallback() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getFilterModel()
                    viewModelFilterModel = ((viewModel) != null) ? viewModel.getFilterModel() : null;
                    // Moves observer slot 0 to the current LiveData, or clears it when null, so
                    // later value changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelFilterModel);


                    // read viewModel.getFilterModel().getValue()
                    viewModelFilterModelGetValue = ((viewModelFilterModel) != null) ? viewModelFilterModel.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getMessageModel()
                    viewModelMessageModel = ((viewModel) != null) ? viewModel.getMessageModel() : null;
                    updateLiveDataRegistration(1, viewModelMessageModel);


                    // read viewModel.getMessageModel().getValue()
                    viewModelMessageModelGetValue = ((viewModelMessageModel) != null) ? viewModelMessageModel.getValue() : null;
            }
        }
        // Only a pass that follows invalidateAll attaches the listeners; later passes leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClearFilter.setOnClickListener(mCallback185);
            this.btnFilter.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters receive null when the view model, its filterModel or that LiveData's
            // value is null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setClearFilterButtonVisibility(this.btnClearFilter, viewModelFilterModelGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customize(this.btnFilter, viewModelFilterModelGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the view model, messageModel or its value is null.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.SearchViewModel viewModel = mViewModel;



        // A click with no view model bound does nothing, and any source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClearSearchFilterRequested();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowFilterRequested();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterModel
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

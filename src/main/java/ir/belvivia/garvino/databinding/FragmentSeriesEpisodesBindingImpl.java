/*
 * Binds the series episodes layout to a SeriesSeasonsViewModel. Three LiveData values are
 * observed: selectedSeason sets the button text, showSeasonPickerButton sets its visibility, and
 * messageModel drives the MessageView. One click listener on the button calls back into the view
 * model. Bits set in mDirtyFlags by setViewModel, the change handlers and invalidateAll decide
 * which of these reads and view updates executeBindings repeats.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentSeriesEpisodesBindingImpl extends FragmentSeriesEpisodesBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, at slot 3. The root, button and MessageView take slots 0
        // to 2, so mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback70;

    public FragmentSeriesEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSeriesEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot per LiveData: 0 selectedSeason, 1
        // messageModel, 2 showSeasonPickerButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dev.elsazo.android.widget.MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, since the first pass attaches mCallback70 when bit 0x10
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit and lies inside every mask in executeBindings, so this one
                // value refreshes all views and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x18, 0x19, 0x1a and 0x1c, so a new view model causes
            // every value to be read again and every observer to be moved.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the observer slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSeason((androidx.lifecycle.LiveData<ir.garvino.android.data.SeasonModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSeasonPickerButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedSeason(androidx.lifecycle.LiveData<ir.garvino.android.data.SeasonModel> ViewModelSelectedSeason, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the value itself, sets a bit and returns true; other ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        // 0x1 lies only inside mask 0x19. For example, a new selected season gives
                        // dirtyFlags 0x1, which matches 0x19 but not 0x18, 0x1a or 0x1c, so only
                        // setSelectedSeasonText runs.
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
                        // 0x2 lies only inside mask 0x1a, so only updateState on the MessageView
                        // repeats.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelShowSeasonPickerButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSeasonPickerButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 lies only inside mask 0x1c, so only the picker button's visibility
                        // is recomputed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving mid-pass
        // sets new bits and is handled on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel viewModel = mViewModel;
        ir.garvino.android.data.SeasonModel viewModelSelectedSeasonGetValue = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        boolean viewModelShowSeasonPickerButtonGetValueGetSafeUnboxedBooleanValue = false;
        androidx.lifecycle.LiveData<ir.garvino.android.data.SeasonModel> viewModelSelectedSeason = null;
        java.lang.Boolean viewModelShowSeasonPickerButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSeasonPickerButton = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The callback depends only on the view model (0x8) or setup (0x10), never on a
            // LiveData value.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null ? viewModel.getMessageViewCallback() : null
                    viewModelMessageViewCallback = ((viewModel) != null) ? viewModel.getMessageViewCallback() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getSelectedSeason()
                    viewModelSelectedSeason = ((viewModel) != null) ? viewModel.getSelectedSeason() : null;
                    // Moves observer slot 0 to the current LiveData, or drops it when null, so
                    // later changes arrive at onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelSelectedSeason);


                    // read viewModel.getSelectedSeason().getValue()
                    viewModelSelectedSeasonGetValue = ((viewModelSelectedSeason) != null) ? viewModelSelectedSeason.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getMessageModel()
                    viewModelMessageModel = ((viewModel) != null) ? viewModel.getMessageModel() : null;
                    updateLiveDataRegistration(1, viewModelMessageModel);


                    // read viewModel.getMessageModel().getValue()
                    viewModelMessageModelGetValue = ((viewModelMessageModel) != null) ? viewModelMessageModel.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getShowSeasonPickerButton()
                    viewModelShowSeasonPickerButton = ((viewModel) != null) ? viewModel.getShowSeasonPickerButton() : null;
                    updateLiveDataRegistration(2, viewModelShowSeasonPickerButton);


                    // read viewModel.getShowSeasonPickerButton().getValue()
                    viewModelShowSeasonPickerButtonGetValue = ((viewModelShowSeasonPickerButton) != null) ? viewModelShowSeasonPickerButton.getValue() : null;

                    // read safeUnbox(viewModel.getShowSeasonPickerButton().getValue())
                    viewModelShowSeasonPickerButtonGetValueGetSafeUnboxedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSeasonPickerButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on passes that follow invalidateAll; later passes keep the listener
            // already attached.
            this.button.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setSeasonPickerVisibility(this.button, viewModelShowSeasonPickerButtonGetValueGetSafeUnboxedBooleanValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null whenever the view model, the LiveData or its value is missing.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSelectedSeasonText(this.button, viewModelSelectedSeasonGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.updateState(viewModelMessageModelGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != null;
        // The source id is not checked because only one listener, id 1, reports here. Without a
        // view model the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onSeasonPickerSelected();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSeason
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): viewModel.showSeasonPickerButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

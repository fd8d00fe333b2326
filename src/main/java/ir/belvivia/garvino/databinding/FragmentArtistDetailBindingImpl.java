/*
 * Binds the artist detail screen to an ArtistDetailViewModel. The artist LiveData fills the
 * collapsing toolbar title, cover image, role text and photo. The filter model styles the filter
 * button and sets the clear-filter button's visibility, and the message model drives a
 * MessageView. Observer callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags,
 * and executeBindings takes and clears them under the lock before rerunning the matching blocks.
 * Two click listeners forward to the view model's filter actions, and the message view's click
 * callbacks are read on view model changes rather than observed.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentArtistDetailBindingImpl extends FragmentArtistDetailBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.ArtistCoverImageView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final ir.garvino.android.widget.PersonPhotoView mboundView4;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView5;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView6;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView7;
    /**
     * Numbers 1 and 2, given in the constructor, pick the branch in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback18;
    public final android.view.View.OnClickListener mCallback19;

    public FragmentArtistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 gives slots 0 to 10; slot 0 is the root coordinator layout and slot 1 the
        // collapsing toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentArtistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observation slots are artist, filterModel and messageModel, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (ir.belvivia.garvino.widget.ArtistCoverImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ir.garvino.android.widget.PersonPhotoView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (dev.elsazo.android.widget.MessageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback19 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10, which every mask in executeBindings includes. The first pass therefore
        // runs every binding and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit from a LiveData change, setViewModel or invalidateAll leaves a pass pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 34 sets the view model; other ids return false and change nothing, and a value
        // of the wrong type for id 34 fails the cast.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.ArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.ArtistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread every LiveData field and the message callbacks
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slot 0 is viewModel.artist, slot 1 is filterModel and slot 2 is messageModel, as
        // registered in executeBindings. The handlers below mark 0x1, 0x2 or 0x4 only for fieldId
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<ir.garvino.android.data.Artist>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterModel((androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<ir.garvino.android.data.Artist> ViewModelArtist, int fieldId) {
        // Returning true asks the base class to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFilterModel(androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> ViewModelFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.FilterModel viewModelFilterModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.Artist> viewModelArtist = null;
        ir.garvino.android.data.Artist viewModelArtistGetValue = null;
        ir.belvivia.garvino.viewmodel.ArtistDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ir.garvino.android.data.FilterModel> viewModelFilterModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4: a new artist value, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.getArtist();
                }
                // Registering slot 0 observes the artist LiveData. With no view model, null is
                // passed and the earlier observation is dropped.
                updateLiveDataRegistration(0, viewModelArtist);

                if (viewModelArtist != null) {
                    // read viewModel.artist.getValue()
                    viewModelArtistGetValue = viewModelArtist.getValue();
                }
            }
            // The callback is not LiveData, so it is reread only when the view model changes or
            // everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.messageViewCallback
                viewModelMessageViewCallback = viewModel.getMessageViewCallback();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterModel
                    viewModelFilterModel = viewModel.getFilterModel();
                }
                updateLiveDataRegistration(1, viewModelFilterModel);

                if (viewModelFilterModel != null) {
                    // read viewModel.filterModel.getValue()
                    viewModelFilterModelGetValue = viewModelFilterModel.getValue();
                }
            }
            // 0x1c covers bits 2, 3 and 4. For example, a message update sets only 0x4, so only
            // this read and updateState run, while the artist and filter views keep their state.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                updateLiveDataRegistration(2, viewModelMessageModel);

                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All four artist views receive the same Artist value. It is null when there is no
            // view model or the LiveData holds nothing yet.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setArtistName(this.collapsingToolbar, viewModelArtistGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadImageFromUrl(this.mboundView2, viewModelArtistGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setArtistRole(this.mboundView3, viewModelArtistGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView4, viewModelArtistGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView5, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // updateState receives the current MessageModel value, or null when none is available.
            this.mboundView5.updateState(viewModelMessageModelGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These run only when bit 0x10 is set, on the first pass or after invalidateAll.
            this.mboundView6.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both filter buttons read the same FilterModel value, so one filter change restyles
            // the filter button and updates the clear button's visibility in the same pass.
            ir.belvivia.garvino.utils.BindingAdaptersKt.customize(this.mboundView6, viewModelFilterModelGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setClearFilterButtonVisibility(this.mboundView7, viewModelFilterModelGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 (mboundView6) calls onShowFilterRequested and case 2 (mboundView7) calls
        // onClearFilterRequested. mViewModel is read at click time, so without one the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ir.belvivia.garvino.viewmodel.ArtistDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowFilterRequested();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                ir.belvivia.garvino.viewmodel.ArtistDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearFilterRequested();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-2 the observed live data, bit 3 the view model, bit 4 the one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of a category detail screen to a CategoryDetailViewModel, with a dirty-flag
 * bitmask in mDirtyFlags tracking what must be redrawn. Bits 0x1 to 0x20 stand for the six
 * observed LiveData values (local ids 0 to 5), 0x40 for a new view model and 0x80 for a full
 * invalidation. setViewModel, invalidateAll and the onChange handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits, re-reads and re-observes the affected
 * LiveData, and pushes visibility, images, title and message state into the views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Views are captured once in the constructor, and every later update passes through the dirty
 * flags, so any new bound value needs its own bit, a re-read block and an apply block.
 */
public class FragmentCategoryDetailBindingImpl extends FragmentCategoryDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 11 of the bindings array, so mapBindings can place views that
     * are found by id; slots 0 to 7 are the views used by the bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.header_hero, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    /**
     * A view with no id, held so its visibility can follow showHeaderMedia.
     */
    @NonNull
    public final android.view.View mboundView4;
    /**
     * Shares showHeaderCover visibility with imageCover and loads its image from the category.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Gets the message state from messageModel and click callbacks from the view model.
     */
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passes 12 as the view count so mapBindings fills slots 0 to 11, matching the highest index
     * 11 in sViewsWithIds.
     */
    public FragmentCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observed fields, one per local id 0 to 5
     * used in onFieldChange and updateLiveDataRegistration.
     */
    public FragmentCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (ir.belvivia.garvino.widget.CategoryHeaderTeaserPlayerView) bindings[3]
            , (ir.belvivia.garvino.widget.CategoryCoverImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears each bound view's tag once the view is held in a field.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerTeaserMute.setTag(null);
        this.headerTeaserPlayer.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (dev.elsazo.android.widget.MessageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag comes before invalidateAll, so the root is linked to this binding before the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, which is enough because every apply mask used in
     * executeBindings (0xc0, 0xc2, 0xc3, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the 0x80 left by the constructor until the
     * first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 34, so callers can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.CategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 also appears in every mask, so a new view model, or null, makes executeBindings
     * re-read each LiveData and move each observer off the old view model's values.
     */
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.CategoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so case n must stay
     * matched to the LiveData registered at slot n.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHeaderDetails((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.LiveData<ir.garvino.android.data.Category.DetailModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowHeaderMedia((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowHeaderTeaserPlayer((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowHeaderCover((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks bit 0x1. Other field ids return false and
     * cause no rebind. The five handlers below follow the same rule with bits 0x2 to 0x20.
     */
    public final boolean onChangeViewModelShowHeaderDetails(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHeaderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCategory(androidx.lifecycle.LiveData<ir.garvino.android.data.Category.DetailModel> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowHeaderMedia(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowHeaderMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowHeaderTeaserPlayer(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowHeaderTeaserPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowHeaderCover(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowHeaderCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.belvivia.garvino.viewmodel.CategoryDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHeaderDetails = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        java.lang.Boolean viewModelShowHeaderDetailsGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.Category.DetailModel> viewModelCategory = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderDetailsGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowHeaderMedia = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowHeaderTeaserPlayer = null;
        java.lang.Boolean viewModelShowHeaderMediaGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowHeaderCover = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderTeaserPlayerGetValue = false;
        int viewModelShowHeaderTeaserPlayerGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowHeaderTeaserPlayerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderCoverGetValue = false;
        java.lang.Boolean viewModelShowHeaderCoverGetValue = null;
        ir.garvino.android.data.Category.DetailModel viewModelCategoryGetValue = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderMediaGetValue = false;
        int viewModelShowHeaderMediaGetValueViewVISIBLEViewGONE = 0;
        int viewModelShowHeaderCoverGetValueViewVISIBLEViewGONE = 0;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Skips all reads when none of the low eight bits (0x1 to 0x80) is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 covers showHeaderDetails, category, new view model and full invalidation, which
            // are the inputs of the collapsing toolbar title.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHeaderDetails
                        viewModelShowHeaderDetails = viewModel.getShowHeaderDetails();
                    }
                // Registering null, when there is no view model, stops observing whatever LiveData
                // slot 0 held before.
                updateLiveDataRegistration(0, viewModelShowHeaderDetails);


                if (viewModelShowHeaderDetails != null) {
                    // read viewModel.showHeaderDetails.getValue()
                    viewModelShowHeaderDetailsGetValue = viewModelShowHeaderDetails.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderDetails.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderDetailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderDetailsGetValue);
                if((dirtyFlags & 0xc3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderDetailsGetValue) {
                            // Bit 0x800 records that details are shown, so the block after this
                            // section can load the category for the title.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The message callback is a plain getter with no LiveData, so it is refreshed only on
            // bits 0x40 and 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getMessageViewCallback()
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
            // Covers only category, view model and full invalidation. A change to
            // showHeaderDetails alone skips this block, so the category is loaded again in the
            // 0x800 block below.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                updateLiveDataRegistration(1, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }
            }
            // A null or unset showHeaderMedia unboxes to false and gives View.GONE, for example
            // when the view model is null.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showHeaderMedia
                        viewModelShowHeaderMedia = viewModel.getShowHeaderMedia();
                    }
                updateLiveDataRegistration(2, viewModelShowHeaderMedia);


                if (viewModelShowHeaderMedia != null) {
                    // read viewModel.showHeaderMedia.getValue()
                    viewModelShowHeaderMediaGetValue = viewModelShowHeaderMedia.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderMedia.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderMediaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderMediaGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderMediaGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowHeaderMediaGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderMediaGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One resolved visibility is used for both the mute button and the teaser player.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showHeaderTeaserPlayer
                        viewModelShowHeaderTeaserPlayer = viewModel.getShowHeaderTeaserPlayer();
                    }
                updateLiveDataRegistration(3, viewModelShowHeaderTeaserPlayer);


                if (viewModelShowHeaderTeaserPlayer != null) {
                    // read viewModel.showHeaderTeaserPlayer.getValue()
                    viewModelShowHeaderTeaserPlayerGetValue = viewModelShowHeaderTeaserPlayer.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderTeaserPlayer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderTeaserPlayerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderTeaserPlayerGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderTeaserPlayerGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderTeaserPlayer.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowHeaderTeaserPlayerGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderTeaserPlayerGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd0 is bit 0x10 plus 0x40 and 0x80. The resulting visibility drives both
            // imageCover and mboundView6.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showHeaderCover
                        viewModelShowHeaderCover = viewModel.getShowHeaderCover();
                    }
                updateLiveDataRegistration(4, viewModelShowHeaderCover);


                if (viewModelShowHeaderCover != null) {
                    // read viewModel.showHeaderCover.getValue()
                    viewModelShowHeaderCoverGetValue = viewModelShowHeaderCover.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderCover.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderCoverGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderCoverGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderCoverGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderCover.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowHeaderCoverGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderCoverGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null messageModel leaves the value null, and null is passed to updateState.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                updateLiveDataRegistration(5, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
            }
        }
        // the category is needed for the title while the header details are shown
        if ((dirtyFlags & 0x800L) != 0) {


            if (viewModel != null) {
                // read viewModel.category
                viewModelCategory = viewModel.getCategory();
            }
            // Registers slot 1 again, so later category changes still reach onFieldChange after
            // this partial rebind.
            updateLiveDataRegistration(1, viewModelCategory);


            if (viewModelCategory != null) {
                // read viewModel.category.getValue()
                viewModelCategoryGetValue = viewModelCategory.getValue();
            }
        }
        // Apply blocks reuse the same masks as the reads, so a view is written only when one of
        // its inputs or the view model changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setVisibility(viewModelShowHeaderMediaGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.headerTeaserMute.setVisibility(viewModelShowHeaderTeaserPlayerGetValueViewVISIBLEViewGONE);
            this.headerTeaserPlayer.setVisibility(viewModelShowHeaderTeaserPlayerGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView7, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

                // With header details hidden the adapter gets null, so a category value reaches
                // the title only while showHeaderDetails is true.
                ir.belvivia.garvino.utils.BindingAdaptersKt.setCategoryTitle(this.collapsingToolbar, androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderDetailsGetValue ? viewModelCategoryGetValue : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imageCover.setVisibility(viewModelShowHeaderCoverGetValueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowHeaderCoverGetValueViewVISIBLEViewGONE);
        }
        // Both image adapters get the whole DetailModel, which may be null when there is no view
        // model or the category is unset.
        if ((dirtyFlags & 0xc2L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.loadImageFromUrl(this.imageCover, viewModelCategoryGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadFromUrl(this.mboundView6, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView7.updateState(viewModelMessageModelGetValue);
        }
    }
}

/*
 * Binds the player screen's layout to a PlayerViewModel: it holds the layout's views, watches
 * sixteen LiveData values of the view model, and pushes their current values into visibility,
 * text, click and adapter calls on those views. Pending work is tracked as bits in mDirtyFlags:
 * 0x1 through 0x8000 stand for the sixteen LiveData slots, 0x10000 for a new view model and
 * 0x20000 for a full refresh. setViewModel, onFieldChange and invalidateAll only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, re-reads just the
 * values tied to set bits, and updates only the views those bits touch. Seven click listeners
 * share this object and reach _internalCallbackOnClick with ids 1 to 7, which forward to view
 * model actions when a view model is present.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so every wrapped OnClickListener built in the
 * constructor reports back here with its feature id; most view fields live in
 * FragmentPlayerBinding and are filled by the super constructor call.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null and builds no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no bound expression, so
     * mapBindings places them at slots 20 to 27 for the second constructor to cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The replay view's id comes from another module's R class while the rest come from this
        // app's R class; each slot number here must match the index cast in the second
        // constructor, e.g. container_brightness goes to slot 24, which is cast to
        // ConstraintLayout as the brightness container.
        sViewsWithIds.put(dev.elsazo.android.player.R.id.exo_replay, 20);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.container_volume, 21);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.image_volume_logo, 22);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.progressBar_volume, 23);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.container_brightness, 24);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.image_brightness_logo, 25);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.progressBar_brightness, 26);
        sViewsWithIds.put(ir.belvivia.garvino.R.id.ic_unlock, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no field in the parent binding are kept here; mboundView6 is the banner image,
     * fed by both the player-file block and the show-banner block of executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Receives the player state through setMessageViewState and its click callbacks through
     * setClickCallbacks, which are refreshed on different dirty bits (0x2 and 0x30000).
     */
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView8;
    /**
     * Only its visibility is bound, following rootViewVisibility through dirty bit 0x8000.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback131;
    /**
     * Each callback field holds a listener made once in the constructor with a fixed feature id;
     * this one carries id 2 and is attached to textSkipStartTitration, while mCallback131 carries
     * id 1 for textStartFromBeginning.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback132;
    /**
     * Feature id 7, attached to textVideoTitle.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback137;
    /**
     * Feature id 3, attached to progressViewSkip.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback133;
    /**
     * Feature id 4, attached to imageCancelSkipTitration.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback134;
    /**
     * Feature id 5, attached to imageBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback135;
    /**
     * Feature id 6, attached to textVideoDescription.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback136;
    // runtime
    public long mDirtyFlags = -1L;
    // local field ids of the observed LiveData
    private static final int BR_showLoadingIndicator = 0;
    /**
     * Each constant is the slot index a LiveData is registered under, and slot n owns dirty bit 1
     * << n: showLoadingIndicator at slot 0 owns 0x1, state at slot 1 owns 0x2, and
     * rootViewVisibility at slot 15 owns 0x8000.
     */
    private static final int BR_state = 1;
    private static final int BR_skipStartTitrationVisibility = 2;
    private static final int BR_watermarkInfoModelInfo = 3;
    private static final int BR_showBanner = 4;
    private static final int BR_ispVisibility = 5;
    private static final int BR_ispInfo = 6;
    private static final int BR_controllerVisibility = 7;
    private static final int BR_startFromBeginningVisibility = 8;
    private static final int BR_playerFile = 9;
    private static final int BR_remainToStartAd = 10;
    private static final int BR_enablePlayerController = 11;
    private static final int BR_skipEndTitrationVisibility = 12;
    private static final int BR_isAdsCounterVisible = 13;
    private static final int BR_displayPlayer = 14;
    private static final int BR_rootViewVisibility = 15;

    /**
     * Inflation entry point: collects the layout's views into a 28-slot array, then hands it to
     * the second constructor.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 is the size of the slot array; indices 0 to 19 are the views this class binds or
        // casts directly and 20 to 27 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects; a slot holding
     * a different view type would fail here with ClassCastException.
     */
    public FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 16 tells the base class how many LiveData slots to reserve for observation, matching the
        // BR_ constants 0 to 15.
        super(bindingComponent, root, 16
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the layout tag on each bound view now that mapBindings has already used the tags
        // to find them.
        this.adsCounterView.setTag(null);
        this.constraintNextEpisode.setTag(null);
        this.imageBack.setTag(null);
        this.imageCancelSkipTitration.setTag(null);
        this.imageWatermark.setTag(null);
        this.ispBackgroundView.setTag(null);
        this.ispImageView.setTag(null);
        // The root layout and views 6, 8 and 9 have no field in the parent binding, so they are
        // stored in this class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (dev.elsazo.android.widget.MessageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playerView.setTag(null);
        this.progress.setTag(null);
        this.progressBackground.setTag(null);
        this.progressViewSkip.setTag(null);
        this.textIspMessage.setTag(null);
        this.textSkipStartTitration.setTag(null);
        this.textStartFromBeginning.setTag(null);
        this.textVideoDescription.setTag(null);
        this.textVideoTitle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 6);
        // Each listener wraps this object with the feature id that _internalCallbackOnClick
        // switches on; they are built before invalidateAll so the first binding pass, which
        // attaches them on bit 0x20000, never attaches null.
        mCallback132 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback137 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 7);
        mCallback133 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback134 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback135 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        mCallback131 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads every value and sets every
        // view and click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 instead of OR-ing; that is enough because every block in
     * executeBindings tests a mask containing 0x20000, so all values are re-read and all views
     * reset, including the click listeners that no other bit sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The flag write happens first, under the lock, so the pass this schedules sees it.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings; once a pass has copied and
     * zeroed the flags it returns false until something new is marked.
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
     * Only variable id 34, the view model, belongs to this layout; any other id returns false so
     * the caller knows it was not handled, and an id 34 value that is not a PlayerViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed), sets bit 0x10000 and asks for a rebind.
     */
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is in every read mask of executeBindings but not in the listener mask, so
            // the next pass re-reads all sixteen LiveData from the new view model and re-registers
            // their observers, while the click listeners are left as they are since they read
            // mViewModel at click time.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of property 34 on this binding that the view model changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change; localFieldId is the slot it was
     * registered under by updateLiveDataRegistration, and an unknown slot returns false so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case BR_showLoadingIndicator :
                return onChangeViewModelShowLoadingIndicator((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case BR_state :
                return onChangeViewModelState((androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState>) observable, fieldId);
            case BR_skipStartTitrationVisibility :
                return onChangeViewModelSkipStartTitrationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_watermarkInfoModelInfo :
                return onChangeViewModelWatermarkInfoModelInfo((androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local>) observable, fieldId);
            case BR_showBanner :
                return onChangeViewModelShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case BR_ispVisibility :
                return onChangeViewModelIspVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_ispInfo :
                return onChangeViewModelIspInfo((androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo>) observable, fieldId);
            case BR_controllerVisibility :
                return onChangeViewModelControllerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_startFromBeginningVisibility :
                return onChangeViewModelStartFromBeginningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_playerFile :
                return onChangeViewModelPlayerFile((androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel>) observable, fieldId);
            case BR_remainToStartAd :
                return onChangeViewModelRemainToStartAd((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_enablePlayerController :
                return onChangeViewModelEnablePlayerController((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case BR_skipEndTitrationVisibility :
                return onChangeViewModelSkipEndTitrationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_isAdsCounterVisible :
                return onChangeViewModelIsAdsCounterVisible((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
            case BR_displayPlayer :
                return onChangeViewModelDisplayPlayer((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case BR_rootViewVisibility :
                return onChangeViewModelRootViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows this pattern: only fieldId 0 counts as a change, so it sets the
     * slot's bit (0x1 here) and returns true to request a rebind; any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeViewModelShowLoadingIndicator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the message-view state block reads.
     */
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; both mask 0x34004 and the displayPlayer mask 0x3410c include it, so a
     * change re-reads displayPlayer too before restyling textSkipStartTitration.
     */
    public final boolean onChangeViewModelSkipStartTitrationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSkipStartTitrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; the watermark adapter also takes displayPlayer, so 0x8 is in the
     * displayPlayer read mask 0x3410c as well.
     */
    public final boolean onChangeViewModelWatermarkInfoModelInfo(androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local> ViewModelWatermarkInfoModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which only drives the banner visibility adapter on mboundView6.
     */
    public final boolean onChangeViewModelShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which sets the visibility of ispBackgroundView, ispImageView and
     * textIspMessage together.
     */
    public final boolean onChangeViewModelIspVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIspVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the image and message adapters on ispImageView and textIspMessage.
     */
    public final boolean onChangeViewModelIspInfo(androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo> ViewModelIspInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80; its one visibility value goes to imageBack, textVideoDescription and
     * textVideoTitle.
     */
    public final boolean onChangeViewModelControllerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100; like slot 2 it is paired with displayPlayer, so 0x100 also sits in mask
     * 0x3410c.
     */
    public final boolean onChangeViewModelStartFromBeginningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartFromBeginningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which feeds the banner image, title and description adapters the same
     * player-file value.
     */
    public final boolean onChangeViewModelPlayerFile(androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel> ViewModelPlayerFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which rebuilds the ad counter text.
     */
    public final boolean onChangeViewModelRemainToStartAd(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainToStartAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the controller enable adapter on playerView.
     */
    public final boolean onChangeViewModelEnablePlayerController(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnablePlayerController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which controls constraintNextEpisode visibility.
     */
    public final boolean onChangeViewModelSkipEndTitrationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSkipEndTitrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which controls adsCounterView visibility.
     */
    public final boolean onChangeViewModelIsAdsCounterVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsAdsCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000; it has no view of its own but is in masks 0x34004, 0x34008 and 0x34100,
     * so a change re-runs the skip-start, watermark and start-from-beginning adapters that take
     * it.
     */
    public final boolean onChangeViewModelDisplayPlayer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, the highest slot bit, which drives mboundView9 visibility.
     */
    public final boolean onChangeViewModelRootViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRootViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: the first half re-reads only the values whose dirty bits are set,
     * the second half writes only to views whose mask matches, so views untouched by the set bits
     * keep their current state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step so a change reported while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, which is what a view receives when the view
        // model or a LiveData value is missing; for visibility 0 equals View.VISIBLE, so a null
        // view model leaves those views shown.
        java.lang.Integer viewModelSkipStartTitrationVisibilityGety = null;
        int viewModelSkipStartTitrationVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelControllerVisibility = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState> viewModelState = null;
        java.lang.Boolean viewModelDisplayPlayerGetx = null;
        boolean viewModelDisplayPlayerUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingIndicator = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSkipStartTitrationVisibility = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local> viewModelWatermarkInfoModelInfo = null;
        java.lang.Integer viewModelIspVisibilityGety = null;
        int viewModelIspVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIspVisibility = null;
        java.lang.Integer viewModelControllerVisibilityGety = null;
        int viewModelControllerVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnablePlayerController = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo> viewModelIspInfo = null;
        // mViewModel is read once so every block in this pass works from the same view model
        // object.
        ir.belvivia.garvino.viewmodel.PlayerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnablePlayerControllerGety = null;
        java.lang.Integer viewModelStartFromBeginningVisibilityGety = null;
        int viewModelStartFromBeginningVisibilityUnboxed = 0;
        java.lang.Integer viewModelRemainToStartAdGet = null;
        java.lang.String viewModelRemainToStartAdValueString = null;
        java.lang.String adsCounterViewTitlePlayerAdsCounter = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartFromBeginningVisibility = null;
        java.lang.Boolean viewModelShowLoadingIndicatorGety = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel> viewModelPlayerFile = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsAdsCounterVisible = null;
        ir.garvino.android.data.local.WatermarkInfoModel.Local viewModelWatermarkInfoModelInfoGety = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainToStartAd = null;
        java.lang.Boolean viewModelShowBannerGety = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBanner = null;
        java.lang.Integer viewModelIsAdsCounterVisibleGety = null;
        int viewModelIsAdsCounterVisibleUnboxed = 0;
        dev.elsazo.android.player.data.PlayerState viewModelStateGetx = null;
        ir.garvino.android.data.local.IspInfo viewModelIspInfoGety = null;
        java.lang.String viewModelRemainToStartAdGetString = null;
        androidx.media3.ui.PlayerView.ControllerVisibilityListener viewModelControllerVisibilityListener = null;
        ir.garvino.android.data.local.PlayerFileModel viewModelPlayerFileGety = null;
        java.lang.Integer viewModelSkipEndTitrationVisibilityGety = null;
        int viewModelSkipEndTitrationVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSkipEndTitrationVisibility = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        java.lang.Integer viewModelRootViewVisibilityGety = null;
        int viewModelRootViewVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayPlayer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRootViewVisibility = null;

        // 0x3ffff covers all eighteen bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read mask joins a slot bit with 0x30000 (new view model or full refresh), e.g.
            // 0x30001 here: on either event the LiveData object itself may differ, so it is
            // fetched again and re-registered.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showLoadingIndicator
                        viewModelShowLoadingIndicator = viewModel.getShowLoadingIndicator();
                    }
                    // Registers the LiveData fetched here in slot 0, replacing what was observed
                    // there before; with a null view model the slot receives null.
                    updateLiveDataRegistration(BR_showLoadingIndicator, viewModelShowLoadingIndicator);


                    if (viewModelShowLoadingIndicator != null) {
                        // read ViewModel.showLoadingIndicator.getValue()
                        viewModelShowLoadingIndicatorGety = viewModelShowLoadingIndicator.getValue();
                    }
            }
            // The message-view callbacks and the controller listener are plain values, not
            // LiveData, so they are only refreshed on 0x30000 and never observed.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        // read ViewModel.controllerVisibilityListener
                        viewModelControllerVisibilityListener = viewModel.getControllerVisibilityListener();
                    }
            }
            // The state value is passed on as read, without unboxing, so a null value reaches
            // setMessageViewState as null.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(BR_state, viewModelState);


                    if (viewModelState != null) {
                        // read ViewModel.state.getValue()
                        viewModelStateGetx = viewModelState.getValue();
                    }
            }
            // Mask 0x34004 includes 0x4000 so a displayPlayer change re-reads this value as well;
            // otherwise the skip-start adapter would receive the local's default 0 instead of the
            // current visibility.
            if ((dirtyFlags & 0x34004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.skipStartTitrationVisibility
                        viewModelSkipStartTitrationVisibility = viewModel.getSkipStartTitrationVisibility();
                    }
                    updateLiveDataRegistration(BR_skipStartTitrationVisibility, viewModelSkipStartTitrationVisibility);


                    if (viewModelSkipStartTitrationVisibility != null) {
                        // read ViewModel.skipStartTitrationVisibility.getValue()
                        viewModelSkipStartTitrationVisibilityGety = viewModelSkipStartTitrationVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.skipStartTitrationVisibility.getValue())
                    viewModelSkipStartTitrationVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkipStartTitrationVisibilityGety);
            }
            // Same pairing for the watermark: both inputs of customizeWatermark are re-read
            // whenever either one changes.
            if ((dirtyFlags & 0x34008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.watermarkInfoModelInfo
                        viewModelWatermarkInfoModelInfo = viewModel.getWatermarkInfoModelInfo();
                    }
                    updateLiveDataRegistration(BR_watermarkInfoModelInfo, viewModelWatermarkInfoModelInfo);


                    if (viewModelWatermarkInfoModelInfo != null) {
                        // read ViewModel.watermarkInfoModelInfo.getValue()
                        viewModelWatermarkInfoModelInfoGety = viewModelWatermarkInfoModelInfo.getValue();
                    }
            }
            // The banner flag stays a boxed Boolean, so a null value reaches setShowPlayerBanner
            // as null rather than false.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showBanner
                        viewModelShowBanner = viewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(BR_showBanner, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read ViewModel.showBanner.getValue()
                        viewModelShowBannerGety = viewModelShowBanner.getValue();
                    }
            }
            // A null ISP visibility unboxes to 0, the same as View.VISIBLE.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ispVisibility
                        viewModelIspVisibility = viewModel.getIspVisibility();
                    }
                    updateLiveDataRegistration(BR_ispVisibility, viewModelIspVisibility);


                    if (viewModelIspVisibility != null) {
                        // read ViewModel.ispVisibility.getValue()
                        viewModelIspVisibilityGety = viewModelIspVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.ispVisibility.getValue())
                    viewModelIspVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIspVisibilityGety);
            }
            // The IspInfo value stays as read and may be null when the view model or LiveData
            // value is missing.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ispInfo
                        viewModelIspInfo = viewModel.getIspInfo();
                    }
                    updateLiveDataRegistration(BR_ispInfo, viewModelIspInfo);


                    if (viewModelIspInfo != null) {
                        // read ViewModel.ispInfo.getValue()
                        viewModelIspInfoGety = viewModelIspInfo.getValue();
                    }
            }
            // A null controller visibility unboxes to 0, so the three controller views it drives
            // are shown.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.controllerVisibility
                        viewModelControllerVisibility = viewModel.getControllerVisibility();
                    }
                    updateLiveDataRegistration(BR_controllerVisibility, viewModelControllerVisibility);


                    if (viewModelControllerVisibility != null) {
                        // read ViewModel.controllerVisibility.getValue()
                        viewModelControllerVisibilityGety = viewModelControllerVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.controllerVisibility.getValue())
                    viewModelControllerVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControllerVisibilityGety);
            }
            // Start-from-beginning is paired with displayPlayer through 0x4000 in the same way as
            // skip-start.
            if ((dirtyFlags & 0x34100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startFromBeginningVisibility
                        viewModelStartFromBeginningVisibility = viewModel.getStartFromBeginningVisibility();
                    }
                    updateLiveDataRegistration(BR_startFromBeginningVisibility, viewModelStartFromBeginningVisibility);


                    if (viewModelStartFromBeginningVisibility != null) {
                        // read ViewModel.startFromBeginningVisibility.getValue()
                        viewModelStartFromBeginningVisibilityGety = viewModelStartFromBeginningVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.startFromBeginningVisibility.getValue())
                    viewModelStartFromBeginningVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartFromBeginningVisibilityGety);
            }
            // The player-file value is kept as read and shared by three adapters in the write
            // phase.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.playerFile
                        viewModelPlayerFile = viewModel.getPlayerFile();
                    }
                    updateLiveDataRegistration(BR_playerFile, viewModelPlayerFile);


                    if (viewModelPlayerFile != null) {
                        // read ViewModel.playerFile.getValue()
                        viewModelPlayerFileGety = viewModelPlayerFile.getValue();
                    }
            }
            // Builds the counter text: the Integer is unboxed (null becomes 0), turned into a
            // string and passed to String.format with the format string read from adsCounterView's
            // resources, e.g. a value of 5 is passed as "5"; the resource is read again each time
            // this block runs.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.remainToStartAd
                        viewModelRemainToStartAd = viewModel.getRemainToStartAd();
                    }
                    updateLiveDataRegistration(BR_remainToStartAd, viewModelRemainToStartAd);


                    if (viewModelRemainToStartAd != null) {
                        // read ViewModel.remainToStartAd.getValue()
                        viewModelRemainToStartAdGet = viewModelRemainToStartAd.getValue();
                    }


                    // read String.valueOf(safeUnbox(ViewModel.remainToStartAd.getValue()))
                    viewModelRemainToStartAdValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainToStartAdGet));
                    // read adsCounterView.getResources().getString(R.string.title_player_ads_counter)
                    adsCounterViewTitlePlayerAdsCounter = adsCounterView.getResources().getString(com.elsazo.core.R.string.title_player_ads_counter);

                    // read String.format(adsCounterView.getResources().getString(R.string.title_player_ads_counter), String.valueOf(safeUnbox(ViewModel.remainToStartAd.getValue())))
                    viewModelRemainToStartAdGetString = java.lang.String.format(adsCounterViewTitlePlayerAdsCounter, viewModelRemainToStartAdValueString);
            }
            // Passed boxed, so a null value reaches setEnableController unchanged.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enablePlayerController
                        viewModelEnablePlayerController = viewModel.getEnablePlayerController();
                    }
                    updateLiveDataRegistration(BR_enablePlayerController, viewModelEnablePlayerController);


                    if (viewModelEnablePlayerController != null) {
                        // read ViewModel.enablePlayerController.getValue()
                        viewModelEnablePlayerControllerGety = viewModelEnablePlayerController.getValue();
                    }
            }
            // A null value unboxes to 0, showing constraintNextEpisode.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.skipEndTitrationVisibility
                        viewModelSkipEndTitrationVisibility = viewModel.getSkipEndTitrationVisibility();
                    }
                    updateLiveDataRegistration(BR_skipEndTitrationVisibility, viewModelSkipEndTitrationVisibility);


                    if (viewModelSkipEndTitrationVisibility != null) {
                        // read ViewModel.skipEndTitrationVisibility.getValue()
                        viewModelSkipEndTitrationVisibilityGety = viewModelSkipEndTitrationVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.skipEndTitrationVisibility.getValue())
                    viewModelSkipEndTitrationVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkipEndTitrationVisibilityGety);
            }
            // A null value unboxes to 0, showing adsCounterView.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAdsCounterVisible
                        viewModelIsAdsCounterVisible = viewModel.isAdsCounterVisible();
                    }
                    updateLiveDataRegistration(BR_isAdsCounterVisible, viewModelIsAdsCounterVisible);


                    if (viewModelIsAdsCounterVisible != null) {
                        // read ViewModel.isAdsCounterVisible.getValue()
                        viewModelIsAdsCounterVisibleGety = viewModelIsAdsCounterVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.isAdsCounterVisible.getValue())
                    viewModelIsAdsCounterVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdsCounterVisibleGety);
            }
            // 0x3410c is 0x30000 plus 0x4, 0x8, 0x100 and 0x4000: displayPlayer is read whenever
            // any of its three consumers will run, so each gets the current value rather than the
            // default false.
            if ((dirtyFlags & 0x3410cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayPlayer
                        viewModelDisplayPlayer = viewModel.getDisplayPlayer();
                    }
                    updateLiveDataRegistration(BR_displayPlayer, viewModelDisplayPlayer);


                    if (viewModelDisplayPlayer != null) {
                        // read ViewModel.displayPlayer.getValue()
                        viewModelDisplayPlayerGetx = viewModelDisplayPlayer.getValue();
                    }


                    // read safeUnbox(ViewModel.displayPlayer.getValue())
                    viewModelDisplayPlayerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPlayerGetx);
            }
            // A null root visibility unboxes to 0, showing mboundView9.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rootViewVisibility
                        viewModelRootViewVisibility = viewModel.getRootViewVisibility();
                    }
                    updateLiveDataRegistration(BR_rootViewVisibility, viewModelRootViewVisibility);


                    if (viewModelRootViewVisibility != null) {
                        // read ViewModel.rootViewVisibility.getValue()
                        viewModelRootViewVisibilityGety = viewModelRootViewVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.rootViewVisibility.getValue())
                    viewModelRootViewVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRootViewVisibilityGety);
            }
        }
        // Write phase: each mask equals its read mask, so a view is set only from values read in
        // this same pass.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adsCounterView, viewModelRemainToStartAdGetString);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.adsCounterView.setVisibility(viewModelIsAdsCounterVisibleUnboxed);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.constraintNextEpisode.setVisibility(viewModelSkipEndTitrationVisibilityUnboxed);
        }
        // Listeners are attached only on a full refresh (0x20000); a new view model needs no
        // re-attach because each listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.imageBack.setOnClickListener(mCallback135);
            this.imageCancelSkipTitration.setOnClickListener(mCallback134);
            this.progressViewSkip.setOnClickListener(mCallback133);
            this.textSkipStartTitration.setOnClickListener(mCallback132);
            this.textStartFromBeginning.setOnClickListener(mCallback131);
            this.textVideoDescription.setOnClickListener(mCallback136);
            this.textVideoTitle.setOnClickListener(mCallback137);
        }
        // One controller visibility value is shared by three views, so they appear and hide
        // together.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.imageBack.setVisibility(viewModelControllerVisibilityUnboxed);
            this.textVideoDescription.setVisibility(viewModelControllerVisibilityUnboxed);
            this.textVideoTitle.setVisibility(viewModelControllerVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x34008L) != 0) {

            // The watermark adapter gets the watermark info, possibly null, together with the
            // displayPlayer flag.
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeWatermark(this.imageWatermark, viewModelWatermarkInfoModelInfoGety, viewModelDisplayPlayerUnboxed);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.ispBackgroundView.setVisibility(viewModelIspVisibilityUnboxed);
            this.ispImageView.setVisibility(viewModelIspVisibilityUnboxed);
            this.textIspMessage.setVisibility(viewModelIspVisibilityUnboxed);
        }
        // Both adapters get the same IspInfo, which may be null when the LiveData or view model is
        // missing.
        if ((dirtyFlags & 0x30040L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setIspImage(this.ispImageView, viewModelIspInfoGety);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setIspMessage(this.textIspMessage, viewModelIspInfoGety);
        }
        // The banner image is set here on 0x200 and its visibility in the next block on 0x10, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x30200L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.loadPlayerBannerFromUrl(this.mboundView6, viewModelPlayerFileGety);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPlayerVideoDescription(this.textVideoDescription, viewModelPlayerFileGety);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPlayerVideoTitle(this.textVideoTitle, viewModelPlayerFileGety);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerBanner(this.mboundView6, viewModelShowBannerGety);
        }
        // Both values are only refreshed on 0x30000; with a null view model they are set to null.
        if ((dirtyFlags & 0x30000L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView8, viewModelMessageViewCallback);
            this.playerView.setControllerVisibilityListener(viewModelControllerVisibilityListener);
        }
        // Updates the message view from the player state whenever slot 1 changes or the view model
        // is replaced.
        if ((dirtyFlags & 0x30002L) != 0) {

            dev.elsazo.android.player.utils.BindingAdaptersKt.setMessageViewState(this.mboundView8, viewModelStateGetx);
        }
        // Sets only the visibility of mboundView9.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.mboundView9.setVisibility(viewModelRootViewVisibilityUnboxed);
        }
        // Passes the boxed enable flag straight to setEnableController.
        if ((dirtyFlags & 0x30800L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setEnableController(this.playerView, viewModelEnablePlayerControllerGety);
        }
        // The same loading flag shows or hides both progress and progressBackground.
        if ((dirtyFlags & 0x30001L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerLoading(this.progress, viewModelShowLoadingIndicatorGety);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerLoading(this.progressBackground, viewModelShowLoadingIndicatorGety);
        }
        if ((dirtyFlags & 0x34004L) != 0) {

            // setCustomizeSkipStartTitration serves both the skip-start and start-from-beginning
            // texts, each with its own visibility and the shared displayPlayer flag.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeSkipStartTitration(this.textSkipStartTitration, viewModelSkipStartTitrationVisibilityUnboxed, viewModelDisplayPlayerUnboxed);
        }
        if ((dirtyFlags & 0x34100L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeSkipStartTitration(this.textStartFromBeginning, viewModelStartFromBeginningVisibilityUnboxed, viewModelDisplayPlayerUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int feature, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        ir.belvivia.garvino.viewmodel.PlayerViewModel viewModel = mViewModel;



        // Routes a click by the feature id fixed when its listener was created: 1 starts from the
        // beginning, 2 skips start titration, 3 skips to the next episode, 4 cancels skip end
        // titration, and 5, 6 and 7 all call onBackButtonClick; with no view model a click does
        // nothing.
        switch(feature) {
            // From textStartFromBeginning.
            case 1: {
                // ViewModel.startFromBeginning()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null check and the call use the same local view model, so mViewModel
                // changing between them has no effect on this click.
                if (viewModelJavaLangObjectNull) {



                    viewModel.startFromBeginning();
                }
                break;
            }
            // From textVideoDescription.
            case 6: {
                // ViewModel.onBackButtonClick()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            // From textSkipStartTitration.
            case 2: {
                // ViewModel.skipStartTitration()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipStartTitration();
                }
                break;
            }
            // From textVideoTitle.
            case 7: {
                // ViewModel.onBackButtonClick()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            // From progressViewSkip.
            case 3: {
                // ViewModel.skipToNextEpisode()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipToNextEpisode();
                }
                break;
            }
            // From imageCancelSkipTitration.
            case 4: {
                // ViewModel.onCancelSkipEndTitrationClicked()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelSkipEndTitrationClicked();
                }
                break;
            }
            // From imageBack.
            case 5: {
                // ViewModel.onBackButtonClick()
                // ViewModel
                // ViewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds a shorts-clip player layout to a PlayerViewModel. It holds references to the layout's
 * views, watches sixteen LiveData values on the view model, and pushes their current values into
 * view visibility, text, listeners and binding adapters. Each watched LiveData owns one bit of
 * mDirtyFlags, from 0x1 up to 0x8000; setting a view model adds 0x10000 and a full invalidation
 * uses 0x20000. onFieldChange and setViewModel only set bits and ask for a rebind, while
 * executeBindings later takes and clears the bits and refreshes only the views whose masks match.
 * Seven click listeners report back through _internalCallbackOnClick with a source id, and that
 * method calls view-model actions on whatever model is set at click time.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.BR;
import ir.belvivia.garvino.R;

/**
 * Implements the OnClickListener.Listener callback so one method, _internalCallbackOnClick, can
 * serve all seven click listeners, which differ only in the source id they pass back.
 */
public class FragmentShortsClipPlayerBindingImpl extends FragmentShortsClipPlayerBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included sub-layouts, so mapBindings gets nothing to
     * resolve for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 20 to 31 of the bindings
     * array, so the constructor can pick them out by index next to the bound views in slots 0 to
     * 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerViewContainer, 20);
        sViewsWithIds.put(R.id.shorts_hold_speed_badge, 21);
        sViewsWithIds.put(R.id.shorts_hold_speed_icon, 22);
        sViewsWithIds.put(R.id.shorts_hold_speed_label, 23);
        // This id is taken from the player library's R class rather than the app's, so slot 24 is
        // filled by whichever view in the layout carries that library id.
        sViewsWithIds.put(dev.elsazo.android.player.R.id.exo_replay, 24);
        sViewsWithIds.put(R.id.container_volume, 25);
        sViewsWithIds.put(R.id.image_volume_logo, 26);
        sViewsWithIds.put(R.id.progressBar_volume, 27);
        sViewsWithIds.put(R.id.container_brightness, 28);
        sViewsWithIds.put(R.id.image_brightness_logo, 29);
        sViewsWithIds.put(R.id.progressBar_brightness, 30);
        sViewsWithIds.put(R.id.ic_unlock, 31);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 6, 8 and 9 have bound values or tags but no public field in the parent binding
     * class, so they are kept here; slot 6 receives both the player banner image and its show/hide
     * adapter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * MessageView whose state follows viewModel.state and whose click callbacks come from
     * viewModel.messageViewCallback.
     */
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView8;
    /**
     * Inner container whose visibility follows rootViewVisibility; the outer root in slot 0 gets
     * no bound value beyond having its tag cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener field is built once in the constructor with a fixed source id (59 gets 1, 60
     * gets 2, and so on up to 65 with 7), and is attached to its view only when the 0x20000 bit is
     * processed.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback62;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;
    @Nullable
    public final android.view.View.OnClickListener mCallback63;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback61;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;

    /**
     * Used with an already inflated root: mapBindings walks the view tree into a 32-slot array, 20
     * bound slots plus the 12 id-only slots from sViewsWithIds, before the main constructor casts
     * the entries.
     */
    public FragmentShortsClipPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the layout and with sViewsWithIds; a mismatch surfaces as
     * a ClassCastException in the casts passed to super.
     */
    public FragmentShortsClipPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 16 is the number of observable local fields, matching onFieldChange cases 0 to 15 and
        // the sixteen low dirty bits.
        super(bindingComponent, root, 16
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tag on each bound view after mapping; the id-only views in slots 20 to 31 get
        // no setTag call.
        this.adsCounterView.setTag(null);
        this.constraintNextEpisode.setTag(null);
        this.imageBack.setTag(null);
        this.imageCancelSkipTitration.setTag(null);
        this.imageWatermark.setTag(null);
        this.ispBackgroundView.setTag(null);
        this.ispImageView.setTag(null);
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
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback59 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 1 start from
        // beginning, 2 skip start titration, 3 next episode, 4 cancel skip of end titration, 5 to
        // 7 back.
        mCallback62 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        mCallback63 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        mCallback65 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 7);
        mCallback64 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 6);
        mCallback60 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback61 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        // Runs last so every view field and listener exists before the first rebind is requested;
        // the 0x20000 it sets makes the first executeBindings read every LiveData and attach the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than ORing it in, which replaces the all-ones starting value; every
     * mask tested in executeBindings includes 0x20000, so this single bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called after the lock is released; requestRebind only schedules the binding pass instead
        // of running executeBindings here.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x10000 view-model bit alone; the read uses the
     * same lock as every writer of mDirtyFlags.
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
     * 34 is the variable id that setViewModel also reports through notifyPropertyChanged; any
     * other id returns false so the caller learns this layout has no such variable. A value of the
     * wrong type throws ClassCastException in the cast.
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
     * Stores the model before marking 0x10000, so a pass that sees the bit also sees the new
     * model. LiveData subscriptions are moved to the new model's LiveData later, by
     * updateLiveDataRegistration in executeBindings; null is accepted and leaves every bound value
     * at its null, 0 or false default.
     */
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration, so case n here must stay in step with registration n in
     * executeBindings. Unknown ids return false, and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingIndicator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState>) object, fieldId);
            case 2 :
                return onChangeViewModelSkipStartTitrationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWatermarkInfoModelInfo((androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIspVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIspInfo((androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelControllerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStartFromBeginningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPlayerFile((androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel>) object, fieldId);
            case 10 :
                return onChangeViewModelRemainToStartAd((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelEnablePlayerController((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSkipEndTitrationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelIsAdsCounterVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelDisplayPlayer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelRootViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; any other field id is ignored and returns false. The fifteen
     * methods below follow the same pattern, each with its own bit, doubling from 0x2 for state up
     * to 0x8000 for rootViewVisibility.
     */
    public final boolean onChangeViewModelShowLoadingIndicator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkipStartTitrationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSkipStartTitrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatermarkInfoModelInfo(androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local> ViewModelWatermarkInfoModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIspVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIspVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIspInfo(androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo> ViewModelIspInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelControllerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControllerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartFromBeginningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartFromBeginningVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayerFile(androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel> ViewModelPlayerFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainToStartAd(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainToStartAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnablePlayerController(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnablePlayerController, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkipEndTitrationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSkipEndTitrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAdsCounterVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsAdsCounterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDisplayPlayer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 also drives the watermark, skip-start and start-from-beginning
                    // adapters, because each of them takes displayPlayer as an extra argument.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRootViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRootViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and resets them under the lock, so a change that arrives
     * mid-pass sets a fresh bit and leads to another pass instead of being lost. Values are read
     * first and written to views afterwards; each write is gated by the same mask as the read that
     * feeds it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        ir.belvivia.garvino.viewmodel.PlayerViewModel viewModel = mViewModel;
        // All locals start at null, 0 or false and stay so when the model or a LiveData is null;
        // safeUnbox turns null boxes into 0 or false. For example, a null rootViewVisibility
        // unboxes to 0, which is View.VISIBLE, so that container shows.
        androidx.media3.ui.PlayerView.ControllerVisibilityListener viewModelControllerVisibilityListener = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showLoadingIndicator = null;
        java.lang.Boolean showLoadingIndicatorValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.player.data.PlayerState> state = null;
        dev.elsazo.android.player.data.PlayerState stateValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> skipStartTitrationVisibility = null;
        java.lang.Integer skipStartTitrationVisibilityValue = null;
        int viewModelSkipStartTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipStartTitrationVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.WatermarkInfoModel.Local> watermarkInfoModelInfo = null;
        ir.garvino.android.data.local.WatermarkInfoModel.Local watermarkInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showBanner = null;
        java.lang.Boolean showBannerValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ispVisibility = null;
        java.lang.Integer ispVisibilityValue = null;
        int ispVisibilityViewAndroidVisible = 0;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.IspInfo> ispInfo = null;
        ir.garvino.android.data.local.IspInfo viewModelIspInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> controllerVisibility = null;
        int controllerVisibilityViewAndroidVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> startFromBeginningVisibilityLiveData = null;
        int startFromBeginningVisibility = 0;
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.PlayerFileModel> playerFile = null;
        ir.garvino.android.data.local.PlayerFileModel viewModelPlayerFileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> remainToStartAd = null;
        java.lang.Integer remainToStartAdValue = null;
        java.lang.String remainToStartAdText = null;
        java.lang.String adsCounterFormat = null;
        java.lang.String adsCounterViewAndroidStringFormatAdsCounterViewResourcesGetStringRClassStringTitlePlayerAdsCounterJavaLangStringValueOfViewModelRemainToStartAdAndroidxDatabindingViewDataBindingSafeUnboxViewModelRemainToStartAdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enablePlayerController = null;
        java.lang.Boolean enablePlayerControllerValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> skipEndTitrationVisibility = null;
        java.lang.Integer skipEndTitrationVisibilityValue = null;
        int viewModelSkipEndTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipEndTitrationVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> isAdsCounterVisible = null;
        java.lang.Integer isAdsCounterVisibleValue = null;
        int viewModelIsAdsCounterVisibleValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> displayPlayer = null;
        java.lang.Boolean displayPlayerValueBoolean = null;
        boolean displayPlayerValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> rootViewVisibility = null;
        java.lang.Integer rootViewVisibilityValue = null;
        int rootViewVisibilityViewAndroidVisible = 0;

        // 0x3ffff covers all eighteen bits; when none is set nothing is read, and the write blocks
        // below skip too because each of their masks lies inside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30001 is showLoadingIndicator's own bit plus the view-model and
            // invalidate-all bits; the other blocks likewise combine their own bit or bits with
            // 0x30000.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingIndicator
                        showLoadingIndicator = viewModel.getShowLoadingIndicator();
                    }
                    // Points local field 0 at the current LiveData, dropping the previous one
                    // after a model change; a null LiveData leaves the field unobserved.
                    updateLiveDataRegistration(0, showLoadingIndicator);


                    if (showLoadingIndicator != null) {
                        // read viewModel.showLoadingIndicator.getValue()
                        showLoadingIndicatorValue = showLoadingIndicator.getValue();
                    }
            }
            // These two are plain getters, not LiveData, so they refresh only when the model
            // changes or everything is invalidated, never on a LiveData update.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        // read viewModel.controllerVisibilityListener
                        viewModelControllerVisibilityListener = viewModel.getControllerVisibilityListener();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        state = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, state);


                    if (state != null) {
                        // read viewModel.state.getValue()
                        stateValue = state.getValue();
                    }
            }
            // 0x4000 is included because the skip-start adapter also takes displayPlayer, so a
            // displayPlayer change must rerun this read to supply the visibility argument again.
            if ((dirtyFlags & 0x34004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipStartTitrationVisibility
                        skipStartTitrationVisibility = viewModel.getSkipStartTitrationVisibility();
                    }
                    updateLiveDataRegistration(2, skipStartTitrationVisibility);


                    if (skipStartTitrationVisibility != null) {
                        // read viewModel.skipStartTitrationVisibility.getValue()
                        skipStartTitrationVisibilityValue = skipStartTitrationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipStartTitrationVisibility.getValue())
                    viewModelSkipStartTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipStartTitrationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(skipStartTitrationVisibilityValue);
            }
            // 0x4000 is included for the same reason: customizeWatermark takes displayPlayerValue
            // next to the watermark info.
            if ((dirtyFlags & 0x34008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watermarkInfoModelInfo
                        watermarkInfoModelInfo = viewModel.getWatermarkInfoModelInfo();
                    }
                    updateLiveDataRegistration(3, watermarkInfoModelInfo);


                    if (watermarkInfoModelInfo != null) {
                        // read viewModel.watermarkInfoModelInfo.getValue()
                        watermarkInfo = watermarkInfoModelInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBanner
                        showBanner = viewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(4, showBanner);


                    if (showBanner != null) {
                        // read viewModel.showBanner.getValue()
                        showBannerValue = showBanner.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ispVisibility
                        ispVisibility = viewModel.getIspVisibility();
                    }
                    updateLiveDataRegistration(5, ispVisibility);


                    if (ispVisibility != null) {
                        // read viewModel.ispVisibility.getValue()
                        ispVisibilityValue = ispVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ispVisibility.getValue())
                    ispVisibilityViewAndroidVisible = androidx.databinding.ViewDataBinding.safeUnbox(ispVisibilityValue);
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ispInfo
                        ispInfo = viewModel.getIspInfo();
                    }
                    updateLiveDataRegistration(6, ispInfo);


                    if (ispInfo != null) {
                        // read viewModel.ispInfo.getValue()
                        viewModelIspInfoGetValue = ispInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controllerVisibility
                        controllerVisibility = viewModel.getControllerVisibility();
                    }
                    updateLiveDataRegistration(7, controllerVisibility);


                    // safeUnbox sits inside the null check here, but a null LiveData still leaves
                    // the local at its initial 0.
                    if (controllerVisibility != null) {
                        // read viewModel.controllerVisibility.getValue()
                        controllerVisibilityViewAndroidVisible = androidx.databinding.ViewDataBinding.safeUnbox(controllerVisibility.getValue());
                    }
            }
            // Includes 0x4000 because the start-from-beginning view goes through the same adapter
            // that also takes displayPlayer.
            if ((dirtyFlags & 0x34100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startFromBeginningVisibility
                        startFromBeginningVisibilityLiveData = viewModel.getStartFromBeginningVisibility();
                    }
                    updateLiveDataRegistration(8, startFromBeginningVisibilityLiveData);


                    if (startFromBeginningVisibilityLiveData != null) {
                        // read viewModel.startFromBeginningVisibility.getValue()
                        startFromBeginningVisibility = androidx.databinding.ViewDataBinding.safeUnbox(startFromBeginningVisibilityLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerFile
                        playerFile = viewModel.getPlayerFile();
                    }
                    updateLiveDataRegistration(9, playerFile);


                    if (playerFile != null) {
                        // read viewModel.playerFile.getValue()
                        viewModelPlayerFileGetValue = playerFile.getValue();
                    }
            }
            // Example: a value of 5 becomes "5" and is passed to String.format with the
            // title_player_ads_counter string from com.elsazo.core.R; a null value unboxes to 0
            // and yields "0".
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainToStartAd
                        remainToStartAd = viewModel.getRemainToStartAd();
                    }
                    updateLiveDataRegistration(10, remainToStartAd);


                    if (remainToStartAd != null) {
                        // read viewModel.remainToStartAd.getValue()
                        remainToStartAdValue = remainToStartAd.getValue();
                    }


                    // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainToStartAd.getValue()))
                    remainToStartAdText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(remainToStartAdValue));
                    // read adsCounterView.getResources().getString(R.string.title_player_ads_counter)
                    adsCounterFormat = adsCounterView.getResources().getString(com.elsazo.core.R.string.title_player_ads_counter);
                    // read String.format(adsCounterView.getResources().getString(R.string.title_player_ads_counter), java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainToStartAd.getValue())))
                    adsCounterViewAndroidStringFormatAdsCounterViewResourcesGetStringRClassStringTitlePlayerAdsCounterJavaLangStringValueOfViewModelRemainToStartAdAndroidxDatabindingViewDataBindingSafeUnboxViewModelRemainToStartAdGetValue = java.lang.String.format(adsCounterFormat, remainToStartAdText);
            }
            // The Boolean is passed on boxed, so setEnableController receives null when there is
            // no model or no value yet.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enablePlayerController
                        enablePlayerController = viewModel.getEnablePlayerController();
                    }
                    updateLiveDataRegistration(11, enablePlayerController);


                    if (enablePlayerController != null) {
                        // read viewModel.enablePlayerController.getValue()
                        enablePlayerControllerValue = enablePlayerController.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipEndTitrationVisibility
                        skipEndTitrationVisibility = viewModel.getSkipEndTitrationVisibility();
                    }
                    updateLiveDataRegistration(12, skipEndTitrationVisibility);


                    if (skipEndTitrationVisibility != null) {
                        // read viewModel.skipEndTitrationVisibility.getValue()
                        skipEndTitrationVisibilityValue = skipEndTitrationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skipEndTitrationVisibility.getValue())
                    viewModelSkipEndTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipEndTitrationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(skipEndTitrationVisibilityValue);
            }
            // The model exposes this through isAdsCounterVisible() rather than a get-prefixed
            // getter; the Integer is used directly as a View visibility.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdsCounterVisible
                        isAdsCounterVisible = viewModel.isAdsCounterVisible();
                    }
                    updateLiveDataRegistration(13, isAdsCounterVisible);


                    if (isAdsCounterVisible != null) {
                        // read viewModel.isAdsCounterVisible.getValue()
                        isAdsCounterVisibleValue = isAdsCounterVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdsCounterVisible.getValue())
                    viewModelIsAdsCounterVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(isAdsCounterVisibleValue);
            }
            // 0x3410c is the union of the skip-start (0x4), watermark (0x8), start-from-beginning
            // (0x100) and displayPlayer (0x4000) bits plus 0x30000, so displayPlayerValue is fresh
            // whenever an adapter that takes it runs.
            if ((dirtyFlags & 0x3410cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPlayer
                        displayPlayer = viewModel.getDisplayPlayer();
                    }
                    updateLiveDataRegistration(14, displayPlayer);


                    if (displayPlayer != null) {
                        // read viewModel.displayPlayer.getValue()
                        displayPlayerValueBoolean = displayPlayer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPlayer.getValue())
                    displayPlayerValue = androidx.databinding.ViewDataBinding.safeUnbox(displayPlayerValueBoolean);
            }
            // Mask 0x38000 is rootViewVisibility's bit 0x8000 plus 0x30000.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rootViewVisibility
                        rootViewVisibility = viewModel.getRootViewVisibility();
                    }
                    updateLiveDataRegistration(15, rootViewVisibility);


                    if (rootViewVisibility != null) {
                        // read viewModel.rootViewVisibility.getValue()
                        rootViewVisibilityValue = rootViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rootViewVisibility.getValue())
                    rootViewVisibilityViewAndroidVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootViewVisibilityValue);
            }
        }
        // Write phase: each block repeats the mask of the read that produced its value, so a view
        // is touched only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adsCounterView, adsCounterViewAndroidStringFormatAdsCounterViewResourcesGetStringRClassStringTitlePlayerAdsCounterJavaLangStringValueOfViewModelRemainToStartAdAndroidxDatabindingViewDataBindingSafeUnboxViewModelRemainToStartAdGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.adsCounterView.setVisibility(viewModelIsAdsCounterVisibleValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.constraintNextEpisode.setVisibility(viewModelSkipEndTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipEndTitrationVisibilityGetValue);
        }
        // Listeners are attached only on the invalidate-all bit, not on 0x10000, because they look
        // up mViewModel at click time; swapping models needs no reattach.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.imageBack.setOnClickListener(mCallback63);
            this.imageCancelSkipTitration.setOnClickListener(mCallback62);
            this.progressViewSkip.setOnClickListener(mCallback61);
            this.textSkipStartTitration.setOnClickListener(mCallback60);
            this.textStartFromBeginning.setOnClickListener(mCallback59);
            this.textVideoDescription.setOnClickListener(mCallback64);
            this.textVideoTitle.setOnClickListener(mCallback65);
        }
        // One controllerVisibility value drives the back button, title and description together.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.imageBack.setVisibility(controllerVisibilityViewAndroidVisible);
            this.textVideoDescription.setVisibility(controllerVisibilityViewAndroidVisible);
            this.textVideoTitle.setVisibility(controllerVisibilityViewAndroidVisible);
        }
        // Runs when either the watermark info or displayPlayer changed, since customizeWatermark
        // needs both.
        if ((dirtyFlags & 0x34008L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeWatermark(this.imageWatermark, watermarkInfo, displayPlayerValue);
        }
        // One ispVisibility value shows or hides the background, image and message together.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.ispBackgroundView.setVisibility(ispVisibilityViewAndroidVisible);
            this.ispImageView.setVisibility(ispVisibilityViewAndroidVisible);
            this.textIspMessage.setVisibility(ispVisibilityViewAndroidVisible);
        }
        // Image and message share one IspInfo value, which is null when there is no model or no
        // value yet.
        if ((dirtyFlags & 0x30040L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setIspImage(this.ispImageView, viewModelIspInfoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setIspMessage(this.textIspMessage, viewModelIspInfoGetValue);
        }
        // One PlayerFileModel feeds the banner image, description and title adapters; the banner's
        // visibility is handled apart, by showBanner.
        if ((dirtyFlags & 0x30200L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.loadPlayerBannerFromUrl(this.mboundView6, viewModelPlayerFileGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPlayerVideoDescription(this.textVideoDescription, viewModelPlayerFileGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setPlayerVideoTitle(this.textVideoTitle, viewModelPlayerFileGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerBanner(this.mboundView6, showBannerValue);
        }
        // Runs only on a model change or full invalidation; with a null model both calls receive
        // null.
        if ((dirtyFlags & 0x30000L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView8, viewModelMessageViewCallback);
            this.playerView.setControllerVisibilityListener(viewModelControllerVisibilityListener);
        }
        // Runs on a state change, a model change or a full invalidation.
        if ((dirtyFlags & 0x30002L) != 0) {

            dev.elsazo.android.player.utils.BindingAdaptersKt.setMessageViewState(this.mboundView8, stateValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.mboundView9.setVisibility(rootViewVisibilityViewAndroidVisible);
        }
        // Passes the boxed Boolean, which may be null.
        if ((dirtyFlags & 0x30800L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setEnableController(this.playerView, enablePlayerControllerValue);
        }
        // showLoadingIndicatorValue is passed boxed to both progress views, so the adapter sees
        // null when there is no model or no value yet.
        if ((dirtyFlags & 0x30001L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerLoading(this.progress, showLoadingIndicatorValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setShowPlayerLoading(this.progressBackground, showLoadingIndicatorValue);
        }
        // The same adapter serves both the skip-start and the start-from-beginning views, each
        // given its own visibility plus displayPlayerValue.
        if ((dirtyFlags & 0x34004L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeSkipStartTitration(this.textSkipStartTitration, viewModelSkipStartTitrationVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSkipStartTitrationVisibilityGetValue, displayPlayerValue);
        }
        if ((dirtyFlags & 0x34100L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeSkipStartTitration(this.textStartFromBeginning, startFromBeginningVisibility, displayPlayerValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.PlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_6 = false;



        // mViewModel is read into a local first, so each case tests and calls the same instance; a
        // click while no model is set does nothing. sourceId values come from the listener ids set
        // in the constructor.
        switch(sourceId) {
            // Source id 1 comes from textStartFromBeginning.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_6) {



                    viewModel.startFromBeginning();
                }
                break;
            }
            // Source id 2 comes from textSkipStartTitration.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {



                    viewModel.skipStartTitration();
                }
                break;
            }
            // Source id 3 comes from progressViewSkip and moves on to the next episode.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {



                    viewModel.skipToNextEpisode();
                }
                break;
            }
            // Source id 4 comes from imageCancelSkipTitration.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {



                    viewModel.onCancelSkipEndTitrationClicked();
                }
                break;
            }
            // Source id 5 comes from imageBack.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Source id 6 comes from textVideoDescription and calls the same back action as
            // imageBack.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Source id 7 comes from textVideoTitle and also calls the back action.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }
}

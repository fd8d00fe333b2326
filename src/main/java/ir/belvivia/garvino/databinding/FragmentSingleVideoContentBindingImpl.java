/*
 * Connects the views of a video detail screen, including a nested countdown-timer layout, to a
 * SingleVideoContentViewModel through LiveData observation and click callbacks. The constructors
 * locate views with mapBindings, clear their tags and create eight click listeners that route back
 * into _internalCallbackOnClick, which calls the view model. Changes arrive as bits in
 * mDirtyFlags: setViewModel and the onChange handlers each OR in one bit, invalidateAll sets the
 * full-refresh bit, and a rebind request later runs executeBindings. executeBindings snapshots and
 * clears those bits, re-reads only the LiveData whose bits are set, derives visibilities, writes
 * to views and finally runs the nested binding. Every update to the dirty bits happens under the
 * binding's own monitor.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;

import ir.garvino.android.data.Video;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;
import ir.belvivia.garvino.utils.SimpleChipClickListener;
import ir.belvivia.garvino.viewmodel.MainViewModel;
import ir.belvivia.garvino.viewmodel.SingleVideoContentViewModel;
import ir.belvivia.garvino.widget.AppTagGroupContainerLayout;
import ir.belvivia.garvino.widget.VideoCoverImageView;

/**
 * Implements the binding for this layout and is also the target of its OnClickListener wrappers,
 * so one method handles clicks from all eight listeners by their numeric source id.
 */
public class FragmentSingleVideoContentBindingImpl extends FragmentSingleVideoContentBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout; it is built once per class and passed to mapBindings
     * by the first constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the bindings array: indices 0 to 33 hold tagged views, 34 holds the
        // included timer binding, and 35 to 52 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The countdown-timer layout included inside the view at index 1 is placed at index 34 of
        // the bindings array, which the second constructor casts to IncludeCountdownTimerBinding.
        sIncludes.setIncludes(1,
            new String[] {"include_countdown_timer"},
            new int[] {34},
            new int[] {R.layout.include_countdown_timer});
        // Maps the ids of views that need a field but have no bound expression to slots 35 to 52,
        // so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 35);
        sViewsWithIds.put(R.id.collapsingToolbar, 36);
        sViewsWithIds.put(R.id.ll_ticket_expiration_count_down_timer, 37);
        sViewsWithIds.put(R.id.text_profile_restricted, 38);
        sViewsWithIds.put(R.id.barrier_play_buttons, 39);
        sViewsWithIds.put(R.id.barrier_rates, 40);
        sViewsWithIds.put(R.id.coming_soon_title, 41);
        sViewsWithIds.put(R.id.silent_film_icon, 42);
        sViewsWithIds.put(R.id.silent_film_title, 43);
        sViewsWithIds.put(R.id.deaf_subtitle_icon, 44);
        sViewsWithIds.put(R.id.deaf_subtitle_title, 45);
        sViewsWithIds.put(R.id.theater_film_icon, 46);
        sViewsWithIds.put(R.id.theater_film_title, 47);
        sViewsWithIds.put(R.id.cam_quality_icon, 48);
        sViewsWithIds.put(R.id.cam_quality_title, 49);
        sViewsWithIds.put(R.id.video_detail_flags_flow, 50);
        sViewsWithIds.put(R.id.toolbar, 51);
        sViewsWithIds.put(R.id.recycler_overview, 52);
    }
    // views
    public final ConstraintLayout mboundView1;
    /**
     * Message view at index 33; it receives the view model's click callbacks and shows
     * messageModel through updateState.
     */
    public final MessageView mboundView33;
    /**
     * Image at index 8 whose look comes from showFreeVideo with the current video.
     */
    public final AppCompatImageView mboundView8;
    // listeners
    public final View.OnClickListener mCallback176;
    /**
     * Each listener wraps this binding and a source id from 1 to 8, assigned in the constructor,
     * and a click on it arrives in _internalCallbackOnClick with that id; the field number and the
     * id differ by 169, so mCallback177 carries id 8 and mCallback170 carries id 1.
     */
    public final View.OnClickListener mCallback177;
    public final View.OnClickListener mCallback174;
    public final View.OnClickListener mCallback175;
    public final View.OnClickListener mCallback172;
    public final View.OnClickListener mCallback173;
    public final View.OnClickListener mCallback170;
    public final View.OnClickListener mCallback171;

    /**
     * Passes the owner on to the included timer binding as well, so that binding's LiveData
     * observations follow the same lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llCountDownTimer.setLifecycleOwner(lifecycleOwner);
    }
    // View.OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 play button, 2
        // trailer button, 3 coming-soon icon, 4 like image, 5 dislike image, 6 comment image, 7
        // share image, 8 download image. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                // With no view model bound, the click is dropped without effect instead of
                // throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClicked();
                }
                break;
            }
            // Id 2 comes from the trailer button.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTrailerClicked();
                }
                break;
            }
            // Id 3 comes from the coming-soon icon and calls the same view-model method as id 4,
            // the like image.
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLikeVideoClicked();
                }
                break;
            }
            // Id 4 comes from the like image; together with ids 3 and 5 its listener is attached
            // in executeBindings with the likeButtonsEnable flag.
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLikeVideoClicked();
                }
                break;
            }
            // Id 5 comes from the dislike image.
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDisLikeVideoClicked();
                }
                break;
            }
            // Id 6 comes from the comment image.
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddCommentRequested();
                }
                break;
            }
            // Id 7 comes from the share image.
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareContentClicked();
                }
                break;
            }
            // Id 8 comes from the download image.
            case 8: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                SingleVideoContentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDownloadSingleVideoClickListener();
                }
                break;
            }
        }
    }

    /**
     * Entry constructor: mapBindings walks the root view once and returns a 53-slot array of views
     * plus the included binding, which the second constructor then distributes into fields.
     */
    public FragmentSingleVideoContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array, so each view is located only once.
     */
    public FragmentSingleVideoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding registers, matching localFieldId 0 to
        // 12 in onFieldChange; the other arguments give the superclass its typed view fields from
        // fixed indices of the bindings array.
        super(bindingComponent, root, 13
            , (AppBarLayout) bindings[35]
            , (Barrier) bindings[39]
            , (Barrier) bindings[40]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[13]
            , (AppCompatImageView) bindings[48]
            , (MaterialTextView) bindings[49]
            , (LinearLayoutCompat) bindings[24]
            , (AppTagGroupContainerLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[36]
            , (AppCompatImageView) bindings[20]
            , (MaterialTextView) bindings[41]
            , (LinearLayoutCompat) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[44]
            , (MaterialTextView) bindings[45]
            , (LinearLayoutCompat) bindings[22]
            , (AppCompatImageView) bindings[29]
            , (VideoCoverImageView) bindings[2]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[30]
            , (IncludeCountdownTimerBinding) bindings[34]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[37]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[52]
            , (AppCompatImageView) bindings[42]
            , (MaterialTextView) bindings[43]
            , (LinearLayoutCompat) bindings[21]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[38]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[25]
            , (AppCompatImageView) bindings[46]
            , (MaterialTextView) bindings[47]
            , (LinearLayoutCompat) bindings[23]
            , (MaterialToolbar) bindings[51]
            , (ConstraintLayout) bindings[18]
            , (Flow) bindings[50]
            );
        // Clears the tags that mapBindings used to locate each of these views.
        this.buttonPlay.setTag(null);
        this.buttonTrailer.setTag(null);
        this.camQualityView.setTag(null);
        this.categories.setTag(null);
        this.comingSoonIcon.setTag(null);
        this.comingSoonView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.deafSubtitleView.setTag(null);
        this.imageComment.setTag(null);
        this.imageCover.setTag(null);
        this.imageDislike.setTag(null);
        this.imageDownload.setTag(null);
        this.imageLike.setTag(null);
        this.imageShare.setTag(null);
        // Index 34 holds a binding object rather than a view, so it is linked to this binding
        // instead of having a tag cleared.
        setContainedBinding(this.llCountDownTimer);
        this.llTicketExpiration.setTag(null);
        // Views that have bound expressions but no superclass field are kept here: index 1 is the
        // content container, 33 the message view and 8 the free-video image.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView33 = (MessageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerCast.setTag(null);
        this.silentFilmView.setTag(null);
        this.textAgeRestriction.setTag(null);
        this.textImdbRate.setTag(null);
        this.textTicketRemainTimeTitle.setTag(null);
        this.textTicketTimerHour.setTag(null);
        this.textTicketTimerMinute.setTag(null);
        this.textTicketTimerSecond.setTag(null);
        this.textTitleEnglish.setTag(null);
        this.textTitleEpisode.setTag(null);
        this.textTitlePersian.setTag(null);
        this.textToolbarTitle.setTag(null);
        this.textUserRate.setTag(null);
        this.textVideoInfo.setTag(null);
        this.theaterFilmView.setTag(null);
        this.videoDetailFlagsContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 7);
        mCallback177 = new OnClickListener(this, 8);
        mCallback174 = new OnClickListener(this, 5);
        mCallback175 = new OnClickListener(this, 6);
        mCallback172 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 4);
        mCallback170 = new OnClickListener(this, 1);
        mCallback171 = new OnClickListener(this, 2);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass also
        // attaches the click listeners, which happens only for the full-invalidate bit 0x8000.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of its include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8000 is in every mask that executeBindings
                // tests for its own views, so no other bit adds work once this one is set.
                mDirtyFlags = 0x8000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        llCountDownTimer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included timer binding still
     * has pending bindings; the own-flags check runs under the same lock that guards every write
     * to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCountDownTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id and returns whether this layout declares that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 is also the id that setViewModel notifies after replacing the view model.
        if (19 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((SingleVideoContentViewModel) variable);
        }
        else {
            // An unknown id leaves all state unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so assigning it
     * alone changes no view.
     */
    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }
    /**
     * Replacing the view model sets bit 0x4000, which is part of every view-model mask in
     * executeBindings, so on the next pass every LiveData registration moves to the new model's
     * LiveData and every derived value is recomputed.
     */
    @Override
    public void setViewModel(SingleVideoContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(34);
        // Schedules executeBindings; the bit set above decides what that pass refreshes.
        super.requestRebind();
    }

    /**
     * Called when an observed object in a registered slot changes; localFieldId is the slot number
     * used at registration, the same number passed to updateLiveDataRegistration for LiveData.
     * Each handler maps slot n to dirty bit 1 << n, so slot 5, the ticket remaining time, becomes
     * 0x20. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstEpisode((LiveData<Video.DetailModel.Local>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCounterVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayButtonText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppBarLayoutStatus((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoCastsRvVisibility((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTicketRemainTime((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageModel((LiveData<MessageModel>) object, fieldId);
            case 7 :
                return onChangeLlCountDownTimer((IncludeCountdownTimerBinding) object, fieldId);
            case 8 :
                return onChangeViewModelRemainTime((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowRootView((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLikeButtonsEnable((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVideo((LiveData<Video.DetailModel.Local>) object, fieldId);
            case 12 :
                return onChangeViewModelIsTicketActive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, marking the change as needing a rebind; any
     * other fieldId is ignored. Bit 0x1 makes executeBindings re-read the first episode, and the
     * video with it, and refresh the play button.
     */
    public final boolean onChangeViewModelFirstEpisode(LiveData<Video.DetailModel.Local> viewModelFirstEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read the video so comingSoon is known, then recompute the
     * countdown-timer visibility.
     */
    public final boolean onChangeViewModelIsCounterVisible(LiveData<Boolean> viewModelIsCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayButtonText(LiveData<String> viewModelPlayButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppBarLayoutStatus(LiveData<Boolean> viewModelAppBarLayoutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVideoCastsRvVisibility(LiveData<Integer> viewModelVideoCastsRvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTicketRemainTime(LiveData<String> viewModelTicketRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> viewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls outside every mask executeBindings tests, so a change in the included timer
     * binding alone leads only to executeBindingsOn for that include.
     */
    public final boolean onChangeLlCountDownTimer(IncludeCountdownTimerBinding llCountDownTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainTime(LiveData<String> viewModelRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowRootView(LiveData<Boolean> viewModelShowRootView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLikeButtonsEnable(LiveData<Boolean> viewModelLikeButtonsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 has the widest effect: it drives every video-derived view and visibility, and also
     * forces the first episode and the app bar status to be re-read, because the play button and
     * the toolbar title each combine one of them with the video.
     */
    public final boolean onChangeViewModelVideo(LiveData<Video.DetailModel.Local> viewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested only by mask 0xd000, which refreshes the ticket remaining-time title.
     */
    public final boolean onChangeViewModelIsTicketActive(LiveData<Boolean> viewModelIsTicketActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It first resolves each needed value from the view
     * model, leaving locals at null, 0 or false when their bits are clear, then writes to views
     * under the same masks, so a view is touched only when one of its inputs may have changed. A
     * new view model (0x4000) or a full invalidation (0x8000) refreshes every view-model-derived
     * value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes reported during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        SingleVideoContentViewModel viewModel = mViewModel;
        Video.DetailModel.Local videoValue = null;
        Video.DetailModel.Local firstEpisodeValue = null;
        String playButtonText = null;
        SimpleChipClickListener genreClickListener = null;
        String remainTime = null;
        Integer imdbRank = null;
        String ticketRemainTimeTitle = null;
        MessageModel messageModel = null;
        MessageView.SimpleCallbacks messageViewCallback = null;
        Boolean showRootView = null;
        String ticketRemainTime = null;
        int comingSoonVisibility = 0;
        int theaterFilmVisibility = 0;
        boolean likeButtonsEnabled = false;
        int silentFilmVisibility = 0;
        int camQualityVisibility = 0;
        int deafSubtitleVisibility = 0;
        int likeButtonsVisibility = 0;
        boolean imdbRankIsNull = false;
        boolean appBarLayoutStatus = false;
        boolean theaterFilm = false;
        boolean hasDeafSubtitle = false;
        boolean camQuality = false;
        boolean silentFilm = false;
        int castsRvVisibility = 0;
        boolean comingSoon = false;

        // 0xdf7f covers the change bits 0x1 to 0x40 and 0x100 to 0x1000 plus 0x4000 and 0x8000,
        // leaving out 0x80, so a change in the include alone skips every view-model read.
        if ((dirtyFlags & 0xdf7fL) != 0) {

            if ((dirtyFlags & 0xc801L) != 0) {
                LiveData firstEpisode = null;
                if (viewModel != null) {
                    firstEpisode = viewModel.getFirstEpisode();
                }
                // Re-registers slot 0 each time so the binding observes whichever LiveData the
                // current view model returns; with no view model, null is passed, the slot
                // observes nothing and firstEpisodeValue stays null.
                updateLiveDataRegistration(0, firstEpisode);

                if (firstEpisode != null) {
                    firstEpisodeValue = (Video.DetailModel.Local) firstEpisode.getValue();
                }
            }
            // The message callback is not LiveData, so it is fetched only when the view model is
            // new or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                messageViewCallback = viewModel.getMessageViewCallback();
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData playButtonTextData = null;
                if (viewModel != null) {
                    playButtonTextData = viewModel.getPlayButtonText();
                }
                updateLiveDataRegistration(2, playButtonTextData);

                if (playButtonTextData != null) {
                    playButtonText = (String) playButtonTextData.getValue();
                }
            }
            // The mask includes 0x800 because the toolbar title is computed from both this status
            // and the video.
            if ((dirtyFlags & 0xc808L) != 0) {
                LiveData appBarLayoutStatusData = null;
                if (viewModel != null) {
                    appBarLayoutStatusData = viewModel.getAppBarLayoutStatus();
                }
                updateLiveDataRegistration(3, appBarLayoutStatusData);

                // safeUnbox turns a missing LiveData or a null value into false.
                appBarLayoutStatus = ViewDataBinding.safeUnbox(appBarLayoutStatusData != null
                        ? (Boolean) appBarLayoutStatusData.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData castsRvVisibilityData = null;
                if (viewModel != null) {
                    castsRvVisibilityData = viewModel.getVideoCastsRvVisibility();
                }
                updateLiveDataRegistration(4, castsRvVisibilityData);

                // A missing or null visibility unboxes to 0, which equals View.VISIBLE, so the
                // cast list is shown until the view model gives another value.
                castsRvVisibility = ViewDataBinding.safeUnbox(castsRvVisibilityData != null
                        ? (Integer) castsRvVisibilityData.getValue() : null);
            }
            // This one string feeds the ticket expiration row and its hour, minute and second
            // fields further down.
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData ticketRemainTimeData = null;
                if (viewModel != null) {
                    ticketRemainTimeData = viewModel.getTicketRemainTime();
                }
                updateLiveDataRegistration(5, ticketRemainTimeData);

                if (ticketRemainTimeData != null) {
                    ticketRemainTime = (String) ticketRemainTimeData.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData messageModelData = null;
                if (viewModel != null) {
                    messageModelData = viewModel.getMessageModel();
                }
                updateLiveDataRegistration(6, messageModelData);

                if (messageModelData != null) {
                    messageModel = (MessageModel) messageModelData.getValue();
                }
            }
            // remainTime drives both the like and dislike images and the text of the included
            // timer.
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData remainTimeData = null;
                if (viewModel != null) {
                    remainTimeData = viewModel.getRemainTime();
                }
                updateLiveDataRegistration(8, remainTimeData);

                if (remainTimeData != null) {
                    remainTime = (String) remainTimeData.getValue();
                }
            }
            // Fetched under the same mask as setVideoGenres, so that call receives the listener on
            // each pass that reaches it.
            if ((dirtyFlags & 0xc800L) != 0 && viewModel != null) {
                genreClickListener = viewModel.getGenreClickListener();
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData showRootViewData = null;
                if (viewModel != null) {
                    showRootViewData = viewModel.getShowRootView();
                }
                updateLiveDataRegistration(9, showRootViewData);

                // showRootView stays a nullable Boolean and is passed on unboxed to
                // setRootViewVisibility.
                if (showRootViewData != null) {
                    showRootView = (Boolean) showRootViewData.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData likeButtonsEnableData = null;
                if (viewModel != null) {
                    likeButtonsEnableData = viewModel.getLikeButtonsEnable();
                }
                updateLiveDataRegistration(10, likeButtonsEnableData);

                likeButtonsEnabled = ViewDataBinding.safeUnbox(likeButtonsEnableData != null
                        ? (Boolean) likeButtonsEnableData.getValue() : null);
            }
            // The video is re-read when any of 0x1, 0x2, 0x8 or 0x800 is dirty, or the model is
            // new, since the play button, countdown timer and toolbar title each combine another
            // value with it.
            if ((dirtyFlags & 0xc80bL) != 0) {
                LiveData video = null;
                if (viewModel != null) {
                    video = viewModel.getVideo();
                }
                updateLiveDataRegistration(11, video);

                if (video != null) {
                    videoValue = (Video.DetailModel.Local) video.getValue();
                }

                // The flag values are derived only when the video itself or the model changed;
                // with a null video they stay false and imdbRank stays null.
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (videoValue != null) {
                        imdbRank = videoValue.getImdbRank();
                        theaterFilm = videoValue.isTheaterFilm();
                        hasDeafSubtitle = videoValue.hasDeafSubtitle();
                        camQuality = videoValue.isCamQuality();
                        silentFilm = videoValue.isSilentFilm();
                    }
                    // Bits above 0xffff exist only in this local copy and are never written back:
                    // they record which side of each boolean was taken, and some of them gate
                    // later reads, such as 0x8000000000000 for the counter LiveData.
                    dirtyFlags |= theaterFilm ? 0x20000000000000L : 0x10000000000000L;
                    dirtyFlags |= hasDeafSubtitle ? 0x8000000L : 0x4000000L;
                    dirtyFlags |= camQuality ? 0x2000000L : 0x1000000L;
                    dirtyFlags |= silentFilm ? 0x80000000000000L : 0x40000000000000L;

                    // A null rank counts as missing: imdbRankIsNull true sets 0x80000000000
                    // instead of 0x40000000000, which keeps the later zero check from running.
                    imdbRankIsNull = imdbRank == null;
                    theaterFilmVisibility = theaterFilm ? View.VISIBLE : View.GONE;
                    deafSubtitleVisibility = hasDeafSubtitle ? View.VISIBLE : View.GONE;
                    camQualityVisibility = camQuality ? View.VISIBLE : View.GONE;
                    silentFilmVisibility = silentFilm ? View.VISIBLE : View.GONE;

                    dirtyFlags |= imdbRankIsNull ? 0x80000000000L : 0x40000000000L;
                }
                // comingSoon is needed both for the video views and for the counter, so it is read
                // when either the video bit or the counter-visible bit is dirty.
                if ((dirtyFlags & 0xc802L) != 0) {
                    if (videoValue != null) {
                        comingSoon = videoValue.isComingSoon();
                    }
                    if ((dirtyFlags & 0xc800L) != 0) {
                        if (comingSoon) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x800000L | 0x2000000000L | 0x800000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x1000000000L | 0x400000000000L;
                        }
                    }
                    // the counter is only read for coming soon videos
                    dirtyFlags |= comingSoon ? 0x8000000000000L : 0x4000000000000L;
                    // A coming-soon video shows the coming-soon view and hides the like and
                    // dislike images; otherwise the reverse holds.
                    if ((dirtyFlags & 0xc800L) != 0) {
                        comingSoonVisibility = comingSoon ? View.VISIBLE : View.GONE;
                        likeButtonsVisibility = comingSoon ? View.GONE : View.VISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData ticketActiveData = null;
                if (viewModel != null) {
                    ticketActiveData = viewModel.isTicketActive();
                }
                updateLiveDataRegistration(12, ticketActiveData);

                // A missing or null ticket state unboxes to false and is treated as inactive.
                boolean ticketActive = ViewDataBinding.safeUnbox(ticketActiveData != null
                        ? (Boolean) ticketActiveData.getValue() : null);
                dirtyFlags |= ticketActive ? 0x20000000L : 0x10000000L;

                // An active ticket picks the remaining-time title, an inactive one the
                // time-until-active title.
                ticketRemainTimeTitle = textTicketRemainTimeTitle.getResources().getString(ticketActive
                        ? com.elsazo.core.R.string.cinema_online_ticket_remaining_time_title
                        : com.elsazo.core.R.string.cinema_online_ticket_remaining_time_to_active_title);
            }
        }

        // Kept as its own value because theaterFilmOrAbove below reuses it; outside a video change
        // it stays false.
        boolean comingSoonOrSilentFilm = false;
        if ((dirtyFlags & 0xc800L) != 0) {
            comingSoonOrSilentFilm = comingSoon || silentFilm;
            dirtyFlags |= comingSoonOrSilentFilm ? 0x200000000000L : 0x100000000000L;
        }
        boolean counterVisible = false;
        // Bit 0x8000000000000 was set above only when comingSoon is true; in every other case
        // counterVisible stays false, and so does showCountDownTimer below.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            LiveData counterVisibleData = null;
            if (viewModel != null) {
                counterVisibleData = viewModel.isCounterVisible();
            }
            updateLiveDataRegistration(1, counterVisibleData);

            counterVisible = ViewDataBinding.safeUnbox(counterVisibleData != null
                    ? (Boolean) counterVisibleData.getValue() : null);
        }
        long commingSoonTime = 0L;
        boolean hasComingSoonTime = false;
        // 0x400000000000 is set only in the not-coming-soon branch of a video change, so the view
        // model's coming-soon time is consulted only then; any positive value counts, so 120 gives
        // true and 0 gives false.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (viewModel != null) {
                commingSoonTime = viewModel.getCommingSoonTime();
            }
            hasComingSoonTime = commingSoonTime > 0L;
        }
        // True only when the rank is present and unboxes to 0; a null rank is handled just below.
        // Rank 0 gives true, rank 7 gives false, and null gives false here but true after the next
        // block.
        boolean imdbRankMissing = (dirtyFlags & 0x40000000000L) != 0 && ViewDataBinding.safeUnbox(imdbRank) == 0;
        int userRateVisibility = 0;
        if ((dirtyFlags & 0xc800L) != 0) {
            if (imdbRankIsNull) {
                imdbRankMissing = true;
            }
            // The user rate is hidden for coming-soon videos and for videos with a positive
            // coming-soon time.
            boolean hideUserRate = comingSoon || hasComingSoonTime;
            dirtyFlags |= imdbRankMissing ? 0x200000000L : 0x100000000L;
            dirtyFlags |= hideUserRate ? 0x8000000000L : 0x4000000000L;
            userRateVisibility = hideUserRate ? View.GONE : View.VISIBLE;
        } else {
            // Without a video change the flag is forced to false; nothing below reads it outside
            // the blocks guarded by 0xc800.
            imdbRankMissing = false;
        }
        int countDownTimerVisibility = 0;
        if ((dirtyFlags & 0xc802L) != 0) {
            // comingSoon true with the counter visible shows the timer; comingSoon false hides it
            // whatever the counter says.
            boolean showCountDownTimer = comingSoon && counterVisible;
            dirtyFlags |= showCountDownTimer ? 0x20000000000L : 0x10000000000L;
            countDownTimerVisibility = showCountDownTimer ? View.VISIBLE : View.GONE;
        }
        boolean comingSoonOrImdbRankMissing = false;
        boolean theaterFilmOrAbove = false;
        // These OR chains build toward the flags container: theaterFilmOrAbove is theater, coming
        // soon or silent, and camQualityOrAbove adds cam quality to that.
        if ((dirtyFlags & 0xc800L) != 0) {
            comingSoonOrImdbRankMissing = comingSoon || imdbRankMissing;
            theaterFilmOrAbove = theaterFilm || comingSoonOrSilentFilm;
            dirtyFlags |= comingSoonOrImdbRankMissing ? 0x20000L : 0x10000L;
            dirtyFlags |= theaterFilmOrAbove ? 0x80000000L : 0x40000000L;
        }
        boolean camQualityOrAbove = false;
        if ((dirtyFlags & 0xc800L) != 0) {
            camQualityOrAbove = camQuality || theaterFilmOrAbove;
            dirtyFlags |= camQualityOrAbove ? 0x200000L : 0x100000L;
        }
        // When comingSoonOrImdbRankMissing is false (bit 0x10000), hasComingSoonTime is taken
        // again from the view model, falling back to the stored time when there is none, so
        // hideImdbRate below sees it; for a coming-soon video or a missing rank the rate is hidden
        // regardless.
        if ((dirtyFlags & 0x10000L) != 0) {
            hasComingSoonTime = (viewModel != null ? viewModel.getCommingSoonTime() : commingSoonTime) > 0L;
        }
        int imdbRateVisibility = 0;
        // With comingSoon false, rank 7 and a coming-soon time of 120, hideImdbRate is true and
        // the IMDb rate is GONE; with a time of 0 it stays VISIBLE.
        if ((dirtyFlags & 0xc800L) != 0) {
            boolean hideImdbRate = comingSoonOrImdbRankMissing || hasComingSoonTime;
            dirtyFlags |= hideImdbRate ? 0x800000000L : 0x400000000L;
            imdbRateVisibility = hideImdbRate ? View.GONE : View.VISIBLE;
        }
        int flagsContainerVisibility = 0;
        // The container shows when any of deaf subtitle, cam quality, theater, coming soon or
        // silent is true; a silent film alone shows it with only the silent-film view visible, and
        // all false hides the whole container.
        if ((dirtyFlags & 0xc800L) != 0) {
            boolean showFlagsContainer = hasDeafSubtitle || camQualityOrAbove;
            dirtyFlags |= showFlagsContainer ? 0x2000000000000L : 0x1000000000000L;
            flagsContainerVisibility = showFlagsContainer ? View.VISIBLE : View.GONE;
        }

        // The click listeners are final fields, so they are attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.buttonPlay.setOnClickListener(mCallback170);
            this.buttonTrailer.setOnClickListener(mCallback171);
            this.imageComment.setOnClickListener(mCallback175);
            this.imageDownload.setOnClickListener(mCallback177);
            this.imageShare.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPlay, playButtonText);
        }
        // Every video-derived view is refreshed together; when the video LiveData has no value
        // yet, the adapters receive null.
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdaptersKt.setButtonBackgroundTint(this.buttonPlay, videoValue);
            CoreBindingAdaptersKt.setShowTrailerButton(this.buttonTrailer, videoValue);
            this.camQualityView.setVisibility(camQualityVisibility);
            BindingAdaptersKt.setVideoGenres(this.categories, videoValue, genreClickListener);
            this.comingSoonView.setVisibility(comingSoonVisibility);
            this.deafSubtitleView.setVisibility(deafSubtitleVisibility);
            CoreBindingAdaptersKt.loadFromUrl(this.imageCover, videoValue);
            BindingAdaptersKt.setDisLikeStatus(this.imageDislike, videoValue);
            this.imageDislike.setVisibility(likeButtonsVisibility);
            BindingAdaptersKt.customvisiblity(this.imageDownload, videoValue);
            BindingAdaptersKt.setLikeStatus(this.imageLike, videoValue);
            this.imageLike.setVisibility(likeButtonsVisibility);
            CoreBindingAdaptersKt.showFreeVideo(this.mboundView8, videoValue);
            this.silentFilmView.setVisibility(silentFilmVisibility);
            CoreBindingAdaptersKt.setAgeRestriction(this.textAgeRestriction, videoValue);
            CoreBindingAdaptersKt.setVideoImdbRateText(this.textImdbRate, videoValue);
            this.textImdbRate.setVisibility(imdbRateVisibility);
            CoreBindingAdaptersKt.setEnglishTitle(this.textTitleEnglish, videoValue);
            BindingAdaptersKt.setVideoDetailTertiaryTitle(this.textTitleEpisode, videoValue);
            BindingAdaptersKt.setVideoDetailTitle(this.textTitlePersian, videoValue);
            BindingAdaptersKt.setVideoRatePercentage(this.textUserRate, videoValue);
            this.textUserRate.setVisibility(userRateVisibility);
            CoreBindingAdaptersKt.setVideoInfo(this.textVideoInfo, videoValue);
            this.theaterFilmView.setVisibility(theaterFilmVisibility);
            this.videoDetailFlagsContainer.setVisibility(flagsContainerVisibility);
        }
        // Play button visibility depends on both the video and the first episode, so it has its
        // own mask that includes 0x1.
        if ((dirtyFlags & 0xc801L) != 0) {
            CoreBindingAdaptersKt.setShowPlayButton(this.buttonPlay, videoValue, firstEpisodeValue);
        }
        // Each icon gets its listener together with likeButtonsEnabled as the clickable argument,
        // so a false or missing enable value passes false.
        if ((dirtyFlags & 0xc400L) != 0) {
            ViewBindingAdapter.setOnClick(this.comingSoonIcon, mCallback172, likeButtonsEnabled);
            ViewBindingAdapter.setOnClick(this.imageDislike, mCallback174, likeButtonsEnabled);
            ViewBindingAdapter.setOnClick(this.imageLike, mCallback173, likeButtonsEnabled);
        }
        // The same remainTime string updates the like and dislike images and is handed to the
        // included timer binding, which applies it in its own pass.
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdaptersKt.setViewVisibilityWhenComingSoon(this.imageDislike, remainTime);
            BindingAdaptersKt.setViewVisibilityWhenComingSoon(this.imageLike, remainTime);
            this.llCountDownTimer.setRemainTime(remainTime);
        }
        if ((dirtyFlags & 0xc802L) != 0) {
            // The include's visibility is set on its root view from countDownTimerVisibility
            // computed above.
            this.llCountDownTimer.getRoot().setVisibility(countDownTimerVisibility);
        }
        // All four ticket timer views are driven by the one ticketRemainTime string.
        if ((dirtyFlags & 0xc020L) != 0) {
            CoreBindingAdaptersKt.setTicketCountDownTimerVisibility(this.llTicketExpiration, ticketRemainTime);
            CoreBindingAdaptersKt.setTicketCountDownTimerHour(this.textTicketTimerHour, ticketRemainTime);
            CoreBindingAdaptersKt.setTicketCountDownTimerMinute(this.textTicketTimerMinute, ticketRemainTime);
            CoreBindingAdaptersKt.setTicketCountDownTimerSecond(this.textTicketTimerSecond, ticketRemainTime);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.setRootViewVisibility(this.mboundView1, showRootView);
        }
        // Callbacks are rebound only for a new model or a full invalidation, while updateState
        // below runs on each messageModel change.
        if ((dirtyFlags & 0xc000L) != 0) {
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView33, messageViewCallback);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView33.updateState(messageModel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.recyclerCast.setVisibility(castsRvVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.textTicketRemainTimeTitle, ticketRemainTimeTitle);
        }
        // Recomputed when the app bar status or the video changes, since the title uses both.
        if ((dirtyFlags & 0xc808L) != 0) {
            BindingAdaptersKt.customizeTitle(this.textToolbarTitle, appBarLayoutStatus, videoValue);
        }
        // Runs the included timer binding's pending work after this binding's own views are
        // updated, including the remainTime set above.
        executeBindingsOn(llCountDownTimer);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8000;
     * every later read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the views of a video detail screen in step with a VideoDetailViewModel and a
 * CommentsListViewModel, which together expose sixteen observed LiveData values. Setters and
 * LiveData change callbacks only set bits in the shared mDirtyFlags word under the instance lock
 * and then request a rebind. executeBindings later takes a snapshot of that word, clears it,
 * re-reads only the values whose bits are set, and pushes them into the views through binding
 * adapter functions. Bits 0x1 to 0x8000 stand for LiveData slots 0 to 15, 0x10000 for a new
 * comment list model, 0x40000 for a new detail model and 0x80000 for a full refresh. Four click
 * listeners are built once in the constructor and route back through _internalCallbackOnClick to
 * the current detail model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

/**
 * Implements the callback Listener interface so that each of the four OnClickListener objects
 * built in the constructor can call back into this binding with its own numeric id.
 */
public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots for the views that carry an id but no binding
     * expression, so they still land in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 31 sit after the bound views, which use 0 to 27, so the 32-slot array built
        // in the constructor holds every view.
        sViewsWithIds.put(R.id.app_bar_layout, 28);
        sViewsWithIds.put(R.id.collapsingToolbar, 29);
        sViewsWithIds.put(R.id.barrier, 30);
        sViewsWithIds.put(R.id.description_barrier, 31);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView17;
    /**
     * Bound views that have no id are kept by their slot number so executeBindings can reach them.
     * Slot 2 only gets its visibility from showRootView.
     */
    @NonNull
    public final ir.belvivia.garvino.widget.VideoCoverOverlay mboundView2;
    /**
     * Slot 22 receives the detail model's message view callbacks and is redrawn from messageModel
     * through updateState.
     */
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView22;
    /**
     * Slot 23's visibility is driven by showRootView together with isVotingTab.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    /**
     * Slot 26's visibility is driven by five inputs: showRootView, isVotingTab, currentSurvey,
     * isVoteChanged and isVoteActive.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    /**
     * Slot 3 only follows showRootView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Slot 6 is set from the video value through showOnlineCinema.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on. mCallback44 is id 1
     * (the mboundView17 button), mCallback45 is id 2 (play), mCallback46 is id 3 (rate) and
     * mCallback47 is id 4 (vote).
     */
    public final android.view.View.OnClickListener mCallback44;
    public final android.view.View.OnClickListener mCallback45;
    public final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated tree and fills a 32-slot array. Bound views go in by their
     * layout index, and the four id-only views go in through sViewsWithIds. The result is then
     * handed to the array constructor.
     */
    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of observed slots, matching localFieldId 0 to
     * 15 in onFieldChange. Each cast expects its slot to hold the view type the layout declares,
     * and a slot of any other type fails the cast at run time.
     */
    public FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (ir.belvivia.garvino.widget.AppTagContainerLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (ir.belvivia.garvino.widget.VideoCoverImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (ir.belvivia.garvino.widget.AppTagContainerLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            );
        // Clears the binding tag strings the layout placed on each bound view, so the tags are
        // free once the binding owns the views.
        this.buttonPlay.setTag(null);
        this.buttonRate.setTag(null);
        this.buttonVote.setTag(null);
        this.categories.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ir.belvivia.garvino.widget.VideoCoverOverlay) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (dev.elsazo.android.widget.MessageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pager.setTag(null);
        this.rate.setTag(null);
        this.rateCount.setTag(null);
        this.ratingBar.setTag(null);
        this.tab.setTag(null);
        this.tags.setTag(null);
        this.textAgeRestriction.setTag(null);
        this.textDescription.setTag(null);
        this.textTitleEnglish.setTag(null);
        this.textTitlePersian.setTag(null);
        this.textVideoFlags.setTag(null);
        this.textVideoYear.setTag(null);
        this.textViewCommentCount.setTag(null);
        this.textViewDuration.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        // The ids given here must match the cases in _internalCallbackOnClick. A mismatched id
        // would send a click to the wrong model method, or to none.
        mCallback44 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback45 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback46 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        // Must run last, because it schedules a first pass that attaches the listeners above and
        // reads every value from the views and callbacks assigned here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any earlier bits, including the initial -1, are
                // dropped, because 0x80000 alone passes every mask tested in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings clears the word, this returns
            // false until a setter or LiveData change sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 7, 19 and 34 are taken. Any other id returns false so the caller knows
        // this binding has no such variable. A value of the wrong type for a taken id fails its
        // cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setCommentListViewModel((ir.belvivia.garvino.viewmodel.CommentsListViewModel) variable);
        }
        else if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x10000 is set, so the next pass sees the new model and
     * re-registers slot 12 (totalCommentCount) against it. A null model is accepted, and the pass
     * then reads a null comment count.
     */
    public void setCommentListViewModel(@Nullable ir.belvivia.garvino.viewmodel.CommentsListViewModel CommentListViewModel) {
        this.mCommentListViewModel = CommentListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 7 changed, before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads this model.
     */
    public void setMainViewModel(@Nullable ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    /**
     * Bit 0x40000 is in every detail-model mask, so a new model makes the next pass re-read all
     * fifteen of its LiveData slots and its four plain listener getters. A null model leaves every
     * one of those values null or unboxed to its default.
     */
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers that variable 34 changed, ahead of the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId emits. Slot n sets bit 1 << n; for
     * example, slot 11 (video) sets 0x800. Returning true asks the base class to rebind. Slots
     * outside 0 to 15 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData type that executeBindings registered under this
                // same slot number. Renumbering a registration without updating this switch would
                // mark the wrong bit.
                return onChangeViewModelFirstEpisode((androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVoteActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRateButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAppBarLayoutStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowRootView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVoteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelOffScreenLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTabCurrentItem((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsVotingTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVideo((androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local>) object, fieldId);
            case 12 :
                return onChangeCommentListViewModelTotalCommentCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentSurvey((androidx.lifecycle.LiveData<ir.garvino.android.data.SurveyModel.Detail>) object, fieldId);
            case 14 :
                return onChangeViewModelIsVoteSent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true. Any other fieldId returns false and
     * schedules nothing. Every handler below has the same shape, each with its own bit.
     */
    public final boolean onChangeViewModelFirstEpisode(androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local> ViewModelFirstEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by both the vote button mask 0xc6002 and the view container mask 0xc24c2,
     * so one isVoteActive change redraws both.
     */
    public final boolean onChangeViewModelIsVoteActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVoteActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlayButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRateButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRateButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only reaches the toolbar title, which also re-reads video.
     */
    public final boolean onChangeViewModelAppBarLayoutStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppBarLayoutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowRootView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRootView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVoteChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVoteChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOffScreenLimit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffScreenLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTabCurrentItem(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTabCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVotingTab(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVotingTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 has the widest reach. Through masks 0xc0801, 0xc0810, 0xc0820 and 0xc0800, it
     * redraws the play and rate buttons, the fourteen video-driven views and the toolbar.
     */
    public final boolean onChangeViewModelVideo(androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local> ViewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only feeds the comment count text, through mask 0x91000.
     */
    public final boolean onChangeCommentListViewModelTotalCommentCount(androidx.lifecycle.LiveData<java.lang.Integer> CommentListViewModelTotalCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentSurvey(androidx.lifecycle.LiveData<ir.garvino.android.data.SurveyModel.Detail> ViewModelCurrentSurvey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVoteSent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVoteSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only feeds mboundView22's updateState.
     */
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that lands while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> commentListViewModelTotalCommentCount = null;
        java.lang.Integer commentListViewModelTotalCommentCountGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local> viewModelFirstEpisode = null;
        ir.garvino.android.data.Video.DetailModel.Local viewModelFirstEpisodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVoteActive = null;
        java.lang.Boolean viewModelIsVoteActiveGetValue = null;
        boolean safeUnboxViewModelIsVoteActiveGetValue = false;
        androidx.lifecycle.LiveData<ir.garvino.android.data.SurveyModel.Detail> viewModelCurrentSurvey = null;
        ir.garvino.android.data.SurveyModel.Detail viewModelCurrentSurveyGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        co.lujun.androidtagview.TagView.OnTagClickListener viewModelGenreClickListener = null;
        co.lujun.androidtagview.TagView.OnTagClickListener viewModelTagClickListener = null;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener viewModelTabItemClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        java.lang.Boolean viewModelExpandedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayButtonText = null;
        java.lang.String viewModelPlayButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRateButtonVisibility = null;
        java.lang.Integer viewModelRateButtonVisibilityGetValue = null;
        int safeUnboxViewModelRateButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppBarLayoutStatus = null;
        java.lang.String viewModelAppBarLayoutStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRootView = null;
        java.lang.Boolean viewModelShowRootViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVoteChanged = null;
        java.lang.Boolean viewModelIsVoteChangedGetValue = null;
        boolean safeUnboxViewModelIsVoteChangedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVotingTab = null;
        java.lang.Boolean viewModelIsVotingTabGetValue = null;
        boolean safeUnboxViewModelIsVotingTabGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOffScreenLimit = null;
        java.lang.Integer viewModelOffScreenLimitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabCurrentItem = null;
        java.lang.Integer viewModelTabCurrentItemGetValue = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.Video.DetailModel.Local> viewModelVideo = null;
        ir.garvino.android.data.Video.DetailModel.Local viewModelVideoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVoteSent = null;
        java.lang.Boolean viewModelIsVoteSentGetValue = null;
        boolean safeUnboxViewModelIsVoteSentGetValue = false;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        // Each model is read into a local once, so the whole pass works against one model even if
        // a setter swaps the field meanwhile.
        ir.belvivia.garvino.viewmodel.CommentsListViewModel commentListViewModel = mCommentListViewModel;
        ir.belvivia.garvino.viewmodel.VideoDetailViewModel viewModel = mViewModel;

        // Mask 0x91000 is the full refresh bit, the new comment model bit or a slot 12 change.
        if ((dirtyFlags & 0x91000L) != 0) {


                if (commentListViewModel != null) {
                    // read commentListViewModel.totalCommentCount
                    commentListViewModelTotalCommentCount = commentListViewModel.getTotalCommentCount();
                }
                // Starts observing whatever LiveData the current model returns under slot 12 and
                // drops the one observed before, so a replaced model's old LiveData no longer
                // triggers rebinds. A null value leaves the slot unobserved.
                updateLiveDataRegistration(12, commentListViewModelTotalCommentCount);


                if (commentListViewModelTotalCommentCount != null) {
                    // read commentListViewModel.totalCommentCount.getValue()
                    commentListViewModelTotalCommentCountGetValue = commentListViewModelTotalCommentCount.getValue();
                }
        }
        // The video bit 0x800 is included because setShowPlayButton takes firstEpisode and video
        // together. When only video changes, firstEpisode is re-read so the adapter gets both
        // current values instead of a null for the one that did not change.
        if ((dirtyFlags & 0xc0801L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstEpisode
                    viewModelFirstEpisode = viewModel.getFirstEpisode();
                }
                updateLiveDataRegistration(0, viewModelFirstEpisode);


                if (viewModelFirstEpisode != null) {
                    // read viewModel.firstEpisode.getValue()
                    viewModelFirstEpisodeGetValue = viewModelFirstEpisode.getValue();
                }
        }
        // Mask 0xc64c2 is the union of the vote button mask 0xc6002 and the container mask
        // 0xc24c2. Both setters use isVoteActive and currentSurvey, so these are read whenever
        // either setter will run.
        if ((dirtyFlags & 0xc64c2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVoteActive
                    viewModelIsVoteActive = viewModel.isVoteActive();
                    // read viewModel.currentSurvey
                    viewModelCurrentSurvey = viewModel.getCurrentSurvey();
                }
                updateLiveDataRegistration(1, viewModelIsVoteActive);
                updateLiveDataRegistration(13, viewModelCurrentSurvey);


                if (viewModelIsVoteActive != null) {
                    // read viewModel.isVoteActive.getValue()
                    viewModelIsVoteActiveGetValue = viewModelIsVoteActive.getValue();
                }
                if (viewModelCurrentSurvey != null) {
                    // read viewModel.currentSurvey.getValue()
                    viewModelCurrentSurveyGetValue = viewModelCurrentSurvey.getValue();
                }
                // safeUnbox turns a null into false, so a LiveData with no value yet counts as
                // inactive for both the vote button and the container.
                safeUnboxViewModelIsVoteActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoteActiveGetValue);
        }
        // These four listeners come from plain getters, not LiveData, so nothing observes them.
        // They are re-read only on a full refresh or a new detail model.
        if ((dirtyFlags & 0xc0000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    // read viewModel.getGenreClickListener()
                    viewModelGenreClickListener = viewModel.getGenreClickListener();
                    // read viewModel.getTagClickListener()
                    viewModelTagClickListener = viewModel.getTagClickListener();
                    // read viewModel.tabItemClickListener
                    viewModelTabItemClickListener = viewModel.getTabItemClickListener();
                }
        }
        // expanded is read alone. Its bit 0x4 drives the expand button and the show-or-hide state
        // of four info views plus the description.
        if ((dirtyFlags & 0xc0004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                }
                updateLiveDataRegistration(2, viewModelExpanded);


                if (viewModelExpanded != null) {
                    // read viewModel.expanded.getValue()
                    viewModelExpandedGetValue = viewModelExpanded.getValue();
                }
        }
        if ((dirtyFlags & 0xc0008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playButtonText
                    viewModelPlayButtonText = viewModel.getPlayButtonText();
                }
                updateLiveDataRegistration(3, viewModelPlayButtonText);


                if (viewModelPlayButtonText != null) {
                    // read viewModel.playButtonText.getValue()
                    viewModelPlayButtonTextGetValue = viewModelPlayButtonText.getValue();
                }
        }
        // The video bit is included because setRateButtonText takes the video and the unboxed
        // rateButtonVisibility together.
        if ((dirtyFlags & 0xc0810L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rateButtonVisibility
                    viewModelRateButtonVisibility = viewModel.getRateButtonVisibility();
                }
                updateLiveDataRegistration(4, viewModelRateButtonVisibility);


                if (viewModelRateButtonVisibility != null) {
                    // read viewModel.rateButtonVisibility.getValue()
                    viewModelRateButtonVisibilityGetValue = viewModelRateButtonVisibility.getValue();
                }
                // A null rateButtonVisibility unboxes to 0 before it reaches setRateButtonText.
                safeUnboxViewModelRateButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRateButtonVisibilityGetValue);
        }
        // appBarLayoutStatus is re-read with video because customizeTitle uses both.
        if ((dirtyFlags & 0xc0820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appBarLayoutStatus
                    viewModelAppBarLayoutStatus = viewModel.getAppBarLayoutStatus();
                }
                updateLiveDataRegistration(5, viewModelAppBarLayoutStatus);


                if (viewModelAppBarLayoutStatus != null) {
                    // read viewModel.appBarLayoutStatus.getValue()
                    viewModelAppBarLayoutStatusGetValue = viewModelAppBarLayoutStatus.getValue();
                }
        }
        // Mask 0xc24c2 covers every input of setViewContainerVisibility. These three values are
        // re-read even when only currentSurvey or isVoteActive changed, so the container setter
        // never sees a stale null.
        if ((dirtyFlags & 0xc24c2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRootView
                    viewModelShowRootView = viewModel.getShowRootView();
                    // read viewModel.isVoteChanged
                    viewModelIsVoteChanged = viewModel.isVoteChanged();
                    // read viewModel.isVotingTab
                    viewModelIsVotingTab = viewModel.isVotingTab();
                }
                updateLiveDataRegistration(6, viewModelShowRootView);
                updateLiveDataRegistration(7, viewModelIsVoteChanged);
                updateLiveDataRegistration(10, viewModelIsVotingTab);


                if (viewModelShowRootView != null) {
                    // read viewModel.showRootView.getValue()
                    viewModelShowRootViewGetValue = viewModelShowRootView.getValue();
                }
                if (viewModelIsVoteChanged != null) {
                    // read viewModel.isVoteChanged.getValue()
                    viewModelIsVoteChangedGetValue = viewModelIsVoteChanged.getValue();
                }
                if (viewModelIsVotingTab != null) {
                    // read viewModel.isVotingTab.getValue()
                    viewModelIsVotingTabGetValue = viewModelIsVotingTab.getValue();
                }
                // A null isVoteChanged or isVotingTab unboxes to false before reaching the
                // container setters.
                safeUnboxViewModelIsVoteChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoteChangedGetValue);
                safeUnboxViewModelIsVotingTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVotingTabGetValue);
        }
        // offScreenLimit is used only by the pager and is passed on boxed, so null reaches
        // updateOffscreenLimit as is.
        if ((dirtyFlags & 0xc0100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.offScreenLimit
                    viewModelOffScreenLimit = viewModel.getOffScreenLimit();
                }
                updateLiveDataRegistration(8, viewModelOffScreenLimit);


                if (viewModelOffScreenLimit != null) {
                    // read viewModel.offScreenLimit.getValue()
                    viewModelOffScreenLimitGetValue = viewModelOffScreenLimit.getValue();
                }
        }
        // tabCurrentItem is used only by the pager and is also passed on boxed.
        if ((dirtyFlags & 0xc0200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabCurrentItem
                    viewModelTabCurrentItem = viewModel.getTabCurrentItem();
                }
                updateLiveDataRegistration(9, viewModelTabCurrentItem);


                if (viewModelTabCurrentItem != null) {
                    // read viewModel.tabCurrentItem.getValue()
                    viewModelTabCurrentItemGetValue = viewModelTabCurrentItem.getValue();
                }
        }
        // Mask 0xc0831 reads video when video itself or any value paired with it changed:
        // firstEpisode 0x1, rateButtonVisibility 0x10 or appBarLayoutStatus 0x20. For example,
        // with only 0x10 set, video is still read, so setRateButtonText gets the current video
        // rather than the null it starts with.
        if ((dirtyFlags & 0xc0831L) != 0) {


                if (viewModel != null) {
                    // read viewModel.video
                    viewModelVideo = viewModel.getVideo();
                }
                updateLiveDataRegistration(11, viewModelVideo);


                if (viewModelVideo != null) {
                    // read viewModel.video.getValue()
                    viewModelVideoGetValue = viewModelVideo.getValue();
                }
        }
        // isVoteSent is read under the vote button mask, so a change to currentSurvey (0x2000) or
        // isVoteActive (0x2) also refreshes it.
        if ((dirtyFlags & 0xc6002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVoteSent
                    viewModelIsVoteSent = viewModel.isVoteSent();
                }
                updateLiveDataRegistration(14, viewModelIsVoteSent);


                if (viewModelIsVoteSent != null) {
                    // read viewModel.isVoteSent.getValue()
                    viewModelIsVoteSentGetValue = viewModelIsVoteSent.getValue();
                }
                // A null isVoteSent unboxes to false for the vote button.
                safeUnboxViewModelIsVoteSentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoteSentGetValue);
        }
        // messageModel feeds only mboundView22.
        if ((dirtyFlags & 0xc8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                updateLiveDataRegistration(15, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // The click listeners are final and attached only on a full refresh. A new detail
            // model needs no reattachment, because each click reads mViewModel at the moment it
            // happens.
            this.buttonPlay.setOnClickListener(mCallback45);
            this.buttonRate.setOnClickListener(mCallback46);
            this.buttonVote.setOnClickListener(mCallback47);
            this.mboundView17.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // The play text is set only when its own slot, the model or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPlay, viewModelPlayButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc0801L) != 0) {
            // Trace for a video-only change (0x800): this block, the rate button at 0xc0810, the
            // fourteen views at 0xc0800 and the toolbar at 0xc0820 run. The expand, vote and pager
            // blocks are skipped.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setShowPlayButton(this.buttonPlay, viewModelVideoGetValue, viewModelFirstEpisodeGetValue);
        }
        if ((dirtyFlags & 0xc0810L) != 0) {
            // Receives 0 for visibility when rateButtonVisibility has no value.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRateButtonText(this.buttonRate, viewModelVideoGetValue, safeUnboxViewModelRateButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc6002L) != 0) {
            // The vote button's survey is passed boxed and may be null. isVoteSent and
            // isVoteActive arrive already unboxed to false when they are null.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setCustomizeVoteButton(this.buttonVote, viewModelCurrentSurveyGetValue, safeUnboxViewModelIsVoteSentGetValue, safeUnboxViewModelIsVoteActiveGetValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The same setTagClickListener adapter wires the genre listener to categories and the
            // tag listener to tags.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTagClickListener(this.categories, viewModelGenreClickListener);
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView22, viewModelMessageViewCallback);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTabItemClickListener(this.tab, viewModelTabItemClickListener);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setTagClickListener(this.tags, viewModelTagClickListener);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // Fourteen views take their content from the same video value. A missing model or an
            // unset LiveData passes null to every one of these adapters.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoGenres(this.categories, viewModelVideoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.imageCover, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.showOnlineCinema(this.mboundView6, viewModelVideoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoRateText(this.rate, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoRateCount(this.rateCount, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoRate(this.ratingBar, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoTags(this.tags, viewModelVideoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setAgeRestriction(this.textAgeRestriction, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setBundleDescription(this.textDescription, viewModelVideoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setEnglishTitle(this.textTitleEnglish, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizedVideoDetailTitle(this.textTitlePersian, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoFlags(this.textVideoFlags, viewModelVideoGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoYearAndTerritories(this.textVideoYear, viewModelVideoGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoDuration(this.textViewDuration, viewModelVideoGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // showRootView is passed boxed to these four views, so null reaches the adapter.
            // isVotingTab, by contrast, is unboxed for the container setters.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRootViewVisibility(this.imageCover, viewModelShowRootViewGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRootViewVisibility(this.mboundView2, viewModelShowRootViewGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRootViewVisibility(this.mboundView3, viewModelShowRootViewGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setRootViewVisibility(this.tab, viewModelShowRootViewGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // One expanded value drives the expand button, the description and the hiding of four
            // extra info views, all of which stay in step.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setExpandButtonInfo(this.mboundView17, viewModelExpandedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.hideExtraInfo(this.tags, viewModelExpandedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setBundleDescriptions(this.textDescription, viewModelExpandedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.hideExtraInfo(this.textVideoYear, viewModelExpandedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.hideExtraInfo(this.textViewCommentCount, viewModelExpandedGetValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.hideExtraInfo(this.textViewDuration, viewModelExpandedGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // updateState is called on the view directly and receives null when messageModel has
            // no value.
            this.mboundView22.updateState(viewModelMessageModelGetValue);
        }
        if ((dirtyFlags & 0xc0440L) != 0) {
            // The button container mask covers only showRootView 0x40 and isVotingTab 0x400, plus
            // the model and full refresh bits.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setButtonContainerVisibility(this.mboundView23, viewModelShowRootViewGetValue, safeUnboxViewModelIsVotingTabGetValue);
        }
        if ((dirtyFlags & 0xc24c2L) != 0) {
            // Runs under the same mask that read its five inputs, so all of them are fresh
            // whenever this runs.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setViewContainerVisibility(this.mboundView26, viewModelShowRootViewGetValue, safeUnboxViewModelIsVotingTabGetValue, viewModelCurrentSurveyGetValue, safeUnboxViewModelIsVoteChangedGetValue, safeUnboxViewModelIsVoteActiveGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // The pager's active tab follows tabCurrentItem, passed boxed.
            dev.elsazo.android.utils.BindingAdaptersKt.setCurrentActiveTab(this.pager, viewModelTabCurrentItemGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            dev.elsazo.android.utils.BindingAdaptersKt.updateOffscreenLimit(this.pager, viewModelOffScreenLimitGetValue);
        }
        if ((dirtyFlags & 0x91000L) != 0) {
            // A new comment model, a full refresh or a slot 12 emission refreshes the count. A
            // null count is passed on as is.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoCommentCount(this.textViewCommentCount, commentListViewModelTotalCommentCountGetValue);
        }
        if ((dirtyFlags & 0xc0820L) != 0) {
            // The toolbar title combines appBarLayoutStatus and video.
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeTitle(this.toolbar, viewModelAppBarLayoutStatusGetValue, viewModelVideoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each callback was built in the constructor. The clicked
        // view is not passed on. When no detail model is set, the click is ignored. An id outside
        // 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.VideoDetailViewModel viewModel = mViewModel;



                // mViewModel was read into a local just above, so the null check and the call
                // below use the same reference even if setViewModel runs at the same time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from mboundView17, whose look setExpandButtonInfo derives from
                    // expanded.
                    viewModel.toggleSize();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.VideoDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from buttonPlay.
                    viewModel.onPlayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.VideoDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from buttonRate.
                    viewModel.onRateClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.belvivia.garvino.viewmodel.VideoDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 comes from buttonVote, which the same model's survey and vote LiveData
                    // values style.
                    viewModel.onVoteClicked();
                }
                break;
            }
        }
    }
}

/*
 * Binds one episode row's model, position, lifecycle and listeners onto a fixed set of views, and
 * defers the view work through bit flags. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later reads and
 * clears the flags under the instance lock, then touches only the views whose inputs changed. Six
 * click listeners made in the constructor all call back into _internalCallbackOnClick with a
 * source id, which hands the current obj to the action or row listener. The constructor wires
 * every view before invalidateAll schedules the first full pass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;

public class ListRowEpisodeBindingImpl extends ListRowEpisodeBinding implements OnClickListener.Listener {

    /**
     * sIncludes is null, so there are no included layouts. sViewsWithIds gives card_cover slot 16
     * in the bindings array, so mapBindings can find that view even though no expression binds it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is the last of the 17 slots (0 to 16), matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.card_cover, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.view.View mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ListRowEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-element array; the other constructor reads each
        // view from its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ListRowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (ir.belvivia.garvino.widget.EpisodeCoverImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (ir.belvivia.garvino.widget.countdown.CountDownView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it.
        this.commingSoonBadge.setTag(null);
        this.imageCover.setTag(null);
        this.imageDislike.setTag(null);
        this.imageDownload.setTag(null);
        this.imageLike.setTag(null);
        this.imageRatePercentage.setTag(null);
        this.imageShare.setTag(null);
        this.llCountDownTimer.setTag(null);
        this.materialTextView4.setTag(null);
        // These four views are kept only in this class, taken from slots 0, 1, 15 and 3.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textDuration.setTag(null);
        this.textRatePercentage.setTag(null);
        this.textTitleEpisode.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        // Each callback's source id is one less than its field suffix, e.g. mCallback4 carries id
        // 3.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Must come last: it sets flag 0x40, and the click listeners are only attached under that
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Every mask executeBindings tests from outside
                // includes 0x40, so this one bit already covers all pending work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value, so a new binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id and returns false for an id this layout does not
        // use. A value of the wrong type fails in the cast.
        if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setRowTimerIsFinished((ir.garvino.android.utils.RowTimerFinishListener) variable);
        }
        else if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode) variable);
        }
        else if (18 == variableId) {
            setLifecycle((androidx.lifecycle.Lifecycle) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 feeds only the 0x41 branch, which passes the unboxed position to the countdown
        // view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers and setVariable agree on the property.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRowTimerIsFinished(@Nullable ir.garvino.android.utils.RowTimerFinishListener RowTimerIsFinished) {
        // Bit 0x2 is tested only by the 0x42 branch, which hands this listener to the countdown
        // view.
        this.mRowTimerIsFinished = RowTimerIsFinished;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj) {
        // Bit 0x4 drives the largest branch: every view derived from obj or its episode model.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle Lifecycle) {
        // Bit 0x8 feeds only the 0x48 branch, which passes the lifecycle to the countdown view.
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        // Bit 0x10 re-applies the listener to the countdown view. Click handling does not depend
        // on that, because clicks read mActionListener at click time.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // No mask in executeBindings tests 0x20 alone, so this bit only schedules a rebind. The
        // listener takes effect because clicks read mRowClickListener at click time.
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use. A setter running
        // during this pass then marks its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals once, so the whole pass works from one set of values.
        java.lang.Integer position = mPosition;
        ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished = mRowTimerIsFinished;
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode obj = mObj;
        androidx.lifecycle.Lifecycle lifecycle = mLifecycle;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

        // These defaults apply when a branch is skipped. Views that use them are updated only
        // under the same masks, so a default never overwrites a view.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.Long objOffset = null;
        int objIsComingSoonViewGONEViewVISIBLE = 0;
        java.lang.Long objCountDownTimerValue = null;
        ir.garvino.android.data.Video.ListModel episodeModelLocalObjEpisodeModel = null;
        boolean episodeModelLocalObjEpisodeModelIsComingSoon = false;
        boolean episodeModelLocalObjEpisodeModelHasInvalidEpisodeNumber = false;
        boolean localObjIsComingSoon = false;
        int localObjIsComingSoonViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Integer into 0; e.g. a null position sets the countdown's row
            // position to 0.
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x44L) != 0) {


                // With a null obj, offset, countdown value and episode model stay null and
                // isComingSoon stays false. The row is then drawn as a normal, not-coming-soon
                // episode.
                if (obj != null) {
                    // read obj.offset
                    objOffset = obj.getOffset();
                    // read obj.countDownTimerValue
                    objCountDownTimerValue = obj.getCountDownTimerValue();
                }


            if (obj != null) {
                // read obj.episodeModel
                episodeModelLocalObjEpisodeModel = obj.getEpisodeModel();
            }


                if (episodeModelLocalObjEpisodeModel != null) {
                    // read obj.episodeModel.isComingSoon
                    episodeModelLocalObjEpisodeModelIsComingSoon = episodeModelLocalObjEpisodeModel.isComingSoon();
                }
            // The extra bits record which side of each coming-soon choice was taken. Only 0x800
            // (not coming soon) is tested later, to decide whether hasInvalidEpisodeNumber must be
            // read.
            if((dirtyFlags & 0x44L) != 0) {
                if(episodeModelLocalObjEpisodeModelIsComingSoon) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read obj.episodeModel.isComingSoon ? View.GONE : View.VISIBLE
            objIsComingSoonViewGONEViewVISIBLE = ((episodeModelLocalObjEpisodeModelIsComingSoon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read obj.episodeModel.isComingSoon ? View.VISIBLE : View.GONE
            localObjIsComingSoonViewGONEViewVISIBLE = ((episodeModelLocalObjEpisodeModelIsComingSoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // Read only when not coming soon, because the OR below already yields true when
                // coming soon. For example, with isComingSoon true, 0x800 is never set, this stays
                // false and the combined value is still true.
                if (episodeModelLocalObjEpisodeModel != null) {
                    // read obj.episodeModel.hasInvalidEpisodeNumber
                    episodeModelLocalObjEpisodeModelHasInvalidEpisodeNumber = episodeModelLocalObjEpisodeModel.hasInvalidEpisodeNumber();
                }
        }
        int objEpisodeModelHasInvalidEpisodeNumberViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x44L) != 0) {
            // read obj.episodeModel.isComingSoon ? true : obj.episodeModel.hasInvalidEpisodeNumber
            localObjIsComingSoon = ((episodeModelLocalObjEpisodeModelIsComingSoon) ? (true) : (episodeModelLocalObjEpisodeModelHasInvalidEpisodeNumber));
            // read (obj.episodeModel.isComingSoon || obj.episodeModel.hasInvalidEpisodeNumber) ? View.GONE : View.VISIBLE
            objEpisodeModelHasInvalidEpisodeNumberViewGONEViewVISIBLE = ((localObjIsComingSoon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Bits 0x2000 and 0x4000 are set here, but no later check reads them.
            if((dirtyFlags & 0x44L) != 0) {
                if(localObjIsComingSoon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Runs when obj changed or on a full invalidate. It refreshes, in one pass, every view
        // that depends on obj or its episode model, including the countdown's time value and
        // offset.
        if ((0x44L & dirtyFlags) != 0) {

            this.commingSoonBadge.setVisibility(localObjIsComingSoonViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadEpisodeCoverFromUrl(this.imageCover, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDisLikeStatus(this.imageDislike, episodeModelLocalObjEpisodeModel);
            this.imageDislike.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            this.imageDownload.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLikeStatus(this.imageLike, episodeModelLocalObjEpisodeModel);
            this.imageLike.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeRatePercentage(this.imageRatePercentage, obj);
            this.imageRatePercentage.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            this.imageShare.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            this.llCountDownTimer.setComingSoonTimeInMilli(objCountDownTimerValue);
            this.llCountDownTimer.setTimeOffset(objOffset);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.llCountDownTimer, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeSubTitle(this.materialTextView4, obj);
            this.materialTextView4.setVisibility(objEpisodeModelHasInvalidEpisodeNumberViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDividerVisibility(this.mboundView15, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView3, episodeModelLocalObjEpisodeModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeDuration(this.textDuration, obj);
            this.textDuration.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeRatePercentage(this.textRatePercentage, obj);
            this.textRatePercentage.setVisibility(objIsComingSoonViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeTitle(this.textTitleEpisode, obj);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidate, since the callback objects never
            // change. Source ids map as: 1 row container, 2 cover, 3 like, 4 dislike, 5 download,
            // 6 share.
            this.imageCover.setOnClickListener(mCallback3);
            this.imageDislike.setOnClickListener(mCallback5);
            this.imageDownload.setOnClickListener(mCallback6);
            this.imageLike.setOnClickListener(mCallback4);
            this.imageShare.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Set on either its own bit 0x10 or a full invalidate, the same pattern as the three
        // branches below.
        if ((dirtyFlags & 0x50L) != 0) {

            this.llCountDownTimer.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.llCountDownTimer.setLifecycleObserver(lifecycle);
        }
        // Uses the value unboxed above, so a null position reaches the view as 0.
        if ((dirtyFlags & 0x41L) != 0) {

            this.llCountDownTimer.setRowPosition(androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.llCountDownTimer.setRowTimerIsFinished(rowTimerIsFinished);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode obj = mObj;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;



        // The listener is matched by source id. A null listener makes the click a no-op. Id 1
        // calls rowClickListener.onClick(obj). Ids 2 to 6 call onUserAction with 90, 100, 110, 180
        // and 120 for ids 2, 3, 4, 5 and 6 respectively.
        switch(sourceId) {
            case 5: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if(actionListenerJavaLangObjectNull) {
                    // Id 5 is the download icon.
                    actionListener.onUserAction(180, obj);
                }
                break;
            }
            case 3: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if(actionListenerJavaLangObjectNull) {
                    // Id 3 is the like icon.
                    actionListener.onUserAction(100, obj);
                }
                break;
            }
            case 1: {
                // rowClickListener != null
                rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
                if(rowClickListenerJavaLangObjectNull) {
                    // Id 1 is the whole row container (mboundView1), the only source that uses the
                    // row listener.
                    rowClickListener.onClick(obj);
                }
                break;
            }
            case 6: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if(actionListenerJavaLangObjectNull) {
                    // Id 6 is the share icon.
                    actionListener.onUserAction(120, obj);
                }
                break;
            }
            case 4: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if(actionListenerJavaLangObjectNull) {
                    // Id 4 is the dislike icon.
                    actionListener.onUserAction(110, obj);
                }
                break;
            }
            case 2: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if(actionListenerJavaLangObjectNull) {
                    // Id 2 is the cover image.
                    actionListener.onUserAction(90, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): rowTimerIsFinished
        flag 2 (0x4L): obj
        flag 3 (0x8L): lifecycle
        flag 4 (0x10L): actionListener
        flag 5 (0x20L): rowClickListener
        flag 6 (0x40L): invalidate all
        flag 11 (0x800L): obj.episodeModel.hasInvalidEpisodeNumber
    flag mapping end*/
}

/*
 * Binds one episode row: it maps the row layout's views, holds six bindable inputs (position,
 * timer-finish listener, episode object, lifecycle, action listener and row click listener), and
 * pushes them into the views when it rebinds. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, clears
 * them and updates only the views whose inputs changed. Seven click listeners share one
 * dispatcher, _internalCallbackOnClick, which picks by source id either the row click listener or
 * the action listener with a per-button action code.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowEpisodeMoreBindingImpl extends ListRowEpisodeMoreBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts card_cover at slot 14, which the constructor passes as the first view to the
        // superclass.
        sViewsWithIds.put(R.id.card_cover, 14);
    }
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets 0x40.
     * The bits are 0x1 position, 0x2 timer listener, 0x4 Obj, 0x8 lifecycle, 0x10 action listener,
     * 0x20 row click listener and 0x40 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Each callback wraps this binding with a source id: 98→1 root, 99→2 imageCover, 100→3
     * imageLike, 101→4 imageDislike, 102→5 imageDownload, 103→6 imageShare, 104→7 textMore.
     */
    public final View.OnClickListener mCallback104;
    public final View.OnClickListener mCallback102;
    public final View.OnClickListener mCallback100;
    public final View.OnClickListener mCallback99;
    public final View.OnClickListener mCallback103;
    public final View.OnClickListener mCallback98;
    public final View.OnClickListener mCallback101;

    public ListRowEpisodeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots: indices 0 to 13 come from tagged views and 14 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListRowEpisodeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the cast slots must match the parameter order of the superclass
        // constructor, or views get bound to the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (ir.belvivia.garvino.widget.EpisodeCoverImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.belvivia.garvino.widget.countdown.CountDownView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so they do not stay on the
        // views.
        this.imageCover.setTag(null);
        this.imageDislike.setTag(null);
        this.imageDownload.setTag(null);
        this.imageLike.setTag(null);
        this.imageRatePercentage.setTag(null);
        this.imageShare.setTag(null);
        this.llCountDownTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textDuration.setTag(null);
        this.textMore.setTag(null);
        this.textRatePercentage.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 7);
        mCallback102 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 5);
        mCallback100 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback99 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback103 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 6);
        mCallback98 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback101 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 4);
        // Marks the whole row for a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x40 meets every mask tested in
                // executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x40), so every view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id and returns false for an unknown id, so the caller knows the value
        // was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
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
        // Every setter follows the same steps: store, set its bit under the lock, notify
        // observers, request a rebind. For example, setPosition sets 0x1, and the next pass
        // matches only the 0x41 checks, so only setRowPosition runs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRowTimerIsFinished(@Nullable ir.garvino.android.utils.RowTimerFinishListener RowTimerIsFinished) {
        this.mRowTimerIsFinished = RowTimerIsFinished;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle Lifecycle) {
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter call made during the pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one set of values.
        java.lang.Integer Position = mPosition;
        int PositionPositionInt = 0;
        ir.garvino.android.utils.RowTimerFinishListener RowTimerIsFinished = mRowTimerIsFinished;
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
        androidx.lifecycle.Lifecycle Lifecycle = mLifecycle;
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener = mActionListener;
        java.lang.Long ObjOffsetObjCountDownTimerValue = null;
        ir.garvino.android.data.Video.ListModel ObjEpisodeModel = null;
        java.lang.Long ObjOffset = null;
        boolean ObjEpisodeModelHasInvalidEpisodeNumber = false;
        int ObjHasInvalidEpisodeNumberViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            // read Position
            PositionPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(Position);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read Obj
            if (Obj != null) {
                // read Obj.episodeModel
                ObjEpisodeModel = Obj.getEpisodeModel();
                // read Obj.offset
                ObjOffset = Obj.getOffset();
                // read Obj.countDownTimerValue
                ObjOffsetObjCountDownTimerValue = Obj.getCountDownTimerValue();
            }


            // Example: if hasInvalidEpisodeNumber returns true, mboundView4 gets View.GONE; if it
            // returns false or the model is null, it gets View.VISIBLE.
            if (ObjEpisodeModel != null) {
                // read Obj.episodeModel.hasInvalidEpisodeNumber
                ObjEpisodeModelHasInvalidEpisodeNumber = ObjEpisodeModel.hasInvalidEpisodeNumber();
            }
        if((dirtyFlags & 0x44L) != 0) {
            if(ObjEpisodeModelHasInvalidEpisodeNumber) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read Obj.episodeModel.hasInvalidEpisodeNumber ? View.GONE : View.VISIBLE
                ObjHasInvalidEpisodeNumberViewGONEViewVISIBLE = ObjEpisodeModelHasInvalidEpisodeNumber ? View.GONE : View.VISIBLE;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageCover.setOnClickListener(mCallback99);
            this.imageDislike.setOnClickListener(mCallback101);
            this.imageDownload.setOnClickListener(mCallback102);
            this.imageLike.setOnClickListener(mCallback100);
            this.imageShare.setOnClickListener(mCallback103);
            this.mboundView0.setOnClickListener(mCallback98);
            this.textMore.setOnClickListener(mCallback104);
        }
        // The same timer value drives the coming-soon visibility of like, dislike and share, the
        // download state and the rate percentage, so they all refresh together when Obj changes.
        if ((dirtyFlags & 0x44L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.loadEpisodeCoverFromUrl(this.imageCover, Obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDisLikeStatus(this.imageDislike, ObjEpisodeModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setViewVisibilityWhenComingSoon(this.imageDislike, ObjOffsetObjCountDownTimerValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.isEpisodeDownloadable(this.imageDownload, ObjOffsetObjCountDownTimerValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLikeStatus(this.imageLike, ObjEpisodeModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setViewVisibilityWhenComingSoon(this.imageLike, ObjOffsetObjCountDownTimerValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeRatePercentage(this.imageRatePercentage, Obj, ObjOffsetObjCountDownTimerValue);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setViewVisibilityWhenComingSoon(this.imageShare, ObjOffsetObjCountDownTimerValue);
            // The countdown view gets the timer value and the offset separately, then its
            // visibility is set from the timer value.
            this.llCountDownTimer.setComingSoonTimeInMilli(ObjOffsetObjCountDownTimerValue);
            this.llCountDownTimer.setTimeOffset(ObjOffset);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.llCountDownTimer, ObjOffsetObjCountDownTimerValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView2, ObjEpisodeModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeTitle(this.mboundView3, Obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeSubTitle(this.mboundView4, Obj);
            this.mboundView4.setVisibility(ObjHasInvalidEpisodeNumberViewGONEViewVISIBLE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeDuration(this.textDuration, Obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeRatePercentage(this.textRatePercentage, Obj, ObjOffsetObjCountDownTimerValue);
        }
        // 0x50 is the action-listener bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.llCountDownTimer.setActionListener(ActionListener);
        }
        // 0x48 is the lifecycle bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            this.llCountDownTimer.setLifecycleObserver(Lifecycle);
        }
        // Uses the value unboxed at the start of the pass, so a null position reaches the timer as
        // 0.
        if ((dirtyFlags & 0x41L) != 0) {

            this.llCountDownTimer.setRowPosition(PositionPositionInt);
        }
        // 0x42 is the timer-listener bit 0x2 or a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            this.llCountDownTimer.setRowTimerIsFinished(RowTimerIsFinished);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mObj and the listeners are read at click time, not bind time, so a click uses the latest
        // values even before a rebind runs. A null listener makes the click do nothing.
        switch(sourceId) {
            // The root row click passes Obj, which may be null, to the row click listener.
            case 1: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // rowClickListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
                // rowClickListener != null
                boolean rowClickListenerJavaLangObjectNull = false;



                rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
                if (rowClickListenerJavaLangObjectNull) {


                    rowClickListener.onClick(Obj);
                }
                break;
            }
            // imageDownload sends action code 180 with Obj.
            case 5: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (180))
                        , Obj);
                }
                break;
            }
            // imageLike sends action code 100.
            case 3: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (100))
                        , Obj);
                }
                break;
            }
            // textMore sends action code 80.
            case 7: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (80))
                        , Obj);
                }
                break;
            }
            // imageCover sends action code 90.
            case 2: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (90))
                        , Obj);
                }
                break;
            }
            // imageShare sends action code 120.
            case 6: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (120))
                        , Obj);
                }
                break;
            }
            // imageDislike sends action code 110.
            case 4: {
                // Obj
                ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onUserAction(((int) (110))
                        , Obj);
                }
                break;
            }
        }
    }
}

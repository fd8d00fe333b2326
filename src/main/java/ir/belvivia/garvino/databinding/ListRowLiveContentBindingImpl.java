/*
 * Binds a live-content list row: a clickable root, a play button, a title, a cover card, a set of
 * badge images and five included badge layouts held as child bindings. setObj and
 * setRowClickListener store their values and set dirty bits. executeBindings reads the bits under
 * the instance lock, pushes the model into each badge, the title and the included bindings, and
 * then runs the included bindings itself. Clicks on the root and the play button go through two
 * callback objects into _internalCallbackOnClick, which reads the current model and listener at
 * click time. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same
 * five child bindings.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.R;

/**
 * Implements the callback listener interface so the two click callbacks made in the constructor
 * can report back by source id.
 */
public class ListRowLiveContentBindingImpl extends ListRowLiveContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. Index 0 is the root, 1 to 11 are tagged views, 12 to 16 are
        // the included bindings, and 17 and 18 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // All five layouts are included inside the view at index 1, the FrameLayout. Their
        // bindings land in slots 12 to 16 in the order of the name array, so slot 15 is the
        // schedule badge and slot 16 is the age overlay.
        sIncludes.setIncludes(1, 
            new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_video_flag_cam_quality_badge", "include_live_schedule_badge", "include_live_age_restriction_overlay"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.include_video_flag_silent_film_badge,
                R.layout.include_video_flag_theater_film_badge,
                R.layout.include_video_flag_cam_quality_badge,
                com.elsazo.core.R.layout.include_live_schedule_badge,
                com.elsazo.core.R.layout.include_live_age_restriction_overlay});
        // cardView and img_cover have ids but no bound expressions, so they are found by id and
        // placed after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.img_cover, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding mboundView11;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding mboundView12;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding mboundView13;
    @NonNull
    public final com.elsazo.core.databinding.IncludeLiveAgeRestrictionOverlayBinding mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public ListRowLiveContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListRowLiveContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange treats as txtTime. Slot 10 becomes
        // btnPlay, 11 txtTitle, 15 txtTime, and slots 17 and 18 the card and cover.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.btnPlay.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[12];
        // Marks each included binding as contained by this one, so requests to rebind it go
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.elsazo.core.databinding.IncludeLiveAgeRestrictionOverlayBinding) bindings[16];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // txtTime was assigned by the superclass constructor, so only its containment is
        // registered here.
        setContainedBinding(this.txtTime);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback51 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and callback field is assigned before the first bind is queued.
        // With no setObj call, a null model is bound and all three top badges end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright. That bit makes executeBindings attach the click listeners
                // and, through the 0xa mask, rebind everything from obj.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each one needs its own
        // invalidation.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        txtTime.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in turn; the first pending one
        // ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (txtTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 25 route to the two setters. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebind the badges, title and included
            // bindings from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No test in executeBindings covers bit 0x4 alone. The listener is read only when a
            // click arrives, so this just schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtTime((com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTxtTime(com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding TxtTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the five included bindings share this row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        txtTime.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind sets
            // fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // These defaults are applied only inside the same 0xa test, so a pass without the obj or
        // invalidate-all bit leaves badge visibility untouched.
        int mboundView11VideoContentTopBadge = 0;
        int mboundView12VideoContentTopBadge = 0;
        int mboundView13VideoContentTopBadge = 0;
        ir.garvino.android.data.Video.ListModel objVideo = null;
        java.lang.String objVideoTopBadge = null;

        // 0xa is obj (0x2) or invalidate-all (0x8). A change to the listener alone (0x4) skips
        // this whole block.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null obj or a null video leaves objVideoTopBadge null, so all three
                // comparisons below are false and every top badge is GONE.
                if (obj != null) {
                    // read obj.video
                    objVideo = obj.getVideo();
                }
                if (objVideo != null) {
                    // read obj.video.topBadge()
                    objVideoTopBadge = objVideo.topBadge();
                }

                // read obj.video.topBadge() == "silent_film"
                boolean objVideoTopBadgeSilentFilmInt0objVideoTopBadge79281289 = (objVideoTopBadge) == ("silent_film");
                // read obj.video.topBadge() == "theater_film"
                boolean objVideoTopBadgeTheaterFilmInt1objVideoTopBadge1643723798 = (objVideoTopBadge) == ("theater_film");
                // read obj.video.topBadge() == "cam_quality"
                boolean objVideoTopBadgeCamQualityInt2objVideoTopBadge1370140528 = (objVideoTopBadge) == ("cam_quality");
            if((dirtyFlags & 0xaL) != 0) {
                if(objVideoTopBadgeSilentFilmInt0objVideoTopBadge79281289) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(objVideoTopBadgeTheaterFilmInt1objVideoTopBadge1643723798) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(objVideoTopBadgeCamQualityInt2objVideoTopBadge1370140528) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read obj.video.topBadge()=="silent_film" ? View.VISIBLE : View.GONE
                mboundView11VideoContentTopBadge = ((objVideoTopBadgeSilentFilmInt0objVideoTopBadge79281289) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.video.topBadge()=="theater_film" ? View.VISIBLE : View.GONE
                mboundView12VideoContentTopBadge = ((objVideoTopBadgeTheaterFilmInt1objVideoTopBadge1643723798) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.video.topBadge()=="cam_quality" ? View.VISIBLE : View.GONE
                mboundView13VideoContentTopBadge = ((objVideoTopBadgeCamQualityInt2objVideoTopBadge1370140528) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only when the invalidate-all bit is set, which the
        // constructor does. The callbacks never change and read the model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPlay.setOnClickListener(mCallback52);
            this.clRoot.setOnClickListener(mCallback51);
        }
        // Example: setObj on a bound row leaves the flags at 0x2. 0x2 & 0xa is nonzero, so this
        // block runs, while 0x2 & 0x8 is zero and the click listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each adapter gets the whole row model, which may be null, and decides from it what
            // its view shows.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setLiveCenterPlayVisibility(this.btnPlay, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setLiveItemClickable(this.clRoot, obj);
            // Visibility is set on each included badge's root view. At most one of the three can
            // be VISIBLE for a single topBadge value.
            this.mboundView11.getRoot().setVisibility(mboundView11VideoContentTopBadge);
            this.mboundView12.getRoot().setVisibility(mboundView12VideoContentTopBadge);
            this.mboundView13.getRoot().setVisibility(mboundView13VideoContentTopBadge);
            // The age overlay and the schedule badge take the model as their own variable and bind
            // it when executeBindingsOn runs them below.
            this.mboundView14.setVideoRowModel(obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView2, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView3, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.mboundView4, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView5, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showDeafSubtitleBadge(this.mboundView6, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.mboundView7, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView8, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.mboundView9, obj);
            this.txtTime.setVideoRowModel(obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.txtTitle, obj);
        }
        // Runs the included bindings after their variables were set above, so they bind the model
        // from this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(txtTime);
        executeBindingsOn(mboundView14);
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback52;
    /**
     * Created once in the constructor with source id 1 and attached to clRoot; mCallback52 uses id
     * 2 and goes to btnPlay.
     */
    public final android.view.View.OnClickListener mCallback51;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtTime
        flag 1 (0x2L): obj
        flag 2 (0x4L): rowClickListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): obj.video.topBadge()=="theater_film"?View.VISIBLE:View.GONE
        flag 5 (0x20L): obj.video.topBadge()=="theater_film"?View.VISIBLE:View.GONE
        flag 6 (0x40L): obj.video.topBadge()=="cam_quality"?View.VISIBLE:View.GONE
        flag 7 (0x80L): obj.video.topBadge()=="cam_quality"?View.VISIBLE:View.GONE
        flag 8 (0x100L): obj.video.topBadge()=="silent_film"?View.VISIBLE:View.GONE
        flag 9 (0x200L): obj.video.topBadge()=="silent_film"?View.VISIBLE:View.GONE
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Both branches forward the
        // same model to the same listener.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
                // rowClickListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
                // rowClickListener != null
                boolean rowClickListenerJavaLangObjectNull = false;

                // With no listener set the click is ignored. When a listener exists, a null obj is
                // still passed on.
                rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
                if (rowClickListenerJavaLangObjectNull) {
                    rowClickListener.onClick(obj);
                }
                break;
            }
            // Root clicks take the same path as play-button clicks, so the listener cannot tell
            // them apart by its argument.
            case 1: {
                // localize variables for thread safety
                ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
                // rowClickListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
                // rowClickListener != null
                boolean rowClickListenerJavaLangObjectNull = false;

                rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
                if (rowClickListenerJavaLangObjectNull) {
                    rowClickListener.onClick(obj);
                }
                break;
            }
        }
    }
}

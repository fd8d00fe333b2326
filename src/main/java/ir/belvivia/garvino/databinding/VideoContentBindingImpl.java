/*
 * Binds one video row: a poster, a title, a set of badge icons, three included top-badge layouts,
 * an included live-schedule badge and an image button, all driven by one row model plus an action
 * listener. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and runs only the updates
 * whose mask matches. The row model goes as is to the static adapter functions and to the included
 * live badge, while the three top badges are shown or hidden from the video's topBadge value. A
 * click on the image button goes through mCallback145 to _internalCallbackOnClick, which hands the
 * row model to whatever listener is current at that moment.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class VideoContentBindingImpl extends VideoContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the four layouts included into the root at slot 0: their names, the binding
        // slots 11 to 14 their bindings fill, and their layout resources. The 15 is the total slot
        // count, the same number the first constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_video_flag_cam_quality_badge", "include_live_schedule_badge"},
            new int[] {11, 12, 13, 14},
            new int[] {ir.belvivia.garvino.R.layout.include_video_flag_silent_film_badge, ir.belvivia.garvino.R.layout.include_video_flag_theater_film_badge, ir.belvivia.garvino.R.layout.include_video_flag_cam_quality_badge,
                com.elsazo.core.R.layout.include_live_schedule_badge});
        // Null means mapBindings gets no extra id-to-slot table, so every slot comes from
        // sIncludes and the layout's own markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding mboundView01;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding mboundView02;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding mboundView03;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView10;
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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback145;

    public VideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills 15 slots, indexed as in sIncludes and in
        // the casts of the second constructor, which then wires each slot to a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the one observed field, txtLiveBadge, which onFieldChange sees as
        // local field id 0. The typed views at slots 1, 2 and 14 go to the superclass constructor.
        super(bindingComponent, root, 1
            , (ir.belvivia.garvino.widget.VideoPosterImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding) bindings[14]
            );
        // Clearing the tag removes the marker mapBindings used to locate each bound view.
        this.imagePoster.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[11];
        // setContainedBinding registers each included binding as a child of this one, so it takes
        // part in this binding's lifecycle and rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[12];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding) bindings[13];
        setContainedBinding(this.mboundView03);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageButton) bindings[10];
        this.mboundView10.setTag(null);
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
        this.textTitle.setTag(null);
        setContainedBinding(this.txtLiveBadge);
        // Links this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback145 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has already set mDirtyFlags to all ones, and replaces
        // that with 0x8. The first pass therefore binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both the model mask 0xa and
                // the listener mask 0x8 in executeBindings. The included bindings are then
                // invalidated too, so each rebinds fully when executeBindingsOn reaches it.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        txtLiveBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on the first sign of work, first in this binding's own bits and then in
        // each included binding. The lock is held only while mDirtyFlags is read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (txtLiveBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 32 sets the row model and 1 sets the action listener. Any
        // other id returns false and changes nothing. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setVideoRowModel((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List VideoRowModel) {
        // The field is written before the flag, so the rebind this triggers reads the new model.
        // Bit 0x2 lies inside mask 0xa: flags 0x2 give 0x2 & 0xa = 0x2, so the next pass reruns
        // every model-driven update.
        this.mVideoRowModel = VideoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        // Bit 0x4 is tested by no branch of executeBindings. Flags 0x4 give 0x4 & 0xa = 0 and 0x4
        // & 0x8 = 0, so no view is touched. A new listener still takes effect because the click
        // callback reads mActionListener when the click happens.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to each included binding as well, so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        txtLiveBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included txtLiveBadge binding, is observed. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtLiveBadge((com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so the base class schedules a rebind. Because 0x1 is outside
     * masks 0xa and 0x8, that pass skips this binding's own view updates and only the included
     * bindings' executeBindingsOn calls have effect.
     */
    public final boolean onChangeTxtLiveBadge(com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding TxtLiveBadge, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so any bit a setter sets while this pass
        // runs stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one value even if
        // setVideoRowModel runs meanwhile.
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List videoRowModel = mVideoRowModel;
        java.lang.String videoRowModelVideoTopBadge = null;
        boolean videoRowModelVideoTopBadgeEqualsCamQuality = false;
        boolean videoRowModelVideoTopBadgeEqualsTheaterFilm = false;
        int videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE = 0;
        int videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE = 0;
        int videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE = 0;
        boolean videoRowModelVideoTopBadgeEqualsSilentFilm = false;
        ir.garvino.android.data.Video.ListModel videoRowModelVideo = null;

        // Mask 0xa is the model bit 0x2 plus the full bit 0x8. If the model or its video is null,
        // topBadge stays null, all three comparisons are false and every top badge gets GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (videoRowModel != null) {
                    // read videoRowModel.video
                    videoRowModelVideo = videoRowModel.getVideo();
                }


                if (videoRowModelVideo != null) {
                    // read videoRowModel.video.topBadge()
                    videoRowModelVideoTopBadge = videoRowModelVideo.topBadge();
                }


                // read videoRowModel.video.topBadge() == "cam_quality"
                videoRowModelVideoTopBadgeEqualsCamQuality = (videoRowModelVideoTopBadge) == ("cam_quality");
            if((dirtyFlags & 0xaL) != 0) {
                if(videoRowModelVideoTopBadgeEqualsCamQuality) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read videoRowModel.video.topBadge() == "theater_film"
                videoRowModelVideoTopBadgeEqualsTheaterFilm = (videoRowModelVideoTopBadge) == ("theater_film");
            if((dirtyFlags & 0xaL) != 0) {
                if(videoRowModelVideoTopBadgeEqualsTheaterFilm) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (videoRowModel.video.topBadge() == "theater_film") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsTheaterFilm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read videoRowModel.video.topBadge() == "silent_film"
                videoRowModelVideoTopBadgeEqualsSilentFilm = (videoRowModelVideoTopBadge) == ("silent_film");
            if((dirtyFlags & 0xaL) != 0) {
                if(videoRowModelVideoTopBadgeEqualsSilentFilm) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (videoRowModel.video.topBadge() == "cam_quality") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsCamQuality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (videoRowModel.video.topBadge() == "silent_film") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsSilentFilm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Because topBadge is a single reference and the three literals differ, at most one of the
        // three badge roots becomes VISIBLE. Every adapter call receives the row model as it is,
        // including null.
        if ((dirtyFlags & 0xaL) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.loadVideoPostersFromUrl(this.imagePoster, videoRowModel);
            this.mboundView01.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE);
            this.mboundView03.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDeleteButtonVisibility(this.mboundView10, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView3, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView4, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.mboundView5, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView6, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.mboundView7, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView8, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.mboundView9, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.textTitle, videoRowModel);
            // The model is given to the included binding before executeBindingsOn(txtLiveBadge)
            // runs below, so that binding applies it in this same pass.
            this.txtLiveBadge.setVideoRowModel(videoRowModel);
        }
        // Only a full invalidation attaches the listener. It is the same callback object every
        // time, so the model and listener setters never need to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback145);
        }
        // The included bindings run after this binding's own updates, so the live badge already
        // holds the new model when its pass starts.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(txtLiveBadge);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoRowModel
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List videoRowModel = mVideoRowModel;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;



        // sourceId is not checked because mCallback145 is the only callback. A null listener turns
        // the click into a no-op, while a null model is still passed on, together with the fixed
        // first argument 1.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {


            actionListener.onUserAction(1, videoRowModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

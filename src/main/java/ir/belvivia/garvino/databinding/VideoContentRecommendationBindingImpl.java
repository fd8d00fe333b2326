/*
 * Binds one recommendation video row: a poster, a title, badge icons at slots 3 to 9 and three
 * included top-badge layouts, all driven by a single row model. setVideoRowModel stores the model,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the bits, clears them and, when either bit is set, feeds the model to each adapter
 * function and sets the visibility of the three top badges from the video's topBadge. There is no
 * listener, no click callback and no observed field here, so the row model is the only input.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class VideoContentRecommendationBindingImpl extends VideoContentRecommendationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 hold the three included top-badge bindings, and 13 is the total slot
        // count, also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_video_flag_cam_quality_badge"},
            new int[] {10, 11, 12},
            new int[] {ir.belvivia.garvino.R.layout.include_video_flag_silent_film_badge, ir.belvivia.garvino.R.layout.include_video_flag_theater_film_badge, ir.belvivia.garvino.R.layout.include_video_flag_cam_quality_badge});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included bindings at slots 10, 11 and 12. Their roots are shown for the silent_film,
     * theater_film and cam_quality comparisons respectively.
     */
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding mboundView01;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding mboundView02;
    @NonNull
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding mboundView03;
    /**
     * The poster and the title are fields of this class instead of the abstract base. They get the
     * row model through the same loadVideoPostersFromUrl and setVideoTitle adapters as
     * VideoContentBindingImpl.
     */
    @NonNull
    public final ir.belvivia.garvino.widget.RecommendationPosterImageView mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Slots 3 to 9 are badge icons, and each one is driven by one adapter call in executeBindings.
     */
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

    public VideoContentRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills 13 slots, indexed as in sIncludes and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VideoContentRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[11];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding) bindings[12];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (ir.belvivia.garvino.widget.RecommendationPosterImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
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
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, and mask 0x3 in executeBindings includes
                // it, so it alone triggers every update. The included bindings are invalidated as
                // well, so each rebinds fully.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bits or if any included binding does.
        // It stops at the first one found.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 32 is accepted, and it sets the row model. Any other id returns false and
        // changes nothing. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setVideoRowModel((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List VideoRowModel) {
        // The field is written before the flag is set. Bit 0x1 falls inside mask 0x3: flags 0x1
        // give 0x1 & 0x3 = 1, so the next pass rebinds every model-driven view.
        this.mVideoRowModel = VideoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to the three included bindings as well, so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every field change reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so any bit set by the setter during this
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List videoRowModel = mVideoRowModel;
        java.lang.String videoRowModelVideoTopBadge = null;
        boolean videoRowModelVideoTopBadgeEqualsCamQuality = false;
        boolean videoRowModelVideoTopBadgeEqualsTheaterFilm = false;
        int videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE = 0;
        int videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE = 0;
        int videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE = 0;
        boolean videoRowModelVideoTopBadgeEqualsSilentFilm = false;
        ir.garvino.android.data.Video.ListModel videoRowModelVideo = null;

        // Mask 0x3 combines the model bit 0x1 and the full bit 0x2. A null model or a null video
        // leaves topBadge null, which makes all three comparisons false and hides every top badge.
        if ((dirtyFlags & 0x3L) != 0) {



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
            if((dirtyFlags & 0x3L) != 0) {
                if(videoRowModelVideoTopBadgeEqualsCamQuality) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read videoRowModel.video.topBadge() == "theater_film"
                videoRowModelVideoTopBadgeEqualsTheaterFilm = (videoRowModelVideoTopBadge) == ("theater_film");
            if((dirtyFlags & 0x3L) != 0) {
                if(videoRowModelVideoTopBadgeEqualsTheaterFilm) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (videoRowModel.video.topBadge() == "theater_film") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsTheaterFilm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read videoRowModel.video.topBadge() == "silent_film"
                videoRowModelVideoTopBadgeEqualsSilentFilm = (videoRowModelVideoTopBadge) == ("silent_film");
            if((dirtyFlags & 0x3L) != 0) {
                if(videoRowModelVideoTopBadgeEqualsSilentFilm) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (videoRowModel.video.topBadge() == "cam_quality") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsCamQuality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (videoRowModel.video.topBadge() == "silent_film") ? (VISIBLE) : (GONE)
                videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE = ((videoRowModelVideoTopBadgeEqualsSilentFilm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Since topBadge is one reference and the three literals differ, at most one badge root
        // becomes VISIBLE. The adapters receive the row model as it is, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsSilentFilmViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsTheaterFilmViewVISIBLEViewGONE);
            this.mboundView03.getRoot().setVisibility(videoRowModelVideoTopBadgeEqualsCamQualityViewVISIBLEViewGONE);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadVideoPostersFromUrl(this.mboundView1, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.mboundView2, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView3, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView4, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.mboundView5, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView6, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.mboundView7, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView8, videoRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.mboundView9, videoRowModel);
        }
        // Each included binding then runs its own pending work. None of them receives a variable
        // from this binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an exclusive-content row model to a poster image, a logo, seven badge icons and three
 * included badge layouts. Setting the model marks bit 0x1 and invalidateAll marks bit 0x2 in
 * mDirtyFlags. Either bit makes executeBindings walk from model to data to content, derive three
 * badge booleans from the content's top badge, and push images, badge adapters and visibilities to
 * the views. Each included binding is invalidated, polled for pending work, given the lifecycle
 * owner and executed together with this one, so the four bindings stay in step. mDirtyFlags is
 * shared state that is read and cleared under a lock on this object.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExclusiveContentBindingImpl extends ExclusiveContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: index 0 is the root layout, which includes three badge layouts
        // whose bindings land in slots 10, 11 and 12, in the same order as the layout names and
        // resource ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_video_flag_cam_quality_badge"},
            new int[] {10, 11, 12},
            new int[] {ir.belvivia.garvino.R.layout.include_video_flag_silent_film_badge,
                ir.belvivia.garvino.R.layout.include_video_flag_theater_film_badge,
                ir.belvivia.garvino.R.layout.include_video_flag_cam_quality_badge});
        // No view is located by id alone, so every bound view is reached through the tags that
        // mapBindings walks.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding mboundView03;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @Nullable
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding mboundView01;
    @Nullable
    public final ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding mboundView02;

    public ExclusiveContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the other
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ExclusiveContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered; slot 1 becomes exclusiveImage and slot 9
        // becomes imageLogo in the superclass.
        super(bindingComponent, root, 0
            , (ir.belvivia.garvino.widget.ExclusivePosterImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // The tags left over from mapping are cleared on every plain view slot, while the three
        // included bindings are registered with setContainedBinding instead.
        this.exclusiveImage.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView03 = (ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding) bindings[12];
        setContainedBinding(this.mboundView03);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView01 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[11];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it overwrites any pending bits, and the 0x3
                // checks in executeBindings treat it the same as a model change.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the three badge
        // layouts.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the children are polled
            // only if this binding is clean.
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
        boolean variableSet = true;
        // Only variable id 10 is handled, and it is routed to setExclusiveModel; any other id
        // returns false so the caller knows the value was not consumed.
        if (10 == variableId) {
            setExclusiveModel((ir.garvino.android.data.local.AppListRowModel.ExclusiveList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExclusiveModel(@Nullable ir.garvino.android.data.local.AppListRowModel.ExclusiveList ExclusiveModel) {
        // The field is written before the flag is set, so the next bind sees the new model; null
        // is accepted and clears every derived badge on that bind.
        this.mExclusiveModel = ExclusiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together, so a setter called during binding sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList exclusiveModel = mExclusiveModel;
        boolean dataContentNotNull = false;
        java.lang.String dataTopBadge = null;
        boolean dataTopBadgeSilent_film = false;
        boolean dataTopBadgeTheater_film = false;
        ir.garvino.android.data.Video.ListModel dataContent = null;
        boolean dataTopBadgeCam_quality = false;
        ir.garvino.android.data.ExclusiveModel data = null;

        // Runs when the model changed (0x1) or everything was invalidated (0x2); a null model
        // leaves data null, and null data leaves dataContent null.
        if (((dirtyFlags & 0x3L) != 0)) {



                if (exclusiveModel != null) {
                    // read exclusiveModel.data
                    data = exclusiveModel.getData();
                }


                if (data != null) {
                    // read exclusiveModel.data.content
                    dataContent = data.getContent();
                }


                dataContentNotNull = dataContent != null;
            // These bits in the local copy select which values are needed: 0x20, 0x800 and 0x2000
            // request the three top-badge comparisons when content exists, and the else-branch
            // bits are not read again in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataContentNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x2820 is exactly 0x20 | 0x800 | 0x2000, so topBadge is read only when the content is
        // non-null.
        if ((dirtyFlags & 0x2820L) != 0) {

                if (dataContent != null) {
                    // read exclusiveModel.data.content.topBadge
                    dataTopBadge = dataContent.topBadge();
                }

            if ((dirtyFlags & 0x20L) != 0) {
                    // read exclusiveModel.data.content.topBadge == "silent_film"
                    dataTopBadgeSilent_film = dataTopBadge == "silent_film";
            }
            if ((dirtyFlags & 0x800L) != 0) {
                    // read exclusiveModel.data.content.topBadge == "theater_film"
                    dataTopBadgeTheater_film = dataTopBadge == "theater_film";
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read exclusiveModel.data.content.topBadge == "cam_quality"
                    dataTopBadgeCam_quality = dataTopBadge == "cam_quality";
            }
        }
        // Each value is reassigned inside the following 0x3 block and used only inside the later
        // 0x3 block.
        int mboundView01VISIBLEViewGONE = 0;
        int mboundView02VISIBLEViewGONE = 0;
        int mboundView03VISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // badges are only shown when the content is present
                if (!dataContentNotNull) {
                    // For example, a model whose data has no content ends up with all three flags
                    // false, which hides all three included badges.
                    dataTopBadgeSilent_film = false;
                    dataTopBadgeTheater_film = false;
                    dataTopBadgeCam_quality = false;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8/0x4, 0x80/0x40 and 0x200/0x100 record each badge's true or false
                // branch, only in the local copy.
                if(dataTopBadgeSilent_film) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataTopBadgeTheater_film) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataTopBadgeCam_quality) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each included badge is VISIBLE only when its own flag is true, and GONE
                // otherwise.
                if (dataTopBadgeSilent_film) {
                    mboundView01VISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mboundView01VISIBLEViewGONE = android.view.View.GONE;
                }
                if (dataTopBadgeTheater_film) {
                    mboundView02VISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mboundView02VISIBLEViewGONE = android.view.View.GONE;
                }
                if (dataTopBadgeCam_quality) {
                    mboundView03VISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mboundView03VISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loaders receive the whole model, while the seven icon adapters receive
            // data, which is null when the model or its data is absent.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadExclusiveImageFromUrl(this.exclusiveImage, exclusiveModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadLogoImageFromUrl(this.imageLogo, exclusiveModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView3, data);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView5, data);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.mboundView8, data);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView2, data);
            this.mboundView03.getRoot().setVisibility(mboundView03VISIBLEViewGONE);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView7, data);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.mboundView4, data);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.mboundView6, data);
            this.mboundView01.getRoot().setVisibility(mboundView01VISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(mboundView02VISIBLEViewGONE);
        }
        // The children are executed on every pass, even when neither bit in 0x3 was set, so their
        // own pending work still runs.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and no field change
        // triggers a rebind here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

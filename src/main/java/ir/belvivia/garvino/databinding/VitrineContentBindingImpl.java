/*
 * Concrete vitrine card binding: it maps fifteen slots, including three included badge layouts
 * nested in the frame at slot 1 and the card at slot 14. setVideoRowModel marks bit 0x1 and
 * invalidateAll bit 0x4. On each rebind, executeBindings reads the model's data and its content,
 * decides which included badge to show, and passes the model or data to the title, image and badge
 * adapters. Invalidation, pending checks, lifecycle owner and execution all propagate to the three
 * included bindings, keeping them in step with this one.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.garvino.android.data.Video;
import ir.garvino.android.data.VitrineModel;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.widget.VitrinePosterImageView;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public class VitrineContentBindingImpl extends VitrineContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Fifteen slots match the count given to mapBindings; slot 1 hosts three includes whose
    // bindings land in slots 11, 12 and 13, paired by position with their names and layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_video_flag_cam_quality_badge"},
            new int[] {11, 12, 13},
            new int[] {R.layout.include_video_flag_silent_film_badge, R.layout.include_video_flag_theater_film_badge, R.layout.include_video_flag_cam_quality_badge});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings finds the card by its id and stores it in slot 14, the slot the constructor
    // casts to MaterialCardView.
    sViewsWithIds.put(R.id.view_card, 14);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.FrameLayout mboundView1;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView mboundView10;

  @NonNull
  public final ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding mboundView11;

  @NonNull
  public final ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding mboundView12;

  @NonNull
  public final ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding mboundView13;

  @NonNull
  public final VitrinePosterImageView mboundView2;

  @NonNull
  public final AppCompatImageView mboundView3;

  @NonNull
  public final AppCompatImageView mboundView4;

  @NonNull
  public final AppCompatImageView mboundView5;

  @NonNull
  public final AppCompatImageView mboundView6;

  @NonNull
  public final AppCompatImageView mboundView7;

  @NonNull
  public final AppCompatImageView mboundView8;

  @NonNull
  public final AppCompatImageView mboundView9;

  /**
   * Dirty mask: 0x1 means a new row model and 0x4 a full refresh. Branch bits from 0x8 upward are
   * set only on the local copy inside executeBindings. It starts at -1, so everything counts as
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public VitrineContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public VitrineContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the card is a field of the parent; every other slot goes into an mboundView field
    // below.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[11];
    // Registers the included binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.mboundView11);

    this.mboundView12 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[12];
    setContainedBinding(this.mboundView12);

    this.mboundView13 = (ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBinding) bindings[13];
    setContainedBinding(this.mboundView13);

    this.mboundView2 = (VitrinePosterImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (AppCompatImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (AppCompatImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (AppCompatImageView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Included bindings keep their own masks, so each is invalidated separately and rebinds when
    // this binding executes.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts, even when this binding's own mask is clean.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (32 == variableId) {
      setVideoRowModel((AppListRowModel.VitrineList) variable);
    }
    else if (1 == variableId) {
      // 1 selects actionListener; its setter stores the value without touching the dirty mask.
      setActionListener((AppBaseDynamicAdapter.ActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoRowModel(@Nullable AppListRowModel.VitrineList VideoRowModel) {
    this.mVideoRowModel = VideoRowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener ActionListener) {
    this.mActionListener = ActionListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; the branch bits below are set only on this local copy
      // and never written back.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean videoRowModelShowCamQuality = false;
    boolean videoRowModelShowTheaterFilm = false;
    boolean videoRowModelShowSilentFilm = false;
    AppListRowModel.VitrineList videoRowModel = mVideoRowModel;
    VitrineModel data = null;
    Video.ListModel videoRowModelDataContent = null;
    boolean dataContentNotNull = false;
    java.lang.String dataContentTopBadge = null;

    // 0x5 means a new row model or a full refresh; a null model or null data leaves data and
    // content null instead of throwing.
    if ((dirtyFlags & 0x5L) != 0) {
            if (videoRowModel != null) {
                // read videoRowModel.data
                data = videoRowModel.getData();
            }

            if (data != null) {
                // read videoRowModel.data.content
                videoRowModelDataContent = data.getContent();
            }

            // read videoRowModel.data.content != null
            dataContentNotNull = videoRowModelDataContent != null;
        if((dirtyFlags & 0x5L) != 0) {
            // Branch bits record which side of the content test was taken: 0x10, 0x100 and 0x400
            // when content exists, and 0x8, 0x80 and 0x200 when it does not.
            if(dataContentNotNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // 0x510 is the union of the three content-present bits, so topBadge is read only when content
    // is non-null. Example: null content sets 0x288, 0x288 & 0x510 is 0, and all three badge flags
    // stay false.
    if ((dirtyFlags & 0x510L) != 0) {
            if (videoRowModelDataContent != null) {
                // read videoRowModel.data.content.topBadge
                dataContentTopBadge = videoRowModelDataContent.topBadge();
            }
            // read videoRowModel.data.content.topBadge == "silent_film"
            videoRowModelShowSilentFilm = ((dirtyFlags & 0x100L) != 0) && (dataContentTopBadge) == ("silent_film");
            // read videoRowModel.data.content.topBadge == "theater_film"
            videoRowModelShowTheaterFilm = ((dirtyFlags & 0x10L) != 0) && (dataContentTopBadge) == ("theater_film");
            // read videoRowModel.data.content.topBadge == "cam_quality"
            videoRowModelShowCamQuality = ((dirtyFlags & 0x400L) != 0) && (dataContentTopBadge) == ("cam_quality");
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // badges only show when the content is present
        if (!dataContentNotNull) {
            videoRowModelShowTheaterFilm = false;
            videoRowModelShowSilentFilm = false;
            videoRowModelShowCamQuality = false;
        }

        if((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= videoRowModelShowTheaterFilm ? 0x1000L : 0x800L;
            dirtyFlags |= videoRowModelShowSilentFilm ? 0x40L : 0x20L;
            dirtyFlags |= videoRowModelShowCamQuality ? 0x4000L : 0x2000L;
        }

        // The title and poster adapters get the whole row model, possibly null. The seven badge
        // adapters get only its data, which is null whenever the model or its data is.
        CoreBindingAdaptersKt.setVideoTitle(this.mboundView10, videoRowModel);
        // Each include is toggled through its root view: VISIBLE when its flag is set, otherwise
        // GONE, so hidden badges take no space.
        this.mboundView11.getRoot().setVisibility((videoRowModelShowSilentFilm) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.mboundView12.getRoot().setVisibility((videoRowModelShowTheaterFilm) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.mboundView13.getRoot().setVisibility((videoRowModelShowCamQuality) ? android.view.View.VISIBLE : android.view.View.GONE);
        CoreBindingAdaptersKt.loadVitrineImageFromUrl(this.mboundView2, videoRowModel);
        CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView3, data);
        CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView4, data);
        CoreBindingAdaptersKt.showInProductionBadge(this.mboundView5, data);
        CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView6, data);
        CoreBindingAdaptersKt.showNewVideo(this.mboundView7, data);
        CoreBindingAdaptersKt.showFreeVideo(this.mboundView8, data);
        CoreBindingAdaptersKt.showComingSoon(this.mboundView9, data);
    }
    // Includes run their own pending bindings on every pass, even when this binding's mask had
    // nothing set.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count passed up is 0), so there is never a change to react
    // to.
    return false;
  }
}

/*
 * Binds a video row model to an overlay frame and its text view. Setting the model marks a dirty
 * bit and schedules a rebind, and executeBindings later clears the flags and passes the model to
 * three adapter calls that set click blocking, visibility and text. The dirty flags are the only
 * state shared between the setter and the binding pass, and every access to them synchronizes on
 * this.
 */
package com.elsazo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsazo.core.BR;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class IncludeLiveAgeRestrictionOverlayBindingImpl extends IncludeLiveAgeRestrictionOverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the video row model changed and bit 2 means everything must be rebound; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    public final MaterialTextView mboundView1;

    public IncludeLiveAgeRestrictionOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects two view slots from the layout; slot 0 becomes the overlay frame and slot 1 the
        // text view in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public IncludeLiveAgeRestrictionOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.liveAgeRestrictionOverlay.setTag(null);
        this.mboundView1 = (MaterialTextView) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, since bit 2 alone already makes
            // executeBindings run every adapter.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.videoRowModel != i) {
            return false;
        }
        setVideoRowModel((AppListRowModel.VideoContent.List) obj);
        return true;
    }

    @Override
    public void setVideoRowModel(AppListRowModel.VideoContent.List list) {
        this.mVideoRowModel = list;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.videoRowModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppListRowModel.VideoContent.List list = this.mVideoRowModel;
        // Mask 3 covers both bits, so either a model change or a full invalidation reruns all
        // three adapters; list may be null when no model was ever set.
        if ((j & 3) != 0) {
            CoreBindingAdaptersKt.setLiveRestrictionOverlayBlocksClick(this.liveAgeRestrictionOverlay, list);
            CoreBindingAdaptersKt.setLiveRestrictionOverlayVisibility(this.liveAgeRestrictionOverlay, list);
            CoreBindingAdaptersKt.setLiveRestrictionOverlayText(this.mboundView1, list);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

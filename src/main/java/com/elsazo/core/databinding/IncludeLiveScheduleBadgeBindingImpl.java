/*
 * Binds two models to a live schedule badge. setVideoRowModel and setPromotedModel each set their
 * own dirty bit and schedule a rebind, and executeBindings later snapshots and clears the flags,
 * then calls only the adapters whose bit is set. Both adapters act on the root layout; the other
 * views are only exposed through the base class fields.
 */
package com.elsazo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsazo.core.BR;
import com.elsazo.core.R;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.widget.LiquidGlassView;

public class IncludeLiveScheduleBadgeBindingImpl extends IncludeLiveScheduleBadgeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids inside the layout to slot indexes in the array handed to the second
     * constructor; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 tracks the video row model, bit 2 the promoted model and bit 4 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.live_schedule_badge_capsule, 1);
        sViewsWithIds.put(R.id.live_schedule_badge_text, 2);
        sViewsWithIds.put(R.id.live_indicator_dot, 3);
    }

    public IncludeLiveScheduleBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public IncludeLiveScheduleBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order matters: 3 is the dot, 1 the capsule, 0 the root and 2 the text, matching the
        // id map above.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[3], (LiquidGlassView) objArr[1], (LinearLayout) objArr[0], (AppCompatTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.liveScheduleBadgeRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Unknown ids return false so the caller can tell the variable is not on this layout.
        if (BR.videoRowModel == i) {
            setVideoRowModel((AppListRowModel.VideoContent.List) obj);
        } else if (BR.promotedModel != i) {
            return false;
        } else {
            setPromotedModel((AppListRowModel.WidgetPromotedVideo) obj);
        }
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

    @Override
    public void setPromotedModel(AppListRowModel.WidgetPromotedVideo widgetPromotedVideo) {
        this.mPromotedModel = widgetPromotedVideo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.promotedModel);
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
        AppListRowModel.WidgetPromotedVideo widgetPromotedVideo = this.mPromotedModel;
        long j2 = j & 6;
        // Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4; after only setPromotedModel the
        // flags are 2, so 2 & 5 is 0 and the text adapter is skipped, while 2 & 6 is 2 and the
        // badge adapter runs.
        if ((j & 5) != 0) {
            CoreBindingAdaptersKt.setLiveScheduleBadgeText(this.liveScheduleBadgeRoot, list);
        }
        if (j2 != 0) {
            CoreBindingAdaptersKt.showLiveNowPlayingBadge(this.liveScheduleBadgeRoot, widgetPromotedVideo);
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

/*
 * Declares the binding for a frame-layout overlay with one video row model variable; the generated
 * subclass stores the model and pushes it into the overlay views when bindings run.
 */
package com.elsazo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class IncludeLiveAgeRestrictionOverlayBinding extends ViewDataBinding {
    public final FrameLayout liveAgeRestrictionOverlay;
    public AppListRowModel.VideoContent.List mVideoRowModel;

    public IncludeLiveAgeRestrictionOverlayBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.liveAgeRestrictionOverlay = frameLayout;
    }

    public abstract void setVideoRowModel(AppListRowModel.VideoContent.List list);
}

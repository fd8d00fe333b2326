/*
 * Declares the binding for a live schedule badge: a root linear layout holding a glass-style
 * capsule, a text view and an indicator dot, plus two model variables. The generated subclass
 * keeps the video row model and the promoted model apart, so each can be rebound on its own.
 */
package com.elsazo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.widget.LiquidGlassView;

public abstract class IncludeLiveScheduleBadgeBinding extends ViewDataBinding {
    public final AppCompatImageView liveIndicatorDot;
    public final LiquidGlassView liveScheduleBadgeCapsule;
    public final LinearLayout liveScheduleBadgeRoot;
    public final AppCompatTextView liveScheduleBadgeText;
    /**
     * Each model field is written by its setter in the subclass and read during the binding pass.
     */
    public AppListRowModel.WidgetPromotedVideo mPromotedModel;
    public AppListRowModel.VideoContent.List mVideoRowModel;

    public IncludeLiveScheduleBadgeBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LiquidGlassView liquidGlassView, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.liveIndicatorDot = appCompatImageView;
        this.liveScheduleBadgeCapsule = liquidGlassView;
        this.liveScheduleBadgeRoot = linearLayout;
        this.liveScheduleBadgeText = appCompatTextView;
    }

    public abstract void setPromotedModel(AppListRowModel.WidgetPromotedVideo widgetPromotedVideo);

    public abstract void setVideoRowModel(AppListRowModel.VideoContent.List list);
}

/*
 * Holds the offline player screen's views (the player, its controls and titles, and the volume and
 * brightness overlays) as non-null typed fields beside a bindable OfflineVideoPlayerViewModel
 * slot. A concrete subclass casts each view from the inflated layout and hands it to the
 * constructor. That subclass also implements setViewModel, which stores the view model and
 * schedules a rebind.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfflinePlayerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerBrightness;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerVolume;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton icUnlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBrightnessLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageVolumeLogo;
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBarBrightness;
    @NonNull
    public final android.widget.ProgressBar progressBarVolume;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStartFromBeginning;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textVideoTitle;
    /**
     * Read by the subclass on each binding pass. Assigning it directly instead of through
     * setViewModel schedules no rebind and leaves the views as they were.
     */
    @Bindable
    public ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order. Callers must
     * keep this exact order: same-typed pairs such as the two containers or the three progress
     * bars would otherwise be swapped without any error.
     */
    public FragmentOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerBrightness
        , androidx.constraintlayout.widget.ConstraintLayout containerVolume
        , androidx.appcompat.widget.AppCompatImageButton icUnlock
        , androidx.appcompat.widget.AppCompatImageButton imageBack
        , androidx.appcompat.widget.AppCompatImageView imageBrightnessLogo
        , androidx.appcompat.widget.AppCompatImageView imageVolumeLogo
        , androidx.media3.ui.PlayerView playerView
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBarBrightness
        , android.widget.ProgressBar progressBarVolume
        , androidx.appcompat.widget.AppCompatTextView textStartFromBeginning
        , com.google.android.material.textview.MaterialTextView textVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBrightness = containerBrightness;
        this.containerVolume = containerVolume;
        this.icUnlock = icUnlock;
        this.imageBack = imageBack;
        this.imageBrightnessLogo = imageBrightnessLogo;
        this.imageVolumeLogo = imageVolumeLogo;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.progressBarBrightness = progressBarBrightness;
        this.progressBarVolume = progressBarVolume;
        this.textStartFromBeginning = textStartFromBeginning;
        this.textVideoTitle = textVideoTitle;
    }
    /**
     * Implementations store mViewModel and mark the binding dirty.
     */
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel viewModel);
}

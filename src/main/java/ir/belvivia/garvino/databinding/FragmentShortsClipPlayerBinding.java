/*
 * Holds direct references to 28 views of a shorts clip player layout, plus a PlayerViewModel slot,
 * on top of ViewDataBinding's rebinding machinery. The class is abstract and only stores what its
 * constructor receives, so a concrete subclass has to locate the views, pass them in and provide
 * the binding logic ViewDataBinding leaves abstract.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.viewmodel.PlayerViewModel;

/**
 * Every view field is final and set exactly once in the constructor, so the references stay fixed
 * for the binding's lifetime; adding or removing a view needs a matching field and constructor
 * parameter.
 */
public abstract class FragmentShortsClipPlayerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton adsCounterView;

    @NonNull
    public final ConstraintLayout constraintNextEpisode;

    @NonNull
    public final ConstraintLayout containerBrightness;

    @NonNull
    public final ConstraintLayout containerVolume;

    @NonNull
    public final AppCompatImageView exoReplay;

    @NonNull
    public final AppCompatImageButton icUnlock;

    @NonNull
    public final AppCompatImageButton imageBack;

    @NonNull
    public final AppCompatImageView imageBrightnessLogo;

    @NonNull
    public final AppCompatImageButton imageCancelSkipTitration;

    @NonNull
    public final AppCompatImageView imageVolumeLogo;

    @NonNull
    public final AppCompatImageView imageWatermark;

    /**
     * Typed as plain View, so any view class at that place in the layout can be passed in.
     */
    @NonNull
    public final View ispBackgroundView;

    @NonNull
    public final AppCompatImageView ispImageView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final FrameLayout playerViewContainer;

    @NonNull
    public final ProgressBar progress;

    /**
     * Also typed as plain View, unlike the ProgressBar fields around it.
     */
    @NonNull
    public final View progressBackground;

    @NonNull
    public final ProgressBar progressBarBrightness;

    @NonNull
    public final ProgressBar progressBarVolume;

    @NonNull
    public final MaterialButton progressViewSkip;

    @NonNull
    public final LinearLayout shortsHoldSpeedBadge;

    @NonNull
    public final AppCompatImageView shortsHoldSpeedIcon;

    @NonNull
    public final MaterialTextView shortsHoldSpeedLabel;

    @NonNull
    public final MaterialTextView textIspMessage;

    @NonNull
    public final AppCompatTextView textSkipStartTitration;

    @NonNull
    public final AppCompatTextView textStartFromBeginning;

    @NonNull
    public final MaterialTextView textVideoDescription;

    @NonNull
    public final MaterialTextView textVideoTitle;

    /**
     * Not final and not assigned anywhere in this class; it stays null until other code sets it,
     * so readers must handle null.
     */
    public PlayerViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name, after the binding component, root and
     * observed-field count. Callers must keep that order, because several parameters share a type
     * and a swap would still compile; for example, icUnlock and imageBack are both
     * AppCompatImageButton.
     */
    public FragmentShortsClipPlayerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton adsCounterView, ConstraintLayout constraintNextEpisode,
        ConstraintLayout containerBrightness, ConstraintLayout containerVolume,
        AppCompatImageView exoReplay, AppCompatImageButton icUnlock,
        AppCompatImageButton imageBack, AppCompatImageView imageBrightnessLogo,
        AppCompatImageButton imageCancelSkipTitration, AppCompatImageView imageVolumeLogo,
        AppCompatImageView imageWatermark, View ispBackgroundView, AppCompatImageView ispImageView,
        PlayerView playerView, FrameLayout playerViewContainer, ProgressBar progress,
        View progressBackground, ProgressBar progressBarBrightness, ProgressBar progressBarVolume,
        MaterialButton progressViewSkip, LinearLayout shortsHoldSpeedBadge,
        AppCompatImageView shortsHoldSpeedIcon, MaterialTextView shortsHoldSpeedLabel,
        MaterialTextView textIspMessage, AppCompatTextView textSkipStartTitration,
        AppCompatTextView textStartFromBeginning, MaterialTextView textVideoDescription,
        MaterialTextView textVideoTitle) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track for a
        // subclass's registration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsCounterView = adsCounterView;
        this.constraintNextEpisode = constraintNextEpisode;
        this.containerBrightness = containerBrightness;
        this.containerVolume = containerVolume;
        this.exoReplay = exoReplay;
        this.icUnlock = icUnlock;
        this.imageBack = imageBack;
        this.imageBrightnessLogo = imageBrightnessLogo;
        this.imageCancelSkipTitration = imageCancelSkipTitration;
        this.imageVolumeLogo = imageVolumeLogo;
        this.imageWatermark = imageWatermark;
        this.ispBackgroundView = ispBackgroundView;
        this.ispImageView = ispImageView;
        this.playerView = playerView;
        this.playerViewContainer = playerViewContainer;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.progressBarBrightness = progressBarBrightness;
        this.progressBarVolume = progressBarVolume;
        this.progressViewSkip = progressViewSkip;
        this.shortsHoldSpeedBadge = shortsHoldSpeedBadge;
        this.shortsHoldSpeedIcon = shortsHoldSpeedIcon;
        this.shortsHoldSpeedLabel = shortsHoldSpeedLabel;
        this.textIspMessage = textIspMessage;
        this.textSkipStartTitration = textSkipStartTitration;
        this.textStartFromBeginning = textStartFromBeginning;
        this.textVideoDescription = textVideoDescription;
        this.textVideoTitle = textVideoTitle;
    }
}

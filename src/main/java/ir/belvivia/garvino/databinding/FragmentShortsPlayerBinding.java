/*
 * Keeps final references to seven views of a shorts player layout on top of ViewDataBinding; it
 * declares no binding variable, and its constructor only stores the views it is given.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShortsPlayerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout onboardingHintOverlay;

    @NonNull
    public final ProgressBar onboardingHintProgress;

    @NonNull
    public final MaterialButton playbackRestrictionAction;

    @NonNull
    public final TextView playbackRestrictionMessage;

    @NonNull
    public final LinearLayout playbackRestrictionOverlay;

    @NonNull
    public final ViewPager2 shortsPager;

    @NonNull
    public final FrameLayout shortsPlayerParkingContainer;

    /**
     * Parameters follow the alphabetical order of the field names; onboardingHintOverlay and
     * playbackRestrictionOverlay are both LinearLayout, so swapping them would still compile, and
     * callers must keep the order.
     */
    public FragmentShortsPlayerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout onboardingHintOverlay,
        ProgressBar onboardingHintProgress, MaterialButton playbackRestrictionAction,
        TextView playbackRestrictionMessage, LinearLayout playbackRestrictionOverlay,
        ViewPager2 shortsPager, FrameLayout shortsPlayerParkingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingHintOverlay = onboardingHintOverlay;
        this.onboardingHintProgress = onboardingHintProgress;
        this.playbackRestrictionAction = playbackRestrictionAction;
        this.playbackRestrictionMessage = playbackRestrictionMessage;
        this.playbackRestrictionOverlay = playbackRestrictionOverlay;
        this.shortsPager = shortsPager;
        this.shortsPlayerParkingContainer = shortsPlayerParkingContainer;
    }
}

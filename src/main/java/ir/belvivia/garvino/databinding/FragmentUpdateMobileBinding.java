/*
 * Exposes typed references to the nineteen id-bearing views of a layout so callers can read and
 * change them directly. It declares no view model, and nothing here binds data. A subclass scans
 * the inflated tree, casts each entry to its view type and passes the results to the constructor,
 * which only stores them. Which view lands in which field depends only on argument order, so the
 * parameter list and the subclass's cast order must stay aligned.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.AppButton;

public abstract class FragmentUpdateMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonNegative;

  @NonNull
  public final AppButton buttonPositive;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView downloadSizeText;

  @NonNull
  public final MaterialTextView downloadStatusText;

  @NonNull
  public final MaterialTextView downloadedValueText;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialTextView mgText;

  @NonNull
  public final MaterialTextView settingDescription;

  @NonNull
  public final MaterialTextView settingTitle;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatImageView tickMark;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Several parameters share a type, for example the two AppButtons and the many
   * MaterialTextViews. Swapping two of them still compiles but wires the wrong views, so argument
   * order must match exactly.
   */
  public FragmentUpdateMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonNegative, AppButton buttonPositive,
      MaterialTextView descriptionText, MaterialTextView downloadSizeText,
      MaterialTextView downloadStatusText, MaterialTextView downloadedValueText,
      LinearLayout errorContainer, MaterialTextView errorDescription,
      MaterialTextView errorTitle, AppCompatImageView imageLogo, LottieAnimationView lottieView,
      MaterialTextView mgText, MaterialTextView settingDescription, MaterialTextView settingTitle,
      LinearLayout settingsContainer, ConstraintLayout statusContainer,
      AppCompatImageView tickMark, MaterialTextView titleText, View view3) {
    // FragmentUpdateMobileBindingImpl passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.descriptionText = descriptionText;
    this.downloadSizeText = downloadSizeText;
    this.downloadStatusText = downloadStatusText;
    this.downloadedValueText = downloadedValueText;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.imageLogo = imageLogo;
    this.lottieView = lottieView;
    this.mgText = mgText;
    this.settingDescription = settingDescription;
    this.settingTitle = settingTitle;
    this.settingsContainer = settingsContainer;
    this.statusContainer = statusContainer;
    this.tickMark = tickMark;
    this.titleText = titleText;
    this.view3 = view3;
  }
}

/*
 * Holds typed references to 26 views arranged as three option groups: size, background and colour.
 * Each group has a LinearLayoutCompat, a title text view, and three FrameLayout containers, each
 * matched by name with an AppCompatRadioButton: small, medium and large; off, dark and light;
 * black, white and yellow. A separate title text view and an ImageButton sit outside the groups.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view in its final field.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayerSubtitleConfigurationDialogBinding extends ViewDataBinding {
  /**
   * Containers and radio buttons pair by matching suffix, as frmContainerSizeSmall and
   * radioBtnSizeSmall. The nine containers are all FrameLayout, so only the field name tells which
   * option a container belongs to.
   */
  public final FrameLayout frmContainerBackgroundDark;
  public final FrameLayout frmContainerBackgroundLight;
  public final FrameLayout frmContainerBackgroundOff;
  public final FrameLayout frmContainerColorBlack;
  public final FrameLayout frmContainerColorWhite;
  public final FrameLayout frmContainerColorYellow;
  public final FrameLayout frmContainerSizeLarge;
  public final FrameLayout frmContainerSizeMedium;
  public final FrameLayout frmContainerSizeSmall;
  public final ImageButton imgBack;
  public final LinearLayoutCompat linearBackground;
  public final LinearLayoutCompat linearColor;
  public final LinearLayoutCompat linearSize;
  public final AppCompatRadioButton radioBtnBackgroundDark;
  public final AppCompatRadioButton radioBtnBackgroundLight;
  public final AppCompatRadioButton radioBtnBackgroundOff;
  public final AppCompatRadioButton radioBtnColorBlack;
  public final AppCompatRadioButton radioBtnColorWhite;
  public final AppCompatRadioButton radioBtnColorYellow;
  public final AppCompatRadioButton radioBtnSizeLarge;
  public final AppCompatRadioButton radioBtnSizeMedium;
  public final AppCompatRadioButton radioBtnSizeSmall;
  /**
   * txtTitle is separate from the three group titles txtTitleBackground, txtTitleColor and
   * txtTitleSize that follow it.
   */
  public final AppCompatTextView txtTitle;
  public final AppCompatTextView txtTitleBackground;
  public final AppCompatTextView txtTitleColor;
  public final AppCompatTextView txtTitleSize;
  /**
   * Parameters run in alphabetical field order, which mixes the three groups: the first nine
   * arguments are all the FrameLayouts, from background dark through size small. A caller must
   * keep that exact sequence, because same-typed arguments are not checked against their meaning.
   */
  public FragmentPlayerSubtitleConfigurationDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout frmContainerBackgroundDark,
      FrameLayout frmContainerBackgroundLight, FrameLayout frmContainerBackgroundOff,
      FrameLayout frmContainerColorBlack, FrameLayout frmContainerColorWhite,
      FrameLayout frmContainerColorYellow, FrameLayout frmContainerSizeLarge,
      FrameLayout frmContainerSizeMedium, FrameLayout frmContainerSizeSmall,
      ImageButton imgBack,
      LinearLayoutCompat linearBackground,
      LinearLayoutCompat linearColor,
      LinearLayoutCompat linearSize,
      AppCompatRadioButton radioBtnBackgroundDark,
      AppCompatRadioButton radioBtnBackgroundLight,
      AppCompatRadioButton radioBtnBackgroundOff,
      AppCompatRadioButton radioBtnColorBlack,
      AppCompatRadioButton radioBtnColorWhite,
      AppCompatRadioButton radioBtnColorYellow,
      AppCompatRadioButton radioBtnSizeLarge,
      AppCompatRadioButton radioBtnSizeMedium,
      AppCompatRadioButton radioBtnSizeSmall, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleBackground,
      AppCompatTextView txtTitleColor,
      AppCompatTextView txtTitleSize) {
    // Only the first three arguments go to ViewDataBinding; the rest are stored as they arrive.
    super(_bindingComponent, _root, _localFieldCount);
    this.frmContainerBackgroundDark = frmContainerBackgroundDark;
    this.frmContainerBackgroundLight = frmContainerBackgroundLight;
    this.frmContainerBackgroundOff = frmContainerBackgroundOff;
    this.frmContainerColorBlack = frmContainerColorBlack;
    this.frmContainerColorWhite = frmContainerColorWhite;
    this.frmContainerColorYellow = frmContainerColorYellow;
    this.frmContainerSizeLarge = frmContainerSizeLarge;
    this.frmContainerSizeMedium = frmContainerSizeMedium;
    this.frmContainerSizeSmall = frmContainerSizeSmall;
    this.imgBack = imgBack;
    this.linearBackground = linearBackground;
    this.linearColor = linearColor;
    this.linearSize = linearSize;
    this.radioBtnBackgroundDark = radioBtnBackgroundDark;
    this.radioBtnBackgroundLight = radioBtnBackgroundLight;
    this.radioBtnBackgroundOff = radioBtnBackgroundOff;
    this.radioBtnColorBlack = radioBtnColorBlack;
    this.radioBtnColorWhite = radioBtnColorWhite;
    this.radioBtnColorYellow = radioBtnColorYellow;
    this.radioBtnSizeLarge = radioBtnSizeLarge;
    this.radioBtnSizeMedium = radioBtnSizeMedium;
    this.radioBtnSizeSmall = radioBtnSizeSmall;
    this.txtTitle = txtTitle;
    this.txtTitleBackground = txtTitleBackground;
    this.txtTitleColor = txtTitleColor;
    this.txtTitleSize = txtTitleSize;
  }
}

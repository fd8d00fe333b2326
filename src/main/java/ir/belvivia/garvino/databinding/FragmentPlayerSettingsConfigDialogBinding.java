/*
 * Holds typed references to nine views: three ConstraintLayouts, each matched by name with an
 * AppCompatRadioButton (auto, optimise, manual), two LinearLayoutCompat groups, and a
 * SwitchCompat. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps every view in a public final field.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayerSettingsConfigDialogBinding extends ViewDataBinding {
  public final SwitchCompat autoPlayNextEpisodeSwitch;
  public final ConstraintLayout autoQuality;
  public final LinearLayoutCompat linearAutoPlayNextEpisode;
  public final LinearLayoutCompat linearQuality;
  public final ConstraintLayout manualQuality;
  public final ConstraintLayout optimiseQuality;
  public final AppCompatRadioButton radioBtnAuto;
  public final AppCompatRadioButton radioBtnManual;
  public final AppCompatRadioButton radioBtnOptimise;

  /**
   * Views are taken in alphabetical order of their field names. A caller must keep that order,
   * because swapping two arguments of the same type still compiles but stores the wrong view in
   * each field.
   */
  public FragmentPlayerSettingsConfigDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SwitchCompat autoPlayNextEpisodeSwitch,
      ConstraintLayout autoQuality,
      LinearLayoutCompat linearAutoPlayNextEpisode,
      LinearLayoutCompat linearQuality,
      ConstraintLayout manualQuality,
      ConstraintLayout optimiseQuality,
      AppCompatRadioButton radioBtnAuto,
      AppCompatRadioButton radioBtnManual,
      AppCompatRadioButton radioBtnOptimise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayNextEpisodeSwitch = autoPlayNextEpisodeSwitch;
    this.autoQuality = autoQuality;
    this.linearAutoPlayNextEpisode = linearAutoPlayNextEpisode;
    this.linearQuality = linearQuality;
    this.manualQuality = manualQuality;
    this.optimiseQuality = optimiseQuality;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnManual = radioBtnManual;
    this.radioBtnOptimise = radioBtnOptimise;
  }
}

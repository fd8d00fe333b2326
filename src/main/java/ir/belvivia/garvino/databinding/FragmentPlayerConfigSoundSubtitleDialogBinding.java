/*
 * Holds typed references to five views: a LinearLayoutCompat and a RecyclerView each for sound and
 * for subtitle, plus an AppCompatImageButton. The constructor passes its first three arguments to
 * ViewDataBinding and stores each view in a public final field, so the references stay fixed for
 * the binding's life.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlayerConfigSoundSubtitleDialogBinding extends ViewDataBinding {
  public final LinearLayoutCompat linearSound;
  public final LinearLayoutCompat linearSubtitle;
  public final RecyclerView rvSound;
  public final RecyclerView rvSubtitle;
  public final AppCompatImageButton subtitleConfigButton;
  public FragmentPlayerConfigSoundSubtitleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearSound,
      LinearLayoutCompat linearSubtitle,
      RecyclerView rvSound, RecyclerView rvSubtitle,
      AppCompatImageButton subtitleConfigButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSound = linearSound;
    this.linearSubtitle = linearSubtitle;
    this.rvSound = rvSound;
    this.rvSubtitle = rvSubtitle;
    this.subtitleConfigButton = subtitleConfigButton;
  }
}

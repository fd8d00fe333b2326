/*
 * Holds the test download screen's four buttons and its status text as final fields, plus a
 * nullable view-model slot. The subclass passes these in from its mapped bindings array.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.testdownload.DownloadTestViewModel;

public abstract class FragmentTestDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView textStatus;

  public FragmentTestDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPause, Button btnResume, Button btnStart, Button btnStop, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.textStatus = textStatus;
  }

  /**
   * No abstract setter is declared here, so setViewModel exists only on the Impl subclass.
   */
  @Nullable
  public DownloadTestViewModel mViewModel;
}

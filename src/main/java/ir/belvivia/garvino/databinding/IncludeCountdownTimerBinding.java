/*
 * Holds the views of a countdown layout and a bindable remaining-time string, which a subclass
 * pushes into four text views for day, hour, minute and second. The constructor only stores the
 * views it is handed. The remaining time arrives later through setRemainTime, whose implementation
 * decides when the text views are refreshed.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeCountdownTimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCountDownTimer;

  @NonNull
  public final MaterialTextView textTimerDay;

  @NonNull
  public final MaterialTextView textTimerHour;

  @NonNull
  public final MaterialTextView textTimerMinute;

  @NonNull
  public final MaterialTextView textTimerSecond;

  @Bindable
  public String mRemainTime;

  public IncludeCountdownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llCountDownTimer, MaterialTextView textTimerDay,
      MaterialTextView textTimerHour, MaterialTextView textTimerMinute,
      MaterialTextView textTimerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountDownTimer = llCountDownTimer;
    this.textTimerDay = textTimerDay;
    this.textTimerHour = textTimerHour;
    this.textTimerMinute = textTimerMinute;
    this.textTimerSecond = textTimerSecond;
  }

  public abstract void setRemainTime(@Nullable String remainTime);
}

/*
 * Declares the countdown layout's binding: five views held as final fields and one bindable
 * string, mRemainTime, that a subclass feeds to the four timer text views. Callers get an instance
 * through inflate, which hands the layout resource to the data binding library. The library picks
 * the concrete subclass and fills the fields through the constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

public abstract class ViewCountdownTimerBinding extends ViewDataBinding {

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

  /**
   * Remaining-time text; on each rebind the same value goes to the adapters of all four timer
   * views.
   */
  @Bindable
  public String mRemainTime;

  public ViewCountdownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_countdown_timer; attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.<ViewCountdownTimerBinding>inflateInternal(inflater, R.layout.view_countdown_timer, root, attachToRoot, component);
  }
}

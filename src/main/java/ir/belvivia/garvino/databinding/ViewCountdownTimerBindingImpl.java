/*
 * Concrete countdown binding: it maps the five tagged views into the parent's fields, then keeps a
 * dirty bitmask that setRemainTime and invalidateAll mark and executeBindings consumes. Bit 0x1
 * records a new remaining-time string and bit 0x2 a full refresh. The mask starts at -1, so every
 * bit counts as dirty before the first pass.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCountdownTimerBindingImpl extends ViewCountdownTimerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ViewCountdownTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewCountdownTimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the container and slots 1 to 4 run from seconds to days, so the text views are
    // passed in reverse slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.llCountDownTimer.setTag(null);
    this.textTimerDay.setTag(null);
    this.textTimerHour.setTag(null);
    this.textTimerMinute.setTag(null);
    this.textTimerSecond.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass draws the views even before any time is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the id this binding takes as remainTime; any other id changes nothing and returns
    // false.
    if (24 == variableId) {
      setRemainTime((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRemainTime(@Nullable String RemainTime) {
    this.mRemainTime = RemainTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter racing with this pass re-marks the mask for
      // a later one.
      mDirtyFlags = 0;
    }
    java.lang.String remainTime = mRemainTime;
    // Example: after setRemainTime the mask is 0x1, 0x1 & 0x3 is nonzero, and all four views get
    // the string, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerDay(this.textTimerDay, remainTime);
        ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerHour(this.textTimerHour, remainTime);
        ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerMinute(this.textTimerMinute, remainTime);
        ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerSecond(this.textTimerSecond, remainTime);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

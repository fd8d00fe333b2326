/*
 * Fills in the countdown binding. setRemainTime stores the string, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later hands that same string to four adapter calls, one
 * per time unit. Dirty bits are read and cleared under this object's lock, so a value set while
 * bindings run stays pending for the next pass. Construction marks a full rebind, so the adapters
 * run once even before any time is set.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.Nullable;

import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class IncludeCountdownTimerBindingImpl extends IncludeCountdownTimerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeCountdownTimerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Maps five views into an array by their layout tags, and slot order decides which view
        // lands in which field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCountdownTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings relied on, once the views are already held in fields.
        this.llCountDownTimer.setTag(null);
        this.textTimerDay.setTag(null);
        this.textTimerHour.setTag(null);
        this.textTimerMinute.setTag(null);
        this.textTimerSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging them, and 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
        if (24 == variableId) {
            // A value that is not a String throws ClassCastException here, and any id other than
            // 24 leaves state alone and returns false.
            setRemainTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTime(@Nullable java.lang.String RemainTime) {
        this.mRemainTime = RemainTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remainTime = mRemainTime;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so all four adapters
        // run with mRemainTime still null. After setRemainTime the flags gain 0x1, and the
        // adapters run again with the new string.
        if ((dirtyFlags & 0x3L) != 0) {
                CoreBindingAdaptersKt.setCountDownTimerDay(this.textTimerDay, remainTime);
                CoreBindingAdaptersKt.setCountDownTimerHour(this.textTimerHour, remainTime);
                CoreBindingAdaptersKt.setCountDownTimerMinute(this.textTimerMinute, remainTime);
                CoreBindingAdaptersKt.setCountDownTimerSecond(this.textTimerSecond, remainTime);
        }
    }
    // dirty flags: 0x1 remainTime, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

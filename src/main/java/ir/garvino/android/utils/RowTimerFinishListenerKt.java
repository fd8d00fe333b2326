/*
 * Reports a timer as done when its time is null, zero, or calculateTimeFromNow returns a negative
 * value.
 */
package ir.garvino.android.utils;

public abstract class RowTimerFinishListenerKt {
    public static final boolean isTimeZero(Long time) {
        if (time == null || time.longValue() == 0 || DateUtils.INSTANCE.calculateTimeFromNow(time) < 0) {
            return true;
        }
        return false;
    }
}

/*
 * Stand-in for ir.hamsaa.persiandatepicker.Listener (library not served by Maven Central): what
 * PersianDatePickerDialog tells its caller.
 */
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}

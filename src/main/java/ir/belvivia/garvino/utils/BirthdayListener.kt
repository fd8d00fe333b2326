package ir.belvivia.garvino.utils

import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.util.Date

/**
 * Selection listener for **Choose Your Birthday** dialog to collaborate with [DialogCallbacks].
 */
class BirthdayListener(private val dialogCallbacks: DialogCallbacks) : Listener {

  /**
   * Pass confirm birthday date to [dialogCallbacks].
   *
   * @param persianCalendar the date picked up by the user.
   */
  override fun onDateSelected(persianCalendar: PersianCalendar) {
    // The picked Persian date is converted to a plain Date through its epoch milliseconds, so
    // receivers get the same instant whatever calendar system was used.
    dialogCallbacks.onBirthdaySelected(Date(persianCalendar.timeInMillis))
  }

  /**
   * Nothing to do when the picker is dismissed.
   */
  override fun onDismissed() {
  }

}

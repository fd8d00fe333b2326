/*
 * Maps a transaction date to a Persian-calendar month header id and label. A missing date yields
 * id -1.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import ir.garvino.android.utils.TimeUtils
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.Calendar
import java.util.Date
import kotlin.Pair

object TransactionUtils {
    fun getTransactionHeaderIdAndValue(context: Context, date: Date?): Pair<Long, String> {
        return if (date != null) {
            val persianCalendar = PersianCalendar(date.time)
            // For example, YEAR 1402 with MONTH 5 gives 1402 * 100 + 5 = 140205.
            Pair(
                (persianCalendar.get(Calendar.YEAR) * 100 + persianCalendar.get(Calendar.MONTH)).toLong(),
                TimeUtils.getTransactionYearMonth(context, persianCalendar)
            )
        } else Pair(-1L, "")
    }
}

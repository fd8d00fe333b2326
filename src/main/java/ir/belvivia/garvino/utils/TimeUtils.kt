/*
 * Formats dates and durations as Persian display text. A calendar becomes a localized
 * month-and-year string, and a count of seconds becomes day, hour and minute words.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import ir.belvivia.garvino.R

object TimeUtils {
    /**
     * @param calendar can be null or type of [PersianCalendar]
     */
    fun getTransactionYearMonth(
        context: Context,
        calendar: PersianCalendar?
    ): String {
        // A null calendar gives an empty string rather than a formatted resource.
        return if (calendar != null) context.getString(
            R.string.date_month_and_year,
            calendar.persianMonthName,
            calendar.persianYear
        ) else ""
    }

    fun allSecondsToDurationWords(seconds: Int): String {
        // The units are whole days, then whole hours of the remainder, then whole minutes.
        // Leftover seconds are dropped, so any input under 60 gives an empty string.
        val days: Int = seconds / 86400
        val daysRemainder: Int = seconds % 86400
        val hours: Int = daysRemainder / 3600
        val hoursRemainder: Int = daysRemainder % 3600
        val minutes: Int = hoursRemainder / 60
        val textBuilder = StringBuilder()
        if (days > 0) {
            textBuilder.append("$days روز ")
        }
        if (hours > 0) {
            textBuilder.append("$hours ساعت ")
        }
        // Puts "و" only between hours and minutes. For example, 90061 gives days 1, remainder
        // 3661, hours 1, remainder 61, minutes 1, which reads "1 روز 1 ساعت و 1 دقیقه".
        if (hours > 0 && minutes > 0) {
            textBuilder.append("و ")
        }
        if (minutes > 0) {
            textBuilder.append("$minutes دقیقه ")
        }
        // Trims the trailing space left by the last appended unit.
        return textBuilder.toString().trim()
    }
}

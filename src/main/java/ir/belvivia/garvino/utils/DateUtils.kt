/*
 * Converts between milliseconds and hour/minute/second parts, and turns a timestamp string into a
 * Persian calendar date; the three functions share no state.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.VideoDurationModel
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Hours are not wrapped at 24, so 90,061,000 ms gives 25 h, 1 min, 1 s; minutes and seconds
     * are reduced modulo 60.
     */
    fun convertMillisToFormattedTime(millis: Long): VideoDurationModel {
        return VideoDurationModel(
            hour = TimeUnit.MILLISECONDS.toHours(millis).toInt(),
            minute = (TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)).toInt(),
            second = (TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)).toInt()
        )
    }

    fun convertDateToJalai(date: String): String {
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        ).parse(date)?.let { dateTime ->
            val calendar = PersianCalendar(dateTime.time)
            return "${calendar.persianYear}/${calendar.persianMonth}/${calendar.persianDay}"
        }
        // Reached only when parse returns null; input that does not match the pattern makes parse
        // throw a ParseException instead.
        return ""
    }

    fun convertTimeToMillis(hour: Int, minute: Int, second: Int): Long {
        // For example, 1, 2, 3 gives 3,723,000.
        return (hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000).toLong()
    }
}

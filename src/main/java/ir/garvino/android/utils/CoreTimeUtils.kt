/*
 * Formats dates and durations for display, mostly in Persian calendar terms.
 * `formatLiveChannelScheduleText` parses a timestamp and measures how many calendar days it lies
 * from an anchor using `dayOffsetFrom` and `startOfDayMillis`. It then picks a relative-day phrase
 * or a weekday and date, and always appends a clock from `formatPersianClock`. `formatToMilitary`
 * provides the two-digit padding for every other formatter.
 */
package ir.garvino.android.utils

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CoreTimeUtils {
    fun formatLiveChannelScheduleText(
        startTimeRaw: String?,
        todayRaw: String? = null
    ): String? {
        // Null or blank input returns null before any parsing happens.
        val raw = startTimeRaw?.takeIf { it.isNotBlank() } ?: return null
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val startDate = parser.parse(raw) ?: return null
            // A null `todayRaw` anchors to the current time. An unparseable value throws, and the
            // catch below turns that into null.
            val anchorDate = todayRaw?.let { parser.parse(it) } ?: Date()
            val p = PersianCalendar(startDate.time)
            val clock = formatPersianClock(p)

            // Offsets 0, 1 and 2 get fixed relative-day phrases. Any other offset, including
            // negative ones for past starts, falls through to weekday, day and month name.
            return when (dayOffsetFrom(startDate, anchorDate)) {
                0 -> {
                    "امروز ساعت $clock"
                }

                1 -> {
                    "فردا ساعت $clock"
                }

                2 -> {
                    "پس\u200cفردا ساعت $clock"
                }

                else -> {
                    val weekDay = p.persianWeekDayName
                    val day = p.persianDay
                    val month = p.persianMonthName
                    "$weekDay $day $month ساعت $clock"
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    fun dayOffsetFrom(start: Date, anchor: Date): Int {
        // Both dates are first truncated to local midnight, so the time of day cannot shift the
        // result. For example, a start at 20:00 the next day against an anchor at 09:00 gives
        // 86,400,000 / 86,400,000 = 1.
        val day = 24L * 60L * 60L * 1000L
        return ((startOfDayMillis(start) - startOfDayMillis(anchor)) / day).toInt()
    }

    fun startOfDayMillis(date: Date): Long {
        // Uses the default time zone, so "midnight" is local midnight.
        val c = Calendar.getInstance()
        c.time = date
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    fun formatPersianClock(p: PersianCalendar): String {
        // Hour and minute are read through the Calendar fields and zero-padded. For example, 9 and
        // 5 give "09:05".
        return formatToMilitary(p[Calendar.HOUR_OF_DAY]) + ":" + formatToMilitary(p[Calendar.MINUTE])
    }

    fun getCreationDate(createdAt: Date?): String {
        // A null date gives an empty string.
        return createdAt?.let { PersianCalendar(it.time).persianShortDate } ?: ""
    }

    fun getPersianCalenderDate(createdAt: Date?): Date? {
        return createdAt?.let { PersianCalendar(it.time).time }
    }

    fun getCreationDateTime(createdAt: Date?): String {
        val persianCalendar = createdAt?.let { PersianCalendar(it.time) }
        // Produces year/month/day - hour:minute from the Persian fields. Each part is padded to at
        // least two digits, and a null date gives an empty string.
        return persianCalendar?.run {
            "${formatToMilitary(this.persianYear)}/${
                formatToMilitary(
                    this.persianMonth
                )
            }/${formatToMilitary(this.persianDay)}" +
                    " - ${formatToMilitary(this[Calendar.HOUR_OF_DAY])}:${formatToMilitary(this[Calendar.MINUTE])}"
        } ?: ""
    }

    fun getRemainingDisplayTime(remainingTimeInMilliseconds: Long): String {
        // Minutes are not wrapped at 60. For example, 3,725,000 ms gives 62 minutes and 5 seconds,
        // shown as "62:05".
        val minutes = remainingTimeInMilliseconds / (1000 * 60)
        val seconds = (remainingTimeInMilliseconds / 1000) % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    fun formatToMilitary(time: Int): String {
        // `Locale.US` keeps ASCII digits. Values of 100 or more are printed unpadded at full
        // width.
        return String.format(Locale.US, "%02d", time)
    }

}

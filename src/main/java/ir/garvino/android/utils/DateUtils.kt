/*
 * Converts between timestamp strings, millisecond counts and hour/minute/second/day breakdowns.
 * Parsing uses the pattern `yyyy-MM-dd'T'HH:mm:ss` in the default time zone.
 */
package ir.garvino.android.utils

import android.annotation.SuppressLint
import ir.garvino.android.data.local.VideoDurationModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
object DateUtils {
    /**
     * Hours are removed, so only minutes within the hour and seconds remain. For example,
     * 3,725,000 ms gives "02:05". No locale is passed, so the default locale's digits are used.
     */
    fun getMinAndSecString(millis: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )
        )
    }

    fun convertTimeToMillis(duration: VideoDurationModel): Long {
        return with(duration) { convertTimeToMillis(hour, minute, second) }
    }

    fun convertTimeToMillis(hour: Int, minute: Int, second: Int): Long {
        // The sum is computed in Int and widened afterwards. For example, 1 h 2 m 5 s gives
        // 3,600,000 + 120,000 + 5,000 = 3,725,000.
        return (hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000).toLong()
    }

    fun isTimeValid(current: String, to: String): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Returns true only when `current` is strictly earlier than `to`. An unparseable string
        // throws.
        return simpleDateFormat.parse(current).before(simpleDateFormat.parse(to))
    }

    fun convertDateToMillis(dateTime: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val mDate = sdf.parse(dateTime)
        // Zero is returned only when parse yields null; malformed text throws instead.
        return mDate?.time ?: 0
    }

    fun String.convertSimpleFormatToMilli(): Long? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val mDate = sdf.parse(this)
        return mDate?.time
    }

    /**
     * Splits the value into whole days plus remaining hours, minutes and seconds. For example,
     * 90,061,000 ms gives 1 day, 1 h, 1 m, 1 s.
     */
    fun convertMillisToFormattedDayTime(timeLeftInMillis: Long) = with(timeLeftInMillis) {
        VideoDurationModel(
            hour = TimeUnit.MILLISECONDS.toHours(this).rem(TimeUnit.DAYS.toHours(1)).toInt(),
            minute = TimeUnit.MILLISECONDS.toMinutes(this).rem(TimeUnit.HOURS.toMinutes(1)).toInt(),
            second = TimeUnit.MILLISECONDS.toSeconds(this).rem(TimeUnit.MINUTES.toSeconds(1)).toInt(),
            day = TimeUnit.MILLISECONDS.toDays(this).toInt()
        )
    }

    fun getNowTimeGmt(): Long {
        // Epoch milliseconds, which do not depend on the device time zone.
        return System.currentTimeMillis()
    }


}

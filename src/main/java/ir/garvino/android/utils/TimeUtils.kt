/*
 * Formats calendar and duration values for display: a month-and-year header, a colon-separated
 * time string converted to milliseconds, and a seconds count spelled out as day, hour and minute
 * words.
 */
package ir.garvino.android.utils

import android.content.Context

import com.elsazo.core.R

import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.util.concurrent.TimeUnit

object TimeUtils {
    fun getTransactionYearMonth(context: Context, calendar: PersianCalendar?): String {
        // A null calendar yields an empty string rather than a header.
        return calendar?.let { state ->
            context.getString(R.string.transaction_header,
                state.persianMonthName,
                state.persianYear)
        } ?: ""
    }

    // Parses "HH:mm:ss"; falls back to 60 seconds when the result is zero
    fun convertTTLTimeStringToMiliSeconds(timeString: String): Long {
        // Parts that are missing or not numeric count as zero, so "01:30" gives 5,400,000 ms and
        // "abc" gives the 60,000 ms fallback.
        val split = timeString.split(":")
        val value = TimeUnit.HOURS.toMillis(split.getOrNull(0)?.toLongOrNull() ?: 0L) +
                TimeUnit.MINUTES.toMillis(split.getOrNull(1)?.toLongOrNull() ?: 0L) +
                TimeUnit.SECONDS.toMillis(split.getOrNull(2)?.toLongOrNull() ?: 0L)
        return value.takeIf { it != 0L } ?: TimeUnit.SECONDS.toMillis(60)
    }

    /**
     * Leftover seconds are dropped, and the joining word goes only between nonzero hours and
     * minutes; 90061 yields one day, one hour and one minute, and anything under 60 yields empty
     * text.
     */
    fun allSecondsToDurationWords(seconds: Int): String {
        val d = seconds / 86400
        val h = seconds % 86400 / 3600
        val m = seconds % 86400 % 3600 / 60
        val stringBuilder = StringBuilder()
        if (d > 0) stringBuilder.append(d.toString() + " روز ")
        if (h > 0) stringBuilder.append(h.toString() + " ساعت ")
        if (h > 0 && m > 0) stringBuilder.append("و ")
        if (m > 0) stringBuilder.append(m.toString() + " دقیقه ")
        return stringBuilder.toString().trim()
    }
}

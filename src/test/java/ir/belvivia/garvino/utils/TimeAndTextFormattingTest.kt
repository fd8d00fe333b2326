/*
 * Checks how the app's helpers turn numbers and dates into display text. Seconds become Persian
 * duration words, a Persian calendar becomes a month-and-year string, and milliseconds become
 * hours, minutes and seconds and back. TTL strings become milliseconds, and rial amounts become
 * grouped toman prices. Where an expected value depends on resources, it is built through the same
 * application context and string resource the helper uses.
 */
package ir.belvivia.garvino.utils

import org.robolectric.RuntimeEnvironment
import android.content.Context
import ir.garvino.android.utils.TextUtils
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.GregorianCalendar
import ir.garvino.android.utils.TimeUtils as CoreTimeFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeAndTextFormattingTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun durationWordsDropSecondsAndJoinOnlyHoursAndMinutes() {
        // 90061 = 86400 + 3600 + 60 + 1: one day, one hour and one minute, with the last second
        // dropped.
        assertEquals("1 روز 1 ساعت و 1 دقیقه", TimeUtils.allSecondsToDurationWords(90061))
        // 86460 = 86400 + 60: the zero hour is left out, and the day and minute stand without the
        // joining word.
        assertEquals("1 روز 1 دقیقه", TimeUtils.allSecondsToDurationWords(86460))
        // 7259 = 7200 + 59, so the 59 seconds are dropped and only the two hours remain.
        assertEquals("2 ساعت", TimeUtils.allSecondsToDurationWords(7259))
        // Under a minute, and negative totals, leave nothing to show.
        assertEquals("", TimeUtils.allSecondsToDurationWords(59))
        assertEquals("", TimeUtils.allSecondsToDurationWords(-120))
    }

    @Test
    fun transactionMonthIsThePersianMonthAndYear() {
        // Month index 3 is April, so this is 21 April 2023, the first day of the second Persian
        // month of 1402.
        val calendar = PersianCalendar(GregorianCalendar(2023, 3, 21, 12, 0).timeInMillis)
        assertEquals(
            context.getString(ir.belvivia.garvino.R.string.date_month_and_year, "اردیبهشت", "1402"),
            TimeUtils.getTransactionYearMonth(context, calendar)
        )
        assertEquals("", TimeUtils.getTransactionYearMonth(context, null))
    }

    @Test
    fun millisSplitIntoHoursMinutesSeconds() {
        // 3,725,000 ms = 3725 s = 1 h, 2 min and 5 s.
        val duration = DateUtils.convertMillisToFormattedTime(3_725_000)
        assertEquals(listOf(1, 2, 5), listOf(duration.hour, duration.minute, duration.second))
        // Hours are not wrapped at a day.
        assertEquals(25, DateUtils.convertMillisToFormattedTime(90_000_000).hour)
        assertEquals(3_725_000L, DateUtils.convertTimeToMillis(1, 2, 5))
    }

    @Test
    fun ttlStringFallsBackToOneMinute() {
        assertEquals(90_000L, CoreTimeFormat.convertTTLTimeStringToMiliSeconds("00:01:30"))
        // A zero time and an unparseable string both fall back to 60,000 ms.
        assertEquals(60_000L, CoreTimeFormat.convertTTLTimeStringToMiliSeconds("00:00:00"))
        assertEquals(60_000L, CoreTimeFormat.convertTTLTimeStringToMiliSeconds("soon"))
    }

    @Test
    fun pricesAreShownInTomanWithGrouping() {
        // The amount is divided by ten and truncated: 12,345 gives 1234.
        assertEquals(1234L, TextUtils.getPriceInToman(12_345))
        assertEquals(0L, TextUtils.getPriceInToman(null))
        assertEquals(
            context.getString(com.elsazo.core.R.string.price, "123,456"),
            TextUtils.getDisplayPrice(context, 1_234_560)
        )
        assertNull(TextUtils.commaSeparatedNumber(null))
    }
}

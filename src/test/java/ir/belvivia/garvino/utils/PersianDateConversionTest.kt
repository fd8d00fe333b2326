package ir.belvivia.garvino.utils

import ir.garvino.android.utils.CoreTimeUtils
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Gregorian to Persian (Jalali) through the app's date helpers, and back through the calendar the
 * date picker hands to the app.
 */
class PersianDateConversionTest {

    private fun gregorian(year: Int, month: Int, day: Int, hour: Int = 12, minute: Int = 0) =
        GregorianCalendar(year, month - 1, day, hour, minute).time

    @Test
    fun gregorianDatesBecomePersianDates() {
        // Nowruz 1402, an ordinary winter day, and the turn of a century.
        assertEquals("1402/1/1", DateUtils.convertDateToJalai("2023-03-21T10:00:00"))
        assertEquals("1357/11/22", DateUtils.convertDateToJalai("1979-02-11T08:30:00"))
        assertEquals("1378/10/11", DateUtils.convertDateToJalai("2000-01-01T00:00:00"))
        // 1403 is a leap year: Esfand has a 30th day, and Nowruz 1404 falls a day later.
        assertEquals("1403/12/30", CoreTimeUtils.getCreationDate(gregorian(2025, 3, 20)))
        assertEquals("1404/01/01 - 09:05", CoreTimeUtils.getCreationDateTime(gregorian(2025, 3, 21, 9, 5)))
    }

    @Test
    fun persianDatesBecomeGregorianDates() {
        val calendar = PersianCalendar(gregorian(2020, 6, 15).time)
        calendar.setPersianDate(1403, 12, 30)
        assertEquals(listOf(2025, Calendar.MARCH, 20), calendar.ymd())
        calendar.setPersianDate(1402, 1, 1)
        assertEquals(listOf(2023, Calendar.MARCH, 21), calendar.ymd())
        calendar.setPersianDate(1399, 7, 1)
        assertEquals(listOf(2020, Calendar.SEPTEMBER, 22), calendar.ymd())
        // The time of day is kept.
        assertEquals(12, calendar[Calendar.HOUR_OF_DAY])
    }

    private fun Calendar.ymd() = listOf(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
}

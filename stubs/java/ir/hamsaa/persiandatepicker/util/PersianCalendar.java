/*
 * Stand-in for ir.hamsaa.persiandatepicker.util.PersianCalendar (the Persian date picker library is
 * not served by Maven Central). Own code, written from the app's callers: a GregorianCalendar that
 * also answers the Persian (Jalali) year, month and day of the instant it holds. The conversion
 * goes through the Julian day number, with the 33-year leap rule and its break years.
 */
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;
import java.util.Locale;

public class PersianCalendar extends GregorianCalendar {

    public static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    private static final String[] WEEK_DAY_NAMES = {
            "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"
    };

    private static final int[] BREAKS = {
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262,
            2324, 2394, 2456, 3178
    };

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    public int getPersianYear() {
        return toPersian()[0];
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getPersianMonth() {
        return toPersian()[1];
    }

    public int getPersianDay() {
        return toPersian()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[get(DAY_OF_WEEK) - 1];
    }

    /** yyyy/MM/dd with ASCII digits, e.g. 1402/05/09. */
    public String getPersianShortDate() {
        int[] p = toPersian();
        return String.format(Locale.US, "%04d/%02d/%02d", p[0], p[1], p[2]);
    }

    /** Moves to the given Persian date, keeping the time of day. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        int[] g = jdnToGregorian(persianToJdn(persianYear, persianMonth, persianDay));
        set(g[0], g[1] - 1, g[2]);
    }

    public static boolean isPersianLeapYear(int persianYear) {
        return jalCal(persianYear)[0] == 0;
    }

    /** Days in the given Persian month: 31 for the first six, 30 after, Esfand 29 or 30. */
    public static int monthLength(int persianYear, int persianMonth) {
        if (persianMonth <= 6) return 31;
        if (persianMonth <= 11) return 30;
        return isPersianLeapYear(persianYear) ? 30 : 29;
    }

    private int[] toPersian() {
        return jdnToPersian(gregorianToJdn(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)));
    }

    /** {leap (0 = leap year), gregorian year, day of March on which Farvardin 1 falls}. */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Persian year out of range: " + jy);
        }
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += (jump / 33) * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += (n / 33) * 8 + ((n % 33) + 3) / 4;
        if ((jump % 33) == 4 && jump - n == 4) leapJ += 1;
        int leapG = gy / 4 - ((gy / 100 + 1) * 3) / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + ((jump + 4) / 33) * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    static int persianToJdn(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToJdn(r[1], 3, r[2]) + (jm - 1) * 31 - (jm / 7) * (jm - 7) + jd - 1;
    }

    static int[] jdnToPersian(int jdn) {
        int gy = jdnToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int k = jdn - gregorianToJdn(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) k += 1;
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    static int gregorianToJdn(int gy, int gm, int gd) {
        int d = ((gy + (gm - 8) / 6 + 100100) * 1461) / 4
                + (153 * ((gm + 9) % 12) + 2) / 5
                + gd - 34840408;
        return d - ((gy + 100100 + (gm - 8) / 6) / 100 * 3) / 4 + 752;
    }

    static int[] jdnToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + ((4 * jdn + 183187720) / 146097 * 3) / 4 * 4 - 3908;
        int i = ((j % 1461) / 4) * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = (i / 153) % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}

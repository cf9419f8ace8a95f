package com.galvofen.wsf.spm.support.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date util methods, includes methods to help find dates for time ranges, relative to another
 * point in time. e.g. the start/end date of last week, etc.
 */
public final class DateUtils {

    /**
     * All spans fit in int: WEEK_MILLIS is 7 * 86,400,000 = 604,800,000, below Integer.MAX_VALUE.
     */
    public static final int SECOND_MILLIS = 1000;
    public static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    public static final int WEEK_MILLIS = 7 * DAY_MILLIS;

    /**
     * Together these give 23:59:59.999, the last millisecond before the next midnight.
     */
    private static final int HOUR = 23;
    private static final int MIN = 59;
    private static final int SEC = 59;
    private static final int MS = 999;
    private static final int THIRTY = 30;
    private static final int THIRTY_ONE = 31;
    private static final int WEEK = 7;

    /**
     * Private so the class holds only static helpers and is never instantiated.
     */
    private DateUtils() {

    }

    /**
     * @param date
     * @return returns the start of the day for the date provided.
     */
    public static Date getStartOfDay(Date date) {
        // getInstance() uses the default time zone and locale, so every result depends on them.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();

    }

    /**
     * @param date
     * @return returns the end of the day for the date provided
     */
    public static Date getEndOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, HOUR);
        cal.set(Calendar.MINUTE, MIN);
        cal.set(Calendar.SECOND, SEC);
        cal.set(Calendar.MILLISECOND, MS);
        return cal.getTime();
    }

    /**
     * @param date
     * @return returns last Monday's date
     */
    public static Date getStartOfLastWeek(Date date) {
        Calendar lastweek = Calendar.getInstance();
        long todayMillis = date.getTime();
        // Steps back exactly 604,800,000 ms rather than one calendar week, so the result is read
        // in the default time zone after that subtraction.
        lastweek.setTime(new Date(todayMillis - WEEK_MILLIS));
        lastweek.set(Calendar.HOUR_OF_DAY, 0);
        lastweek.set(Calendar.MINUTE, 0);
        lastweek.set(Calendar.SECOND, 0);
        lastweek.set(Calendar.MILLISECOND, 0);
        while (lastweek.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            // add() steps back one day at a time across week boundaries, so the loop ends on the
            // latest Monday on or before the date one week back, whatever the locale's first day.
            lastweek.add(Calendar.DAY_OF_MONTH, -1);
        }
        return lastweek.getTime();
    }

    /**
     * @param date
     * @return return last Sunday's date
     */
    public static Date getEndOfLastWeek(Date date) {
        Calendar lastweek = Calendar.getInstance();
        long todayMillis = date.getTime();
        lastweek.setTime(new Date(todayMillis - WEEK_MILLIS));
        lastweek.set(Calendar.HOUR_OF_DAY, HOUR);
        lastweek.set(Calendar.MINUTE, MIN);
        lastweek.set(Calendar.SECOND, SEC);
        lastweek.set(Calendar.MILLISECOND, MS);
        // If the date one week back is itself a Sunday, it is already the end of last week.
        if (lastweek.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            lastweek.add(Calendar.WEEK_OF_MONTH, 0);
        } else {
            // Walks forward one day at a time, at most six steps, to the next Sunday.
            while (lastweek.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                lastweek.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return lastweek.getTime();
    }

    /**
     * @param date
     * @return returns the start of last month
     */
    public static Date getStartOfLastMonth(Date date) {
        final Calendar lastmonth = Calendar.getInstance();
        lastmonth.setTime(date);
        // Calendar is lenient by default, so month -1 from January resolves to December of the
        // previous year.
        lastmonth.set(lastmonth.get(Calendar.YEAR), lastmonth.get(Calendar.MONTH) - 1, 1);
        lastmonth.set(Calendar.HOUR_OF_DAY, 0);
        lastmonth.set(Calendar.MINUTE, 0);
        lastmonth.set(Calendar.SECOND, 0);
        lastmonth.set(Calendar.MILLISECOND, 0);
        return lastmonth.getTime();
    }

    /**
     * @param date
     * @return returns the last date/time of last month
     */
    public static Date getEndOfLastMonth(Date date) {
        Calendar lastmonth = Calendar.getInstance();
        lastmonth.setTime(date);
        lastmonth.set(Calendar.YEAR, lastmonth.get(Calendar.YEAR));
        lastmonth.set(Calendar.MONTH, lastmonth.get(Calendar.MONTH) - 1);
        // Fields stay pending until resolved, so setting day 1 here keeps a day such as 31 from
        // spilling into the following month once the month is moved back.
        lastmonth.set(Calendar.DAY_OF_MONTH, 1);
        lastmonth.set(Calendar.HOUR_OF_DAY, HOUR);
        lastmonth.set(Calendar.MINUTE, MIN);
        lastmonth.set(Calendar.SECOND, SEC);
        lastmonth.set(Calendar.MILLISECOND, MS);
        // getTime() resolves the lenient month, so month -1 from January becomes December of the
        // prior year; the day is then set to that month's length, e.g. 28 or 29 for February.
        lastmonth.set(Calendar.DAY_OF_MONTH, getMaxDate((lastmonth.getTime())));
        return lastmonth.getTime();
    }

    /**
     * @param date
     * @return returns the start date of last quarter
     */
    public static Date getStartOfLastQuarter(Date date) {
        final Calendar lastquarter = Calendar.getInstance();
        lastquarter.setTime(date);
        lastquarter.set(Calendar.HOUR_OF_DAY, 0);
        lastquarter.set(Calendar.MINUTE, 0);
        lastquarter.set(Calendar.SECOND, 0);
        lastquarter.set(Calendar.MILLISECOND, 0);
        lastquarter.set(Calendar.YEAR, lastquarter.get(Calendar.YEAR));
        // Day 1 is set before get() resolves the month, so no day overflow can move it into
        // another quarter.
        lastquarter.set(Calendar.DAY_OF_MONTH, 1);
        int month = lastquarter.get(Calendar.MONTH);

        // Calendar months are zero-based, JANUARY is 0 and DECEMBER is 11.
        if (month >= Calendar.JANUARY && month <= Calendar.MARCH) {
            lastquarter.set(Calendar.YEAR, lastquarter.get(Calendar.YEAR) - 1);
            lastquarter.set(Calendar.MONTH, Calendar.OCTOBER);
        } else if (month >= Calendar.APRIL && month <= Calendar.JUNE) {
            lastquarter.set(Calendar.MONTH, Calendar.JANUARY);
        } else if (month >= Calendar.JULY && month <= Calendar.SEPTEMBER) {
            lastquarter.set(Calendar.MONTH, Calendar.APRIL);
        } else {
            lastquarter.set(Calendar.MONTH, Calendar.JULY);
        }
        return lastquarter.getTime();
    }

    /**
     * @param date
     * @return returns the date/time of last quarter's end
     */
    public static Date getEndOfLastQuarter(Date date) {
        Calendar lastquarter = Calendar.getInstance();
        lastquarter.setTime(date);
        lastquarter.set(Calendar.HOUR_OF_DAY, HOUR);
        lastquarter.set(Calendar.MINUTE, MIN);
        lastquarter.set(Calendar.SECOND, SEC);
        lastquarter.set(Calendar.MILLISECOND, MS);
        lastquarter.set(Calendar.YEAR, lastquarter.get(Calendar.YEAR));
        lastquarter.set(Calendar.DAY_OF_MONTH, THIRTY);
        // Calling get() resolves the pending fields, so day 30 is applied first; only February
        // lacks a 30th, and its overflow lands in March, which is in the same quarter.
        int month = lastquarter.get(Calendar.MONTH);

        if (month >= Calendar.JANUARY && month <= Calendar.MARCH) {
            lastquarter.set(Calendar.YEAR, lastquarter.get(Calendar.YEAR) - 1);
            lastquarter.set(Calendar.MONTH, Calendar.DECEMBER);
            lastquarter.set(Calendar.DAY_OF_MONTH, THIRTY_ONE);
        } else if (month >= Calendar.APRIL && month <= Calendar.JUNE) {
            lastquarter.set(Calendar.MONTH, Calendar.MARCH);
            lastquarter.set(Calendar.DAY_OF_MONTH, THIRTY_ONE);
        } else if (month >= Calendar.JULY && month <= Calendar.SEPTEMBER) {
            lastquarter.set(Calendar.MONTH, Calendar.JUNE);
        } else {
            lastquarter.set(Calendar.MONTH, Calendar.SEPTEMBER);
        }
        return lastquarter.getTime();
    }

    /**
     * @param date
     * @return returns the start date of last Half Year
     */
    public static Date getStartOfLastHalfYear(final Date date) {
        Calendar lasthalfyear = Calendar.getInstance();
        lasthalfyear.setTime(date);
        lasthalfyear.set(Calendar.HOUR_OF_DAY, 0);
        lasthalfyear.set(Calendar.MINUTE, 0);
        lasthalfyear.set(Calendar.SECOND, 0);
        lasthalfyear.set(Calendar.MILLISECOND, 0);
        lasthalfyear.set(Calendar.DAY_OF_MONTH, 1);
        int month = lasthalfyear.get(Calendar.MONTH);

        if (month >= Calendar.JANUARY && month <= Calendar.JUNE) {
            lasthalfyear.set(Calendar.YEAR, lasthalfyear.get(Calendar.YEAR) - 1);
            lasthalfyear.set(Calendar.MONTH, Calendar.JULY);

        } else {
            lasthalfyear.set(Calendar.YEAR, lasthalfyear.get(Calendar.YEAR));
            lasthalfyear.set(Calendar.MONTH, Calendar.JANUARY);
        }
        return lasthalfyear.getTime();
    }

    /**
     * @param date
     * @return returns the end date of last Half Year
     */
    public static Date getEndOfLastHalfYear(final Date date) {
        Calendar lasthalfyear = Calendar.getInstance();
        lasthalfyear.setTime(date);
        lasthalfyear.set(Calendar.HOUR_OF_DAY, HOUR);
        lasthalfyear.set(Calendar.MINUTE, MIN);
        lasthalfyear.set(Calendar.SECOND, SEC);
        lasthalfyear.set(Calendar.MILLISECOND, MS);
        int month = lasthalfyear.get(Calendar.MONTH);

        if (month >= Calendar.JANUARY && month <= Calendar.JUNE) {
            lasthalfyear.set(Calendar.YEAR, lasthalfyear.get(Calendar.YEAR) - 1);
            lasthalfyear.set(Calendar.MONTH, Calendar.DECEMBER);
            // The day is set after the month, so it never combines with a shorter month.
            lasthalfyear.set(Calendar.DAY_OF_MONTH, THIRTY_ONE);

        } else {
            lasthalfyear.set(Calendar.YEAR, lasthalfyear.get(Calendar.YEAR));
            // All fields remain pending until getTime(), so an input day of 31 is replaced by 30
            // before June is ever resolved.
            lasthalfyear.set(Calendar.MONTH, Calendar.JUNE);
            lasthalfyear.set(Calendar.DAY_OF_MONTH, THIRTY);
        }
        return lasthalfyear.getTime();
    }

    /**
     * @param date
     * @return returns the start of last year
     */
    public static Date getStartOfLastYear(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Month 0 is January; the day is forced to 1.
        cal.set(cal.get(Calendar.YEAR) - 1, 0, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * @param date
     * @return returns the end date of last year
     */
    public static Date getEndOfLastYear(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR) - 1, Calendar.DECEMBER, THIRTY_ONE);
        cal.set(Calendar.HOUR_OF_DAY, HOUR);
        cal.set(Calendar.MINUTE, MIN);
        cal.set(Calendar.SECOND, SEC);
        cal.set(Calendar.MILLISECOND, MS);
        return cal.getTime();
    }

    /**
     * @param date
     * @return returns the start of the day before the date provided
     */
    public static Date getStartOfLast24Hours(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // add() carries across month and year boundaries, e.g. the first of a month becomes the
        // last day of the previous month.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * @param date
     * @return returns the end of the day before the date provided
     */
    public static Date getEndOfLast24Hours(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        cal.set(Calendar.HOUR_OF_DAY, HOUR);
        cal.set(Calendar.MINUTE, MIN);
        cal.set(Calendar.SECOND, SEC);
        cal.set(Calendar.MILLISECOND, MS);
        return cal.getTime();
    }

    /**
     * @param date
     * @return returns an array of two dates representing the range from the start of the day
     * until the end of the day for the date provided
     */
    public static Date[] getDateRangeForToday(final Date date) {
        // Both bounds are inclusive: midnight and 23:59:59.999 of the same day.
        return new Date[]{getStartOfDay(date), getEndOfDay(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing last week's range (from Monday to Sunday)
     */
    public static Date[] getDateRangeForLastWeek(final Date date) {
        // Start and end come from separate calls, so each follows its own weekday rule.
        return new Date[]{getStartOfLastWeek(date), getEndOfLastWeek(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing last months's range (from begin to end)
     */
    public static Date[] getDateRangeForLastMonth(final Date date) {
        return new Date[]{getStartOfLastMonth(date), getEndOfLastMonth(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing last Quarter from the date's date range
     */
    public static Date[] getDateRangeForLastQuarter(final Date date) {
        return new Date[]{getStartOfLastQuarter(date), getEndOfLastQuarter(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing last HalfYear from the date's date range
     */
    public static Date[] getDateRangeForLastHalfYear(final Date date) {
        return new Date[]{getStartOfLastHalfYear(date), getEndOfLastHalfYear(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing last Year range (from the begin of last
     * year to the end of last year)
     */
    public static Date[] getDateRangeForLastYear(final Date date) {
        return new Date[]{getStartOfLastYear(date), getEndOfLastYear(date)};
    }

    /**
     * @param date
     * @return returns an array of two dates representing a date range from the begin of first date
     * provided to the end of the second date provided
     */
    public static Date[] getDateRange(final Date[] date) {
        // The array must hold at least two dates; index 0 gives the start and index 1 the end.
        return new Date[]{getStartOfDay(date[0]), getEndOfDay(date[1])};
    }

    /**
     * @param date
     * @return returns an array of two dates representing the range from the start to the end of
     * the day before the date provided
     */
    public static Date[] getDateRangeForLast24Hours(final Date date) {
        return new Date[]{getStartOfLast24Hours(date), getEndOfLast24Hours(date)};
    }

    /**
     * @param date
     * @return returns the max date of the given month
     */
    public static int getMaxDate(final Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // The new calendar starts on day 1, so the maximum depends only on year and month, giving
        // 29 for February in a leap year.
        final GregorianCalendar gregorianCalendar = new GregorianCalendar(calendar.get(Calendar.YEAR),
                                                                          calendar.get(Calendar.MONTH), 1);

        return gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

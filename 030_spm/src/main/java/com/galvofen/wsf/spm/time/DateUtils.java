package com.galvofen.wsf.spm.time;

import com.galvofen.wsf.spm.domain.dao.PerformanceCriteria;

import java.text.Format;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Provides common date-related utilities.
 */
public final class DateUtils {

    /** the displayed user's choice; the period of time over which
     * metrics are calculated. */
    public static final int PERIOD_TODAY = 0;
    public static final int PERIOD_YESTERDAY = 1;
    public static final int PERIOD_LAST_WEEK = 2;
    public static final int PERIOD_LAST_MONTH = 3;
    public static final int PERIOD_LAST_QUARTER = 4;
    public static final int PERIOD_LAST_YEAR = 5;
    public static final int PERIOD_LAST_HALF = 6;

    private DateUtils() { }
    
    
    /**
     * Reference time for every computed range; 0 means read the system clock. It is static, so a
     * value set here shifts the ranges of all callers until it is set back to 0.
     */
    private static long now = 0;
    public static void setNow(long nowmillis) {
    	now = nowmillis;
    }

    /**
     * Midnight of the reference day, in the default time zone and locale.
     */
    private static MutableCalendar getStartOfDayForNow() {
    	Calendar cal = Calendar.getInstance();
    	if (now != 0) {
    		cal.setTimeInMillis(now);
    	}
        MutableCalendar mcal = new MutableCalendar(cal);
        mcal.setToMidnight();
        return mcal;
    }


    /**
     * Calculates a date range based on the period and a start/stop time of day.
     * 
     * @param period the {@link #PERIOD_TODAY}, {@link #PERIOD_LAST_WEEK},
     *    etc.
     * @param startHr the User's "day" starting hour; zero is supposed to be midnight.
     * @param stopHr the User's "day" stopping hour; e.g. endHr=24 is supposed to be midnight.
     * @return startDate and endDate, inclusive.
     */
    public static Interval calculateDateRange(int period, int startHr, int stopHr) {
        MutableCalendar cal = getStartOfDayForNow();
        Date startDate = null;
        Date endDate = null;
        
        switch (period) {
        case PERIOD_TODAY:
            // Rejects an empty or inverted window, e.g. 17 to 9.
            if (startHr >= stopHr) {
                throw new IllegalArgumentException("Stop hour must be greater than start hour");
            }
            // constrain today to JUST startHr...endHr
            cal.setHourOfDay(startHr);
            startDate = cal.toDate();
            // subtract only 1ms because toDate defaults minutes/seconds to zero.
            cal.setHourOfDay(stopHr);
            // On a lenient Calendar, stopHr 24 rolls over to the next midnight, so the end becomes
            // 23:59:59.999. Hours 9 to 17 give 09:00:00.000 through 16:59:59.999.
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        case PERIOD_YESTERDAY:
            // use start of today, but subtract one millis...
        	MutableCalendar copy = new MutableCalendar(cal);
            copy.addMillis(-1);
            endDate = copy.toDate();
            // use start of day; subtract one day.
            cal.addDays(-1);
            startDate = cal.toDate();
            break;
        case PERIOD_LAST_WEEK:
            // start of day; start of last week
            cal.setDayOfWeek(Calendar.SUNDAY);
            cal.addWeeks(-1);
            startDate = cal.toDate();
            // rollover to end of last week, i.e. start of this week
            cal.addWeeks(1);
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        case PERIOD_LAST_MONTH:
            // uses defaults; day=1, hour, minute, second.
            cal.setDayOfMonth(1);
            cal.addMonths(-1);
            startDate = cal.toDate();
            cal.addMonths(1);
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        case PERIOD_LAST_QUARTER:
            // figure out our quarter, use Java's annoying zero bias.
            int monthIdx = cal.getMonthOfYear();
            // Quarter is 0 to 3 from the 0-based month, e.g. May (4) gives 1.
            int quarter = monthIdx / 3; 
            // ...so, go back one full quarter, i.e. 3+ months. ;)
            int startMonthOfQuarter = (quarter - 1) *  3;
            cal.setMonthOfYear(startMonthOfQuarter);
            cal.setDayOfMonth(1);  // use default hour, minute, second.
            startDate = cal.toDate();
            cal.addMonths(3);
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        case PERIOD_LAST_YEAR:
            // set to day 1 so months matter.
            cal.setDayOfYear(1);
            cal.addYears(-1);
            startDate = cal.toDate();
            cal.addYears(1);
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        case PERIOD_LAST_HALF:
            // figure out what time it is; should be either 0 or 1
            int month = cal.getMonthOfYear(); // annoying zero-bias
            // 0 for January to June, 1 for July to December.
            int curhalf = month / 6;
            // if we're in the *first* half of the year, go back to the
            // second half of last year.
            int lasthalf = (curhalf == 0) ? 1 : 0;
            // Day 1 comes before the month change so it cannot clamp from the 31st. August gives
            // January 1 to June 30 of this year; March gives July 1 to December 31 of last year.
            cal.setDayOfMonth(1);
            cal.setMonthOfYear(lasthalf * 6);
            if (lasthalf == 1) {
                cal.addYears(-1);
            }
            startDate = cal.toDate();
            cal.addMonths(6);
            cal.addMillis(-1);
            endDate = cal.toDate();
            break;
        default:
            throw new IllegalArgumentException("Unknown period: " + period);
        }

        // Both ends are inclusive. Every end is one millisecond before the next boundary.
        return new Interval(startDate, endDate);
    }

    /**
     * Recomputes the range from the reference time, so it matches calculateDateRange for the same
     * arguments. Today shows only the start date; yesterday always shows the full-day clock text.
     */
    public static String getDisplayableDateRange(Format dateFormat,
                                                 int period,
                                                 int startHr,
                                                 int stopHr) {
        Interval intv = calculateDateRange(period, startHr, stopHr);
        Date startDate = intv.getStartDate();
        Date endDate = intv.getEndDate();
        switch (period) {
        case PERIOD_TODAY:
            return dateFormat.format(startDate);
        case PERIOD_YESTERDAY:
            return dateFormat.format(startDate) + " 12:00 AM - 11:59 PM";
        default:
            // non "today" yields both dates
            return dateFormat.format(startDate) + " - " + dateFormat.format(endDate);
        }
    }

    /**
     * FastDateFormat instances are thread-safe, so these shared statics need no locking. HOUR
     * gives e.g. 9AM, DATE 3/05, MONTH Mar.
     */
    private static final Format HOUR = FastDateFormat.getInstance("haa");
    private static final Format DATE = FastDateFormat.getInstance("M/dd");
    private static final Format MONTH = FastDateFormat.getInstance("MMM");

    /** gets the x-axis label for the given date according
     * to the period. */
    public static String getLabelForDate(int period, Date cur) {
        // return label as per period
        switch (period) {
        case PERIOD_TODAY:
        case PERIOD_YESTERDAY:
            return HOUR.format(cur);
        case PERIOD_LAST_WEEK:
        case PERIOD_LAST_MONTH:
            return DATE.format(cur);
        case PERIOD_LAST_QUARTER:
        case PERIOD_LAST_YEAR:
        case PERIOD_LAST_HALF:
            return MONTH.format(cur);
        default:
            throw new IllegalArgumentException("Unknown period: " + period);
        }
    }

    /** figure out the label for the array index */
    public static String getLabelForArrayIdx(PerformanceCriteria crit, int i) {
        // For LAST_MONTH this throws, because no per-index start date is defined for it.
        int period = crit.getTimePeriod();
        Date cur = getStartDateForArrayIdx(crit, i);
        return getLabelForDate(period, cur);
     }

    /** figure out the date for the array index */
    private static Date getStartDateForArrayIdx(PerformanceCriteria crit, int i) {
        MutableCalendar start = new MutableCalendar(crit.getStartDate());
        switch (crit.getTimePeriod()) {
        case PERIOD_TODAY:
            // Bucket size is the hours divided by the bucket count, rounded up, so the buckets
            // always cover the window. 8 hours gives 4 buckets of 2; 11 hours gives 6 buckets of
            // 2, the last one an hour short. This must stay the same as in
            // getArrayIdxForPeriodIdx.
            boolean even = (crit.getStopHr() - crit.getStartHr()) % getBucketCount(crit) == 0;
            int bucketSize = (crit.getStopHr() - crit.getStartHr()) / getBucketCount(crit);
            if (!even) {
                bucketSize++; // round up an extra to the next bucket over.
            }
            start.addHours(i * bucketSize);  // once every N hour(s)
            break;
        case PERIOD_YESTERDAY:
            // Six 4-hour steps cover the day, matching getPeriodCount and the division by 4 in
            // getArrayIdxForPeriodIdx.
            start.addHours(i * 4);  // every 4 hours from start time.
            break;
        case PERIOD_LAST_WEEK:
            start.addDays(i);         // every day for a week
            break;
        case PERIOD_LAST_MONTH:
            throw new IllegalArgumentException("Month is ill-defined");

        case PERIOD_LAST_QUARTER:
            start.addMonths(i);       // every 1 month for 3 months.
            break;
        case PERIOD_LAST_YEAR:
            start.addMonths(i);       // every 1 month for 12 months.
            break;
        case PERIOD_LAST_HALF:
            start.addMonths(i);       // every 1 month for 6 months.
            break;
        default:
            throw new IllegalArgumentException("Unknown period: " + crit.getTimePeriod());
        }
        return start.toDate();
    }
    
    /**
     * Number of slots, i.e. valid array indexes, for the criteria's period.
     */
    public static int getPeriodCount(PerformanceCriteria crit) {
        switch (crit.getTimePeriod()) {
        case PERIOD_TODAY:
            return getBucketCount(crit);
        case PERIOD_YESTERDAY:
            return 6; // 4-hour intervals
        case PERIOD_LAST_WEEK:
            return 7; // 7 days
        case PERIOD_LAST_MONTH:
            return 4; // 4 weeks
        case PERIOD_LAST_QUARTER:
            return 3; // months
        case PERIOD_LAST_YEAR:
            return 12; // months
        case PERIOD_LAST_HALF:
            return 6; // months
        default:
            throw new IllegalArgumentException("Unknown period: " + crit.getTimePeriod());
        }
    }

    /**
     * Calculates the best time bucketizing, which at the moment
     * is limited to 7 or less.
     */
    private static int getBucketCount(PerformanceCriteria crit) {
        // Tries bucket sizes 1 to 4 and returns the count for the first size that splits the hours
        // evenly into at most 7 buckets. For 24 hours, sizes 1 to 3 give too many buckets and size
        // 4 gives 6.
        int maxBuckets = 7;
        int hourCount = crit.getStopHr() - crit.getStartHr();
        // brute force attack for maxBuckets <= 7;
        for (int bucketSize = 1; bucketSize < 5; bucketSize++) {
            if ((hourCount % bucketSize) == 0) {
                int bucketCount = hourCount / bucketSize;
                if (bucketCount <= maxBuckets) {  // smallest bucket size that fits
                    // the hours divide evenly into the buckets.
                    return bucketCount;
                }
            }
        }
        // cases ugly enough to invalidate the brute force...
        switch (hourCount) {
        case 11:
            return 6;
        case 13:
            return 7;
        case 17:
            return 6;
        case 19:
            return 5;
        case 22:
            return 6;
        case 23:
            return 6;
        }
        // Any other count, e.g. 25, ends here.
        throw new IllegalArgumentException("Cannot bucketize " + hourCount + " hours");
    }

    /**
     * Given the PerformanceCriteria and some expected period index, return the
     * index into the metric's performance array.
     * @return an index into the metric's performance measurements
     */
    public static int getArrayIdxForPeriodIdx(PerformanceCriteria crit, int periodIdx) {
        switch (crit.getTimePeriod()) {
        case PERIOD_TODAY:
            // periodIdx here is an hour of day. With start 9 and size 2, hour 14 gives index 2.
            boolean even = (crit.getStopHr() - crit.getStartHr()) % getBucketCount(crit) == 0;
            
            int bucketSize = (crit.getStopHr() - crit.getStartHr()) / getBucketCount(crit);
            if (!even) {
                bucketSize++; // round up an extra to the next bucket over.
            }
            return (periodIdx - crit.getStartHr()) / bucketSize;

        case PERIOD_YESTERDAY:
            // periodIdx is an hour of day; hours 0 to 23 map to 0 to 5.
            return periodIdx / 4;

        case PERIOD_LAST_WEEK:
            MutableCalendar dt = new MutableCalendar(crit.getStartDate());
            // periodIdx is a day of month, counted from the start date's day. A smaller day means
            // the week crossed a month end: starting January 29, day 2 gives 31 - 29 + 2 = 4.
            int start = dt.getDayOfMonth();
            if (periodIdx - start >= 0) {
                return periodIdx - start;
            }
            else {
                // wrap around
                int days = getDaysInMonth(dt.getMonthOfYear(), dt.getYear());
                return days - start + periodIdx;
            }

        case PERIOD_LAST_QUARTER:
            // periodIdx is a 1-based month, and the remainder is its position in the period.
            // November gives 1 in its quarter; August gives 1 in its half.
            return (periodIdx - 1) % 3;

        case PERIOD_LAST_YEAR:
            return periodIdx - 1;

        case PERIOD_LAST_HALF:
            return (periodIdx - 1) % 6;

        // LAST_MONTH also lands here and throws.
        default:
            throw new IllegalArgumentException("Unknown period: " + crit.getTimePeriod());
        }
        
    }

    private static int getDaysInMonth(int monthIdx, int year) {
        // monthIdx is 0-based, as in Calendar. February has 29 days whenever the year divides by
        // 4.
        if (monthIdx == Calendar.FEBRUARY && (year % 4) == 0) {
            return 29;
        }
        return DAYS_IN_MONTH[monthIdx];
    }
    private static final int[] DAYS_IN_MONTH = new int[] {
        31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31,
    };

}

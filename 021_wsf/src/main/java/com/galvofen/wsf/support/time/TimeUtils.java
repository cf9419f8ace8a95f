package com.galvofen.wsf.support.time;

import com.galvofen.wsf.model.time.IInstant;
import com.galvofen.wsf.model.time.IInterval;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility methods operating on instances of time model concepts.
 */
public final class TimeUtils {

    /**
     * These extremes stand for unbounded times. earlier and later give LATEST_TIME special
     * handling.
     */
    public static final long EARLIST_TIME = Long.MIN_VALUE;

    public static final long LATEST_TIME = Long.MAX_VALUE;

    public static final long MILLIS_PER_SECOND = 1000;

    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * Months and years have fixed lengths of 30 and 360 days, the same ones DurationParser uses.
     */
    public static final long MILLIS_PER_MONTH = 30 * MILLIS_PER_DAY;

    public static final long MIILIS_PER_YEAR = 360 * MILLIS_PER_DAY;

    public final static TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * SimpleDateFormat is not thread-safe, so every use synchronizes on this shared instance. It
     * formats in the JVM default time zone.
     */
    private static final DateFormat DATE_TIME_MILLIS =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");    // NON-NLS
    
    private static final Log LOG = LogFactory.getLog(TimeUtils.class);

    /**
     * Gets whether any of the supplied intervals includes any of the supplied instants.
     *
     * @param intervals collection of {@link IInterval} instances
     * @param instants collection of {@link IInstant}s to include
     * @return true if any interval includes any instant.
     */
    public static boolean includesAnyInstant(Collection intervals, Collection instants) {
        // Returns false if either collection is empty. Every pair is tried until one matches.
        for(Iterator iter = instants.iterator(); iter.hasNext();) {
            IInstant instant = (IInstant) iter.next();
            for(Iterator iterator = intervals.iterator(); iterator.hasNext();) {
                IInterval interval = (IInterval) iterator.next();
                if(includesInstant(interval, instant)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean matchesAnyInstant(Collection instants1, Collection instants2) {
        for(Iterator iter = instants1.iterator(); iter.hasNext();) {
            IInstant instant1 = (IInstant) iter.next();
            for(Iterator iterator = instants2.iterator(); iterator.hasNext();) {
                IInstant instant2 = (IInstant) iterator.next();
                // ObjectUtils.equals treats two null timestamps as equal.
                if(ObjectUtils.equals(instant1.getTimestamp(), instant2.getTimestamp())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean includesInstant(IInterval interval, IInstant instant) {
        Date moment = instant.getTimestamp();
        return includesInstant(interval, moment);
    }

    public static boolean includesInstant(IInterval interval, long instant) {
        return includesInstant(interval, new Date(instant));
    }

    public static boolean includesInstant(IInterval interval, Date instant) {
        Collection monthsOfTheYear = interval.getMonthOfTheYear();
        Collection daysOfTheWeek = interval.getDayOfTheWeek();

        // Month and weekday are read in the JVM default time zone.
        Calendar instantTimestamp = Calendar.getInstance();
        instantTimestamp.setTime(instant);

        // A month list takes precedence, and days of the week are checked only when no months are
        // listed. Unknown names throw IllegalArgumentException.
        if(!monthsOfTheYear.isEmpty()) {
            if(!instantInOneMonth(instantTimestamp, monthsOfTheYear)) {
                return false;
            }
        } else if(!daysOfTheWeek.isEmpty()) {
            if(!instantInOneDayOfWeek(instantTimestamp, daysOfTheWeek)) {
                return false;
            }
        }
        return instantInInterval(instantTimestamp, interval);
    }

    private static boolean instantInOneMonth(Calendar instant, Collection monthsOfTheYear) {
        boolean match = false;
        if(!monthsOfTheYear.isEmpty()) {
            int instantMonth = instant.get(Calendar.MONTH);
            for(Iterator iter = monthsOfTheYear.iterator(); iter.hasNext();) {
                String month = (String) iter.next();
                if(toCalendarMonth(month) == instantMonth) {
                    match = true;
                    break;
                }
            }
        }
        return match;
    }

    private static boolean instantInOneDayOfWeek(Calendar instant, Collection daysOfTheWeek) {
        boolean match = false;
        int instantDow = instant.get(Calendar.DAY_OF_WEEK);
        for(Iterator iter = daysOfTheWeek.iterator(); iter.hasNext();) {
            String dow = (String) iter.next();
            if(toCalendarDayOfWeek(dow) == instantDow) {
                match = true;
                break;
            }
        }
        return match;
    }

    private static boolean instantInInterval(Calendar instant, IInterval interval) {
        return instantInInterval(instant, interval.getBegins(), interval.getDuration());
    }

    
    /**
     * Determines whether an instant of time (ex. 3:30pm) falls within an interval 
     * defined using an begin time and duration.
     * 
     * Only the time of day is compared, as an offset since midnight. An interval
     * that runs past midnight also includes instants early on the following day
     * that fall before its end.
     * 
     * Ex. given a begin time of 9:30am, duration of PT1H, an instant occurring at 10:15am is
     * within 9:30am-10:30am and thus true.
     * 
     * Ex. given a begin time of 9:30am, an duration of PT26H30M, instant occuring at 2am is
     * between 9:30am-12:00am, and between 12:00am-12:00pm (+1d), and thus true
     * 
     * @param instant the instant to test, importantly it contains a timezone that will be used
     * @param beginsDtz the begin time (the date itself is insignificant), parsed as a {@link java.sql.Timestamp}
     * @param duration xmlSchema duration
     * @return true if the instant falls within the interval, or if begins or duration are null
     */
    public static boolean instantInInterval(Calendar instant, String beginsDtz, String duration) {
        if(beginsDtz == null || duration == null) {
            return true;
        } else {
            try {
                // calulate offsets relative to 00:00
                Calendar beginsCal = (Calendar)instant.clone();
                // Timestamp.valueOf expects yyyy-mm-dd hh:mm:ss[.fffffffff] and otherwise throws
                // IllegalArgumentException, which is not caught here. The clone keeps the
                // instant's time zone, so the begin and instant offsets are read in the same zone.
                beginsCal.setTimeInMillis(Timestamp.valueOf(beginsDtz).getTime());
                long beginsSMN = millisSinceMidnight(beginsCal);
                long endsSMN = beginsSMN + toDurationMillis(duration);
                long instantSMN = millisSinceMidnight(instant);
                // The first test covers the same day. The second shifts the instant one day later,
                // so an interval running past midnight also covers the early hours. For example,
                // begins 22:00 with PT4H ends at 93600000; an instant at 01:00 gives 3600000 +
                // 86400000 = 90000000, which is before the end, so the result is true. Only one
                // following day is checked.
                if(beginsSMN <= instantSMN && instantSMN < endsSMN) {
                    return true;
                } else if(endsSMN > MILLIS_PER_DAY 
                        && instantSMN + MILLIS_PER_DAY < endsSMN) {
                    return true;
                } else {
                    return false;
                }
            } catch(ParseException ex) {
                LOG.error(ex);
                return false;
            }
        }
    }
    
    /**
     * 
     * @param cal a calendar, any fields from day and up are ignored.
     * @return millis since 00:00 relative to the cal's time zone
     */
    private static long millisSinceMidnight(Calendar cal) {
        // For example, 10:15:30.250 gives ((10*60 + 15)*60 + 30)*1000 + 250 = 36930250.
        long millis = cal.get(Calendar.HOUR_OF_DAY);
        millis = millis*60L + cal.get(Calendar.MINUTE);
        millis = millis*60L + cal.get(Calendar.SECOND);
        millis = millis*1000L + cal.get(Calendar.MILLISECOND);
        return millis;
    }

    /**
     * Sets the time of day of time, to the second, onto a copy of dateAndTimeZone switched to GMT.
     *
     * @param dateAndTimeZone a calendar whose date and time zone are used as a basis
     * @param time the DT whose time is used as a basis
     * @return millis of the time described by dateAndTimeZone and time
     */
    public static long toAbsoluteTime(Calendar dateAndTimeZone, Date time) {
        Calendar absolute = (Calendar) dateAndTimeZone.clone();
        // Fields are read in the JVM default time zone despite the name. They are then written as
        // GMT fields on the date of dateAndTimeZone as seen in GMT.
        Calendar timeGmt = Calendar.getInstance();
        timeGmt.setTime(time);
        absolute.setTimeZone(GMT_TIME_ZONE);
        absolute.set(Calendar.HOUR_OF_DAY, timeGmt.get(Calendar.HOUR_OF_DAY));
        absolute.set(Calendar.MINUTE, timeGmt.get(Calendar.MINUTE));
        absolute.set(Calendar.SECOND, timeGmt.get(Calendar.SECOND));
        absolute.set(Calendar.MILLISECOND, 0);
        return absolute.getTimeInMillis();
    }

    public static long toDurationMillis(String duration)
            throws ParseException {
        DurationParser p = new DurationParser(duration);
        p.parse();
        return p.getDurationInMillis();
    }

    public static int toCalendarDayOfWeek(String dow) {
        if("Sunday".equals(dow)) {
            return Calendar.SUNDAY;
        } else if("Monday".equals(dow)) {
            return Calendar.MONDAY;
        } else if("Tuesday".equals(dow)) {
            return Calendar.TUESDAY;
        } else if("Wednesday".equals(dow)) {
            return Calendar.WEDNESDAY;
        } else if("Thursday".equals(dow)) {
            return Calendar.THURSDAY;
        } else if("Friday".equals(dow)) {
            return Calendar.FRIDAY;
        } else if("Saturday".equals(dow)) {
            return Calendar.SATURDAY;
        } else {
            throw new IllegalArgumentException("Not a calendar day of week: " + dow); // NON-NLS
        }
    }

    public static int toCalendarMonth(String month) {
        if("January".equals(month)) {
            return Calendar.JANUARY;
        } else if("February".equals(month)) {
            return Calendar.FEBRUARY;
        } else if("March".equals(month)) {
            return Calendar.MARCH;
        } else if("April".equals(month)) {
            return Calendar.APRIL;
        } else if("May".equals(month)) {
            return Calendar.MAY;
        } else if("June".equals(month)) {
            return Calendar.JUNE;
        } else if("July".equals(month)) {
            return Calendar.JULY;
        } else if("August".equals(month)) {
            return Calendar.AUGUST;
        } else if("September".equals(month)) {
            return Calendar.SEPTEMBER;
        } else if("October".equals(month)) {
            return Calendar.OCTOBER;
        } else if("November".equals(month)) {
            return Calendar.NOVEMBER;
        } else if("December".equals(month)) {
            return Calendar.DECEMBER;
        } else {
            throw new IllegalArgumentException("Not a calendar month: " + month); // NON-NLS
        }
    }

    public static long earliestIfNull(Date moment) {
        return (moment == null) ? EARLIST_TIME : moment.getTime();
    }

    public static long latestIfNull(Date moment) {
        return (moment == null) ? LATEST_TIME : moment.getTime();
    }

    /**
     * Returns the earlier of two times, where null dates are acceptable: they represent unbounded instead of bounded
     * values.
     *
     * @param a an unbounded value possibly null date
     * @param b another unbounded value
     * @return earlier of two times as a bounded value
     */
    public static long earlier(long a, Date b) {
        // A null b becomes EARLIST_TIME, which is then the result unless a is LATEST_TIME.
        return earlier(a, earliestIfNull(b));
    }

    /**
     * Returns the earlier of two times.  It is the smaller number, except for the max value of a long, which is reserved
     * to indicate an unbounded value.
     *
     * @param a time in millis, possibly unbounded
     * @param b another time in millis
     * @return earlier of two times as a bounded value
     */
    public static long earlier(long a, long b) {
        // LATEST_TIME in a means unbounded, so b wins; earlier(LATEST_TIME, 5) is 5.
        if(a == LATEST_TIME) {
            return b;
        }
        return Math.min(a, b);
    }

    public static long later(long a, Date b) {
        // A null b becomes LATEST_TIME, so the result is LATEST_TIME.
        return later(a, latestIfNull(b));
    }

    public static long later(long a, long b) {
        // If either side is unbounded, the result is unbounded.
        if(a == LATEST_TIME || b == LATEST_TIME) {
            return LATEST_TIME;
        }
        return Math.max(a, b);
    }

    /**
     * GMT millis of 00:00:00.000 on the given day; mm is zero based.
     */
    public static long gmtDate(int yyyy, int mm, int dd) {
        Calendar c = Calendar.getInstance(GMT_TIME_ZONE);
        // The six-argument set leaves milliseconds untouched, so they are cleared first; otherwise
        // the current milliseconds would carry into the result. For example, gmtDate(1970, 0, 2)
        // is 86400000.
        c.set(Calendar.MILLISECOND, 0);
        c.set(yyyy, mm, dd, 0, 0, 0);
        return c.getTimeInMillis();
    }

    public static int currentYear() {
        // This is the year in GMT, which can differ from the local year near New Year.
        return Calendar.getInstance(GMT_TIME_ZONE).get(Calendar.YEAR);
    }

    public static String formatDateTimeMillis(Date date) {
    	synchronized(DATE_TIME_MILLIS) {
    		return DATE_TIME_MILLIS.format(date);
    	}
    }

	/**
	 * The class holds only static methods and is never instantiated.
	 */
	private TimeUtils() {
    }

}

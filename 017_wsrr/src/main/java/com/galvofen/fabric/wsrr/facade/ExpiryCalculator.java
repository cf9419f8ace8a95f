package com.galvofen.fabric.wsrr.facade;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates logic necessary to calculate next expiry time for a catalog.  Supports
 * TTL and time-of-day calculations.
 */
public final class ExpiryCalculator {

    /**
     * With a TTL of 1 ms, each next expiry falls one millisecond after the last, so data is always
     * stale.
     */
    private static final Long ALWAYS_EXPIRING_TTL = new Long(1);

    private final Log logger = LogFactory.getLog(this.getClass());

    /**
     * Exactly one of _timeOfDay and _ttl is non-null; the constructor enforces this.
     */
    private final Calendar _timeOfDay;
    private final Long _ttl;

    /**
     * Standard factory method.  The generated instance will always consider data to be
     * stale.
     *
     * @return new instance.
     */
    public static ExpiryCalculator create() {
        return new ExpiryCalculator(ALWAYS_EXPIRING_TTL, null);
    }

    /**
     * Static ctor.
     *
     * @param ttl - max number of millis after last expiry that data is fresh.
     * @return a new expiry calculator.
     */
    public static ExpiryCalculator createForTtl(final Long ttl) {
        return new ExpiryCalculator(ttl, null);
    }

    /**
     * Static ctor.
     *
     * @param timeOfDay - time of day (actually granularity limited to HH:MM)
     *                  calendar instance with at least the right HH:MM
     * @return an expiry calculator.
     */
    public static ExpiryCalculator createForTimeOfDay(final Calendar timeOfDay) {
        return new ExpiryCalculator(null, timeOfDay);
    }

    /**
     * Basic ctor encapsulates ensuring that exactly one of ttl or timeOfDay is
     * specified
     *
     * @param ttl       - max number of millis between expiries.  Positive integer.
     * @param timeOfDay - time of day (actually granularity limited to HH:MM)
     *                  calendar instance with at least the right HH:MM
     */
    private ExpiryCalculator(final Long ttl, final Calendar timeOfDay) {
        // ensure one of ttl or timeOfDay is non-null
        if (null != ttl && null != timeOfDay) {
            throw new IllegalArgumentException("TTL and time of day are both specified.");
        } else if (null == ttl && null == timeOfDay) {
            throw new IllegalArgumentException("Both TTL and time of day are unspecified.");
        }
        // A zero or negative TTL would never move the candidate past now, so
        // getMostRecentNextExpirationTime would loop forever.
        if (null != ttl && ttl <= 0) {
            throw new IllegalArgumentException(new StringBuffer().append("TTL must be strictly positive, not ")
                .append(ttl)
                .toString());
        }

        _ttl = ttl;
        _timeOfDay = timeOfDay;
    }

    /**
     * Get the most recent calculated expiration time that is not after now.
     *
     * @param lastExpirationTime - long specifying last expiration time.
     * @param now                - current time in millis
     * @return the latest expiration time following lastExpirationTime that is not after
     *         now, or the next expiration time if that is already after now.
     */
    public long getMostRecentNextExpirationTime(final long lastExpirationTime,
                                                final long now) {
        // first check its possible to advance the expiry before now.
        long candidate = getNextExpirationTime(lastExpirationTime);
        // If even the first step lands after now, that future time is returned even though it is
        // after now.
        if (candidate > now) {
            return candidate;
        }
        // advance while still not after now.
        long recent = candidate;
        // Steps forward one interval at a time, so the cost grows with the gap. A 1 ms TTL over
        // one hour takes 3,600,000 steps. The loop ends because every step advances by at least 1
        // ms.
        while (candidate <= now) {
            recent = candidate;
            candidate = getNextExpirationTime(candidate);
        }
        return recent;
    }

    /**
     * Get next expiration time after last expiration time.
     *
     * @param lastExpirationTime - long millis last considered.
     * @return next applicable expiration time.
     */
    public long getNextExpirationTime(final long lastExpirationTime) {
        // Time of day is checked first. The constructor guarantees that only one mode is set.
        if (null != _timeOfDay) {
            return getNextExpirationTimeUsingTimeOfDay(lastExpirationTime);
        } else {
            return getNextExpirationTimeUsingTtl(lastExpirationTime);
        }
    }

    // ---- Private methods -----------------------------------------------------------

    private long getNextExpirationTimeUsingTtl(final long lastExpirationTime) {
        return lastExpirationTime + _ttl;
    }

    /**
     * Return the next expiry time, given a defined time of day, by setting the
     * hours and minutes of the last expiration time and moving on a day if needed.
     *
     * @param lastExpirationTime - millis since epoch of last update.
     * @return long in millisSinceEpoch, at timeOfDay, relative to lastExpirationTime.
     */
    private long getNextExpirationTimeUsingTimeOfDay(final long lastExpirationTime) {
        logger.debug("Computing next expiration time using time of day");

        Calendar last = calendarForGmt(lastExpirationTime);
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Last expiration time = ")
                .append(last)
                .append(", configured time = ")
                .append(_timeOfDay)
                .toString());
        }

        Calendar next = (Calendar)last.clone();
        int nextHour = _timeOfDay.get(Calendar.HOUR_OF_DAY);
        // The configured HH:MM is set on the day of the last expiry, and a day is added when that
        // is not strictly later than the last expiry. For example, last 10:00 with configured
        // 14:15 gives 14:15.
        next.set(Calendar.HOUR_OF_DAY, nextHour);

        // clicks off to next minute resolution.
        int nextMinute = _timeOfDay.get(Calendar.MINUTE);
        next.set(Calendar.MINUTE, nextMinute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(last)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }

        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("Answering next time = ").append(next).toString());
        }

        return next.getTimeInMillis();
    }

    /**
     * Calendar.getInstance() uses the default time zone and locale, so hour and minute are read in
     * local time.
     */
    private Calendar calendarForGmt(final long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        return cal;
    }

    public String toString() {
        return new StringBuffer().append("ExpiryCalculator(ttl=")
            .append(_ttl)
            .append(", timeOfDay=")
            .append(_timeOfDay)
            .append(")")
            .toString();
    }

    /**
     * Nitty gritty calculations.  Stateless.
     */
    private static final class TimeCalc {

        private static final int MAX_HOURS = 24;
        private static final int MAX_MINUTES = 60;

        /**
         * Get hours from start until stop, when forgetting about minutes.
         *
         * @param fromHour - base hour (in 0-23 range) from which all comparisons made.
         * @param toHour   -
         * @return hours elapsed, assuming fromHour and toHour not equal, otherwise 24.
         */
        static int hoursBetween(final int fromHour, final int toHour) {
            // Equal hours give 24, not 0, so the result is 1..24 for hours in 0..23. For example,
            // from 22 to 3 gives -19 + 24 = 5.
            final int answer = toHour - fromHour;
            return answer > 0 ? answer : MAX_HOURS + answer;
        }

        /**
         * Get minutes between fromMinute and toMinute.
         *
         * @param fromMinute - base minute (in 0-59 range) from which all comparisons made.
         * @param toMinute   -
         * @return minutes elapsed, assuming fromMinute and toMinute not equal, otherwise 60.
         */
        static int minutesBetween(final int fromMinute, final int toMinute) {
            // Equal minutes give 60, so the result is 1..60. For example, from 50 to 10 gives -40
            // + 60 = 20.
            final int answer = toMinute - fromMinute;
            return answer > 0 ? answer : MAX_MINUTES + answer;
        }

    } // end class ExpiryCalculator.TimeCalc

} // end class ExpiryCalculator

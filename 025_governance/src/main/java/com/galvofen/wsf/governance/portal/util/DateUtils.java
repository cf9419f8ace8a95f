package com.galvofen.wsf.governance.portal.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the search forms of the Governance Application
 *
 */
public final class DateUtils {

    private DateUtils() {
        // utility
    }

    /**
     * Adds days to a date, e.g. -30 for the start of the last 30 days.
     *
     * @param date  the date to move
     * @param days  days to add, negative to go back
     * @return a new date
     */
    public static Date addDays(Date date, int days) {
        return org.apache.commons.lang.time.DateUtils.addDays(date, days);
    }

    /**
     * Sets the time of day of a date, e.g. 0:00:00.000 for the start of a day and
     * 23:59:59.999 for its end.
     *
     * @return a new date of the same day at that time
     */
    public static Date setTimeValues(Date date, int hour, int minute, int second, int millisecond) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        cal.set(Calendar.MILLISECOND, millisecond);
        return cal.getTime();
    }
}

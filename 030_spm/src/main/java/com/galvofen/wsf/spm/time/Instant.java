/*
 * Builds a fixed point in time from calendar fields in the default time zone and hands it out as a
 * Date. Every field down to milliseconds is overwritten, so nothing of the construction-time clock
 * leaks in.
 */
package com.galvofen.wsf.spm.time;

import java.util.Calendar;
import java.util.Date;

public class Instant {
    private Calendar _instant = Calendar.getInstance();
    
    public Instant(int y, int mon, int d, int h, int min, int s) {
        _instant.set(Calendar.YEAR, y);
        // Month is 1-based here: mon=3 stores Calendar.MONTH 2, i.e. March.
        _instant.set(Calendar.MONTH, mon - 1);
        _instant.set(Calendar.DAY_OF_MONTH, d);
        _instant.set(Calendar.HOUR_OF_DAY, h);
        _instant.set(Calendar.MINUTE, min);
        _instant.set(Calendar.SECOND, s);
        _instant.set(Calendar.MILLISECOND, 0);
    }
    
    public Instant(int y, int mon, int d, int h, int min, int s, int ms) {
        this(y, mon, d, h, min, s);
        _instant.set(Calendar.MILLISECOND, ms);
    }
    
    
    public Date toDate() {
        return _instant.getTime();
    }
    
    public String toString() {
        return toDate().toString();
    }


}

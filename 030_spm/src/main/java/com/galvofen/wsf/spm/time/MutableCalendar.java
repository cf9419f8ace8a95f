/*
 * Wraps one java.util.Calendar, moves it by named field adds and sets, and reads the result back
 * as a Date or field value. Every call changes the wrapped calendar in place, so the order of set
 * and add calls decides the outcome.
 */
package com.galvofen.wsf.spm.time;

import java.util.Calendar;
import java.util.Date;

public class MutableCalendar {
    private Calendar _cal;

    /**
     * Wraps the given Calendar itself, not a copy, so later changes also show in the caller's
     * object.
     */
    MutableCalendar(Calendar cal) {
        _cal = cal;
    }
    
    /**
     * Clones the other wrapper's calendar so the two can then move independently.
     */
    MutableCalendar(MutableCalendar cal) {
        _cal = (Calendar)cal._cal.clone(); // the object will always be a Calendar.
    }

    
    MutableCalendar(Date startDate) {
        _cal = Calendar.getInstance();
        _cal.setTime(startDate);
    }

    public Date toDate() {
        return _cal.getTime();
    }

    public void addMillis(int i) {
        _cal.add(Calendar.MILLISECOND, i);
    }
    
    public void addDays(int i) {
        _cal.add(Calendar.DAY_OF_YEAR, i);
    }
    
    public void addWeeks(int i) {
        // Adding WEEK_OF_MONTH moves by whole weeks, carrying into months and years as needed.
        _cal.add(Calendar.WEEK_OF_MONTH, i);
    }
    
    public void addYears(int i) {
        _cal.add(Calendar.YEAR, i);
    }
    
    public void addHours(int i) {
        // HOUR is the 12-hour field, but add carries past noon and midnight, so addHours(5) at 10
        // PM yields 3 AM the next day.
        _cal.add(Calendar.HOUR, i);
    }

    public void addMonths(int i) {
        _cal.add(Calendar.MONTH, i);
    }

    public void setHourOfDay(int startHr) {
        _cal.set(Calendar.HOUR_OF_DAY, startHr);
    }

    public void setDayOfWeek(int i) {
        _cal.set(Calendar.DAY_OF_WEEK, i);
    }

    public void setDayOfMonth(int i) {
        _cal.set(Calendar.DAY_OF_MONTH, i);
    }

    public void setMonthOfYear(int i) {
        _cal.set(Calendar.MONTH, i);
    }

    public void setDayOfYear(int i) {
        _cal.set(Calendar.DAY_OF_YEAR, i);
    }

    public int getMonthOfYear() {
        // Zero-based: January is 0, December 11.
        return _cal.get(Calendar.MONTH);
    }

    public int getDayOfWeek() {
        return _cal.get(Calendar.DAY_OF_WEEK);
    }
    
    public int getDayOfMonth() {
        return _cal.get(Calendar.DAY_OF_MONTH);
        
    }

    public int getYear() {
        return _cal.get(Calendar.YEAR);
        
    }

    public void setToMidnight() {
        _cal.set(Calendar.HOUR_OF_DAY, 0);
        _cal.set(Calendar.MINUTE, 0);
        _cal.set(Calendar.SECOND, 0);
        _cal.set(Calendar.MILLISECOND, 0);
    }
    
    public String toString() {
        return _cal.getTime().toString();
    }
    

}

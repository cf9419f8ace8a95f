package com.galvofen.wsf.governance.portal.util;

import org.apache.commons.lang.StringUtils;

/**
 * Time conversion helpers for the Governance Application
 *
 */
public final class TimeUtils {

    private TimeUtils() {
        // utility
    }

    public static void main (String [] args) {
        Integer i = new Integer("7 PM");
        System.out.print(i);
    }

    /**
     * Converts expiration time string into int
     *
     * @param selectTimeOfDay        Select Time of Day string parameter, passed from an ui
     * @return integer of time (in 24 hour) format, converted from the string parameter
     */
    public static Integer convertExpirationTimeToInteger(String selectTimeOfDay) {
        String[] split = StringUtils.split(selectTimeOfDay);
        int no = 0;
        String ampm = null;
        // Only input of two whitespace-separated tokens is converted, and anything else yields 0.
        // For example, "7 PM" becomes 19, "12 PM" becomes 12 and "12 AM" becomes 0. Only the exact
        // token "PM" adds 12.
        if (split.length == 2) {
           no = Integer.parseInt(split[0]);
           ampm = split[1];
           if (ampm.equals("PM")) {
               no = no + 12;
               // Noon would otherwise become 24. 12 PM stays 12.
               if (no==24) {
                   no = 12;
               }
           } else
           if (no == 12) {
               no = 0;
           }
        }
        return new Integer(no);
    }

    /**
     * Converts integer to time in 12 hours format plus AM/PM
     *
     * @param expirationTime        expiration time in int (in 24 hour format)
     * @return 12 hours format string representation of the hour, plus AM/PM
     */
    public static String convertIntToTimeOfDay(int expirationTime) {
        StringBuffer buffer = new StringBuffer("");
        String no = null;
        String ampm = null;
        // This is the inverse of convertExpirationTimeToInteger. 0 gives "12 AM", 12 gives "12 PM"
        // and 19 gives "7 PM".
        if (expirationTime >= 12) {
            if (expirationTime == 12) {
                no = new Integer(expirationTime).toString();
            } else {
                no = new Integer(expirationTime - 12).toString();
            }
            ampm = " PM";
        } else {
            if (expirationTime == 0) {
                no = new Integer(12).toString();
            } else {
                no = new Integer (expirationTime).toString();
            }
            ampm = " AM";
        }
        buffer.append(no);
        buffer.append(ampm);
        return buffer.toString();
    }

    /**
     * Converts integer to time in TTL format
     *
     * @param expirationTime        TTL expiration time in int format
     * @return string representation of time
     */
    public static String convertIntToTTL(int expirationTime) {
        StringBuffer buffer = new StringBuffer("");
        // 0 is shown as "Do Not Cache" rather than "0 min", so convertTTLToInteger can read it
        // back.
        if (expirationTime == 0) {
            buffer.append("Do Not Cache");
        } else {
            buffer.append(expirationTime);
            buffer.append(" min");
        }
        return buffer.toString();
    }

    /**
     * Converts TTL string into int
     *
     * @param selectTTL        Selected TTL string parameter, passed from an ui
     * @return TTL in minutes, 0 for "Do Not Cache", converted from the string parameter
     */
    public static Integer convertTTLToInteger(String selectTTL) {
        Integer no = new Integer(0);
        // "Do Not Cache" maps to 0, matching convertIntToTTL. A value such as "15 min" becomes 15.
        // Any other token count gives 0, and a first token that is not a number throws
        // NumberFormatException.
        if (!selectTTL.equals("Do Not Cache")) {
            String[] split = StringUtils.split(selectTTL);
            if (split.length == 2) {
               no = Integer.valueOf(split[0]);
            }
        }
        return no;
    }

}

package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class Iso8601ToJavaConverter {

  /** The core copyright statement */
  public static final String COPYRIGHT =
  "\n\n" +
  "Licensed Materials - Property of IBM\n" +
  "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
  "Copyright IBM Corporation 2005, 2008 All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  /** The SCCS version and file information */
  public static final String $sccsid =
  "@(#) 1.11 SIBXSRVR/ws/code/sibx.mediation.components/src/" +
  "com/ibm/ws/sibx/mediation/primitives/util/xpath/Iso8601ToJavaConverter.java, " +
  "WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/05/12 10:14:42 [7/16/08 00:56:23]";

  /** The source code <code>Class</code> name for use with logging */
  private static final String CLASS_NAME = Iso8601ToJavaConverter.class.getName();

  /**
   * Determine if the string is a valid dateTime in the ISO 8601 extended format
   * CCYY-MM-DDThh:mm:ss[.ss][Z|(+|-)hh:mm], with an optional leading "-" sign.
   * <br />
   * The date part must be a valid date. If a time part of at least eight characters
   * follows the "T", each of its components must be numeric.
   *
   * @param expression the string to check
   * @return true if the string is a date, optionally followed by a time
   */
  public static boolean isDateTime(String expression) {
    boolean isDateTime = false;

    String dateExpression = null;
    String timeExpression = null;


    // XPath String expression received does not conform to format specification;
    if (expression == null) {
      return false;
    }

    // Does the expression contain a T value (Getting a date or time?)
    if (expression.indexOf("T") >= 0) { // there is a T in the expression.
      dateExpression = expression.substring(0, expression.indexOf("T"));
      timeExpression = expression.substring(expression.indexOf("T") + 1);
    } else {
      // no, there isn't a T in the expression.
      dateExpression = expression;
    }

    // If the date part is NOT a date, we will stop checking at this point.
    // Otherwise, a time part of at least hh:mm:ss must consist of numeric components.
    isDateTime = isDate(dateExpression);
    // A time part shorter than eight characters is not inspected, so then the result rests on the
    // date part alone.
    if (isDateTime && timeExpression != null && timeExpression.length() >= 8) {
      // Splitting on separators and zone markers leaves only the numeric fields, and each must be
      // digits only.
      StringTokenizer st = new StringTokenizer(timeExpression, ":.Z+-", false);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        isDateTime = isDateTime && isNumber(token);
      }
    }

    // Return a value of true/false.  A value of true means that the String
    // expression is a date, optionally followed by a time.
    // This method cannot be used to differentiate between Date or Time, only
    // that it is a date/time format String.
    return isDateTime;
  }

  public static GregorianCalendar dateTime2GregorianCalendar(String expression) {
    if (!isDateTime(expression))
      throw new IllegalArgumentException(expression);

    GregorianCalendar cal = null;

    // sign = 1 or -1 positive or negative date
    int sign = 1;
    if (expression.startsWith("-")) {
      sign = -1;
    }

    String timeExpression = null;
    String dateExpression = null;

    if (expression.indexOf("T") > -1) {
      dateExpression = expression.substring(0, expression.indexOf("T"));
      timeExpression = expression.substring(expression.indexOf("T") + 1);
    } else {
      dateExpression = expression;
    }

    // CCYY-MM-DD
    // Build the Calendar from the date part.
    cal = date2GregorianCalendar(dateExpression);
    // Now we have a valid calendar with correct Date.
    //
    // hh:mm:ss[.ss][+/-][hh:mm]/[Z]

    int hours = 0;
    int minutes = 0;
    double seconds = 0.0f;
    int timeZoneSign = 1;
    int timeZoneHours = 0;
    int timeZoneMinutes = 0;

    if (timeExpression != null) {
      StringTokenizer st = new StringTokenizer(timeExpression, ":.+-Z", false);
      if (st.countTokens() < 3)
        throw new IllegalArgumentException(expression);
      hours = Integer.parseInt(st.nextToken());
      minutes = Integer.parseInt(st.nextToken());
      seconds = Double.parseDouble(st.nextToken());

      String t1 = null;
      String t2 = null;
      String t3 = null;

      int count = 0;
      if (st.hasMoreTokens()) {
        t1 = st.nextToken();
        count++;
        if (st.hasMoreTokens()) {
          t2 = st.nextToken();
          count++;
          if (st.hasMoreTokens()) {
            t3 = st.nextToken();
            count++;
          }
        }
      }

      // With a fraction and an offset, "10:20:30.5+01:00" splits into 10, 20, 30, 5, 01, 00. So t1
      // = "5" adds 0.5 s and the zone is 1 h 0 min. "Z", "+" and "-" are delimiters and never come
      // back as tokens.
      if (count == 3) {
        seconds = seconds + Double.parseDouble("." + t1);
        timeZoneHours = Integer.parseInt(t2);
        timeZoneMinutes = Integer.parseInt(t3);
      } else if (count == 2) {
        timeZoneHours = Integer.parseInt(t1);
        timeZoneMinutes = Integer.parseInt(t2);
      } else if (count == 1) {
        seconds = seconds + Double.parseDouble("." + t1);
      }

      // The tokenizer drops the offset sign, so a "-" anywhere in the time part is what makes the
      // offset negative.
      if (timeExpression.indexOf("-") >= 0) {
        timeZoneSign = -1;
      }
    }

    // For a date starting with "-", the time of day is set the same way as for other dates. Whole and
    // fractional seconds both go into MILLISECOND, e.g. 30.5 s becomes 30500.
    cal.set(Calendar.HOUR, hours);
    cal.set(Calendar.MINUTE, minutes);
    cal.set(Calendar.MILLISECOND, (int) (seconds * 1000));

    TimeZone t = null;
    // A time part containing "Z" and a value with no time part both get UTC. Otherwise the offset
    // goes in as milliseconds, e.g. +01:30 gives 5400000.
    if (timeExpression != null && timeExpression.indexOf("Z") < 0) {
      t = getTimeZone(timeZoneSign * (timeZoneHours * 60 + timeZoneMinutes) * 60 * 1000);
    } else {
      t = UTC;
    }

    cal.setTimeZone(t);

    return cal;
  }

  public static GregorianCalendar date2GregorianCalendar(String expression) {
    if (!isDate(expression))
      throw new IllegalArgumentException(expression);

    GregorianCalendar date = null;

    // sign = 1 or -1 positive or negative date
    int sign = 1;
    // The sign is stripped so that the fixed offsets 0-4, 5-7 and 8-10 line up with year, month
    // and day.
    if (expression.startsWith("-")) {
      sign = -1;
      expression = expression.substring(1); // Remove the '-' sign
    }

    // CCYY-MM-DD
    // Pick out the year, month and day values which are used
    // to build the Calendar
    int year = Integer.parseInt(expression.substring(0, 4));
    int month = Integer.parseInt(expression.substring(5, 7));
    int day = Integer.parseInt(expression.substring(8, 10));

    // Calendar months are zero-based, hence month - 1. "-0045-01-01" reaches this point as
    // "0045-01-01", giving year 45.
    date = new GregorianCalendar(year, month - 1, day);
    if (sign < 0) {
      date.set(Calendar.ERA, GregorianCalendar.BC);
    }

    return date;
  }

  /**
   * Determine if the string is a valid date of the form
   *
   * -?CCYY-MM-DD
   *
   * where CCYY is the year, MM the month and DD the day, each written with digits.
   * An optional preceding minus sign ("-") indicates a negative year.
   *
   * Examples: 1999-05-31,-0045-01-01
   *
   * @param expression the string to check
   * @return true if the string is a date
   */
  public static boolean isDate(String expression) {
    boolean isDate = false;

    // If the expression is null, then it is not do not bother
    // processing it anymore.
    if (expression == null) {
      return false;
    }

    // If it is a NEGATIVE dateTime, then remove the
    // negative sign.  It has no impact on the value
    // of the rightmost digits.
    if (expression.startsWith("-")) {
      expression = expression.substring(1);
    }

    // If the String expression does not satisfy the
    // formal syntax it will be assumed not a date.
    if (expression.length() == 10) {
      // Only digits are checked, not ranges, so "1999-13-40" counts as a date here.
      if (expression.charAt(4) == '-' &&
          expression.charAt(7) == '-') {
        isDate = isNumber(expression.substring(0, 4)) &&
                isNumber(expression.substring(5, 7)) &&
                isNumber(expression.substring(8, 10));
      }
    }

    return isDate;
  }

  /**
   * Returns true if the expression is made up of only digits
   */
  private static boolean isNumber(String expression) {
    // An empty string is not a number.
    if (expression.length() == 0) {
      return false;
    }

    char[] asArray = expression.toCharArray();
    for (int i = 0; i < asArray.length; i++) {
      if (asArray[i] < '0' || asArray[i] > '9') {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns a TimeZone for the given offset in milliseconds, preferring a Java
   * TimeZone without daylight saving time and otherwise a generic GMT time zone.
   */
  private static TimeZone getTimeZone(int offset) {
    TimeZone t = null;

    //  Look for a java TimeZone that doesn't use daylight saving time
    //  with this offset.  If it doesn't exist construct a generic
    //  GMT time zone.
    String[] timeZoneIds = TimeZone.getAvailableIDs(offset);
    // The first ID without daylight saving, in the order getAvailableIDs returns them, is used, so
    // the zone keeps one offset all year.
    for (int i = 0; i < timeZoneIds.length; i++) {
      TimeZone t_test = TimeZone.getTimeZone(timeZoneIds[i]);
      if (!t_test.useDaylightTime()) {
        t = t_test;
        break;
      }
    }

    if (t == null) {
      StringBuffer sb = new StringBuffer(10);
      sb.append("GMT");

      // A zero offset takes the "-" branch and gives "GMT-00:00".
      if (offset > 0) {
        sb.append("+");
      } else {
        sb.append("-");
      }

      // the sign has been written already
      int absOffset = Math.abs(offset);

      // Example: 19800000 ms gives hours 5 and minutes 30, so "GMT+05:30".
      int hours = absOffset / (60 * 60 * 1000);
      if (hours < 10) {
        sb.append("0");
      }
      sb.append(hours);

      sb.append(":");

      int minutes = (absOffset / (60 * 1000)) % 60;
      if (minutes < 10) {
        sb.append("0");
      }
      sb.append(minutes);

      t = TimeZone.getTimeZone(sb.toString());
    }

    return t;
  }

  protected static final TimeZone UTC = TimeZone.getTimeZone("UTC");

}

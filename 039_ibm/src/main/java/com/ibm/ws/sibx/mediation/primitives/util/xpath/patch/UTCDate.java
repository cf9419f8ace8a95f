package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Date parser, for dates in the format "yyyy-MM-dd'T'HH:mm:ss" and the UTC timezone.
 *
 * <h5>Synchronization</h5>
 * If you modify this class or catch exceptions or whatever, I'd recommend testing it in a *multi-threaded* application
 * server like Tomcat, e.g. put a call to it in a servlet and run it with ab
 *
 */
public final class UTCDate {

  /** The core copyright statement */
  public static final String COPYRIGHT =
  "\n\n" +
  "Licensed Materials - Property of IBM\n" +
  "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
  "Copyright IBM Corporation 2008 All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  /** The SCCS version and file information */
  public static final String $sccsid =
  "@(#) 1.3 SIBXSRVR/ws/code/sibx.mediation.components/src/" +
  "com/ibm/ws/sibx/mediation/primitives/util/xpath/UTCDate.java, " +
  "WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/04/24 14:43:35 [7/16/08 00:56:31]";

  /** The source code <code>Class</code> name for use with logging */
  private static final String CLASS_NAME = UTCDate.class.getName();
  /** A <code>Logger</code> to use for logging logic flow through this Class */
  private static final Logger logger = Logger.getLogger(CLASS_NAME);

  static {

    if (logger.isLoggable(Level.FINEST))
      logger.logp(Level.FINEST, CLASS_NAME, "",
          "Source info: @(#)SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/UTCDate.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 1.3");
  }

  /**
   * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance, created on
   * first use in getSimpleDateFormat.
   */
  private static final ThreadLocal<SimpleDateFormat> format = new ThreadLocal<SimpleDateFormat>();

  /** WARNING: don't change this! */
  private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

  /** WARNING: don't change this! */
  private static final TimeZone TIMEZONE = TimeZone.getTimeZone("UTC");

  /**
   * Parses a date in the format specified my {@value #PATTERN}, and the UTC timezone.
   *
   * If the string is CURRENT_DATE the current date is used
   *
   * If the date string is shorter than 19 characters, then pad the date string with
   * missing values from the current date, or with 0's.<br>
   * <br>
   * Only the following format snippets are recognized:
   * <ul>
   *   <li>CURRENT_DATE</li>
   *   <li>{valid date format}</li>
   *   <li>{valid time format}</li>
   * </ul>
   */
  public static Date parse(String string) throws ParseException {

    // Either the date is null or the string is not long enough,
    // complete the string to the format minimum.  The resulting string is
    // now expected to be valid.
    if (string == null || string.length() < 19) {
      // 19 is the length of a full "yyyy-MM-dd'T'HH:mm:ss" value, e.g. "2008-05-12T10:14:42".
      // Strings of 19 or more characters go to the parser unchanged.
      string = completeDate(string);
    }

    // Now we have a valid string, so we can parse it.
    // Start Date Parsing - set up the SimpleDateFormat
    // If the dateformat does not already exist, create one and set
    // the pattern format so that the date is always returned in a
    // consistent format.
    Date date = getSimpleDateFormat().parse(string);

    return date;
  }

  /**
   * The SimpleDateFormat class is not threadsafe so we provide a method
   * to get the SimpleDateFormat keeping it local to the
   * calling thread making it threadsafe.
   */
  private static SimpleDateFormat getSimpleDateFormat() {
    SimpleDateFormat out = format.get();
    if (out == null) {
      // Wasn't an existing SimpleDateFormat, so go create one
      out = new SimpleDateFormat(PATTERN, Locale.US);
      // Pattern and UTC zone are fixed on every instance, so all threads parse alike.
      out.setTimeZone(TIMEZONE);

      format.set(out);
    }

    return out;
  }

  /**
   * This method completes the date string passed in as the input parameter.
   * If the string parameter is "CURRENT_DATE" it returns the current date
   *   at midnight.
   * Otherwise, it will break up the string into its date and time values.
   * Missing time values default to 0.  Missing month and day values default
   * to 1 if a date is given, otherwise the current date is used.  A missing
   * year is taken from the current date.
   */
  private static String completeDate(String date) throws ParseException {
    String year = null;
    String month = null;
    String day = null;
    String hour = null;
    String minute = null;
    String second = null;

    // Get the current date components from the calendar and set them into Strings
    // for comparison with the Strings retrieved from the date parameter String.
    Calendar calendar = Calendar.getInstance(TIMEZONE);

    // We have to add one to the month value since we operate with January-December as 1-12
    String currentYear = new Integer(calendar.get(Calendar.YEAR)).toString();
    // Current values come from the UTC time zone, the same one used for parsing. They are not
    // zero-padded, e.g. May gives "5".
    String currentMonth = new Integer((calendar.get(Calendar.MONTH) + 1)).toString();
    String currentDay = new Integer(calendar.get(Calendar.DATE)).toString();

    // note: hour must be in 24 hr mode because this is used for defaults
    String defaultHour = "00";
    String defaultMinute = "00";
    String defaultSecond = "00";

    // Make sure that the date string is NOT null and has length.  An null or zero-length valued string is not worth
    // pursuing further because it has no way of being used in a manipulation of any sort. Toss it back as bad BAD bad!
    if (date == null || date.length() == 0) {
      // A null or empty string throws with error offset 0.
      throw new ParseException("Unparseable date: invalid string", 0);
    } else if (date.equals("CURRENT_DATE")) {
      // "CURRENT_DATE" becomes today at 00:00:00.
      year = currentYear;
      month = currentMonth;
      day = currentDay;
      hour = defaultHour;
      minute = defaultMinute;
      second = defaultSecond;
    } else {
      String datePart = null;
      String timePart = null;

      // The order of these tests matters. "T" is tested first, then ":" means time only and "-"
      // means date only. A bare four-character string is a year, and anything else is an hour,
      // e.g. "12" becomes 12:00:00.
      if (date.indexOf("T") != -1) {
        datePart = date.substring(0, date.indexOf("T"));
        timePart = date.substring(date.indexOf("T") + 1, date.length());
      } else if (date.indexOf(":") != -1) {
        timePart = date;
      } else if (date.indexOf("-") != -1) {
        datePart = date;
      } else if (date.length() == 4) {
        datePart = date;
      } else {
        timePart = date;
      }

      //----------------
      // Parse time if present

      if (timePart != null) {
        StringTokenizer st = new StringTokenizer(timePart, ":");
        while (st.hasMoreTokens()) {
          String token = st.nextToken();

          if (hour == null) {
            hour = token;
          } else if (minute == null) {
            minute = token;
          } else if (second == null) {
            second = token;
          } else {
            // More than three time fields, e.g. "1:2:3:4", throw.
            throw new ParseException("Unparseable date: " +
                                     "\"" + date + "\"", // Unparseable
                    date.length());
          }
        }
      }

      if (hour == null) {
        hour = defaultHour;
      }
      if (minute == null) {
        minute = defaultMinute;
      }
      if (second == null) {
        second = defaultSecond;
      }

      //----------------
      // Parse the DATE
      if (datePart != null) {
        StringTokenizer st = new StringTokenizer(datePart, "-");
        while (st.hasMoreTokens()) {
          String token = st.nextToken();

          if (year == null) {
            year = token;
            // The year must have at least four characters, so "08-05" throws.
            if (year.length() < 4) {
              throw new ParseException("Invalid year:  " +
                                       "\"" + date + "\"", 0); // Invalid Year.
            }
          } else if (month == null) {
            month = token;
          } else if (day == null) {
            day = token;
          } else {
            throw new ParseException("Unparseable date: " +
                                     "\"" + date + "\"", // Unparseable
                    datePart.length());
          }
        }


        // Example: "2008-05" becomes "2008-05-01T00:00:00".
        if (month == null) {
          month = "01";
        }
        if (day == null) {
          day = "01";
        }
      } else {
        // With a time only, the date is today's, so "10:20" becomes the current date at 10:20:00.
        month = currentMonth;
        day = currentDay;
      }
    }

    // Default to the current year if none was given.
    if (year == null) {
      // This is reached only with no year token, e.g. "T10:00". Its empty date part yields month
      // and day "01", and the year is the current one.
      year = currentYear;
    }

    return new String(year + "-" + month + "-" + day + "T" + hour + ":" + minute + ":" + second);
  }

}

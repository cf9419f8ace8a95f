/*
 * Holds the shared pieces for reading and writing XML Schema date, time and dateTime lexical
 * values. Three regex parser singletons share AbstractParser: parse matches a whole string and
 * returns its Matcher, then getPart maps a part constant through the subclass's location to a
 * regex group and turns that group's digits into an int, or the zone into a millisecond offset.
 * The append helpers zero-pad numbers when a lexical form is built into a StringBuffer.
 */
package com.galvofen.support.xsd;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A helper for xs:dateTimes.
 *
 */
final class DateTimeUtils {
    /**
     * Part identifiers passed to getPart and location; YEAR through MILLIS also index SIZES, while
     * TIMEZONE has no size and getPart handles it on its own.
     */
    static final int YEAR = 0;
    static final int MONTH = 1;
    static final int DAY = 2;
    static final int HOUR = 3;
    static final int MINUTE = 4;
    static final int SECOND = 5;
    static final int MILLIS = 6;
    static final int TIMEZONE = 7;

    static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    static final DateParser DATE_PARSER = DateParser.INSTANCE;
    static final TimeParser TIME_PARSER = TimeParser.INSTANCE;
    static final DateTimeParser DATETIME_PARSER = DateTimeParser.INSTANCE;

    /**
     * Turn a zone offset into milliseconds, e.g. +05:30 gives 5 * 3600000 + 30 * 60000 = 19800000.
     */
    static final int MILLIS_PER_MINUTE = 60000;
    static final int MILLIS_PER_HOUR = 3600000;

    private static final String YYYY_MM_DD = "(-)?(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)";
    /**
     * Hours (one or two digits) and minutes (two digits).
     */
    private static final String HH_MM_LAX = "(\\d\\d?):(\\d\\d)";
    private static final String SECONDS = "(\\d\\d)(\\.(\\d\\d\\d))?";
    /**
     * Either Z or a signed offset, whose sign, hours and minutes are three consecutive groups;
     * getPart reads the sign group and the two after it, and with Z all three are null.
     */
    private static final String ZONE = "(Z|(\\+|-)(\\d\\d?):(\\d\\d))";

    private static final String DATE_EXPRESSION = YYYY_MM_DD + ZONE + "?";
    private static final String TIME_EXPRESSION = HH_MM_LAX + ':' + SECONDS + ZONE + "?";
    /**
     * The time groups follow the four date groups, so each time group number is shifted by 4,
     * which DateTimeParser.location depends on.
     */
    private static final String DATETIME_EXPRESSION = YYYY_MM_DD + 'T' + TIME_EXPRESSION;

    private DateTimeUtils() {
    }

    static int parseThreeDigit(CharSequence s) {
        return parseDigits(s, 3);
    }

    /**
     * A null group, such as absent milliseconds or the offset parts of Z, gives 0. Example: "045"
     * with max 3 gives 4, then 4*10+5 = 45; "1234" with max 3 throws.
     */
    private static int parseDigits(CharSequence s, int max) {
        if (null == s)
            return 0;

        int len = s.length();
        if (len > max) {
            throw new IllegalArgumentException("Number too big; should be " + max + " digits at most");
        }

        int acc = 0;
        for (int i = 0; i < len; i++) {
            acc = (acc * 10) + (s.charAt(i) - '0');
        }

        return acc;
    }

    /**
     * @param s '-' or null
     * @return 1 or -1
     */
    static int parseSign(String s) {
        // Anything other than "-", including "+" and the null sign of a Z zone, gives 1.
        return ("-".equals(s)) ? -1 : 1;
    }

    /**
     * Pads only to a minimum width: 7 gives "07", while 123 is appended as "123".
     */
    static void appendTwoDigits(int n, StringBuffer target) {
        if (n < 10) {
            target.append('0');
        }
        target.append(n);
    }

    /**
     * Pads to at least three digits, e.g. 45 gives "045".
     */
    static void appendThreeDigits(int n, StringBuffer target) {
        if (n < 100) {
            target.append('0');
            if (n < 10) {
                target.append('0');
            }
        }
        target.append(n);
    }

    /**
     * Same scheme at four digits: 987 gives "0987", 5 gives "0005".
     */
    static void appendFourDigits(int n, StringBuffer target) {
        if (n < 1000) {
            target.append('0');
            if (n < 100) {
                target.append('0');
                if (n < 10) {
                    target.append('0');
                }
            }
        }
        target.append(n);
    }

    static class DateParser extends AbstractParser {
        static final DateParser INSTANCE = new DateParser();
        private static final Pattern DATE_PATTERN = Pattern.compile(DATE_EXPRESSION);

        Pattern getPattern() {
            return DATE_PATTERN;
        }

        /**
         * Groups of DATE_EXPRESSION: 2 year, 3 month, 4 day, and 6 the zone sign, since group 5
         * wraps the whole zone. Time parts return 0, which safeLocation rejects.
         */
        int location(int part) {
            switch (part) {
                case YEAR:
                    return 2;
                case MONTH:
                    return 3;
                case DAY:
                    return 4;
                case TIMEZONE:
                    return 6;
                default:
                    return 0;
            }
        }
    }

    static class TimeParser extends AbstractParser {
        static final TimeParser INSTANCE = new TimeParser();
        private static final Pattern TIME_PATTERN = Pattern.compile(TIME_EXPRESSION);

        Pattern getPattern() {
            return TIME_PATTERN;
        }

        /**
         * Groups of TIME_EXPRESSION: 1 hour, 2 minute, 3 second, 5 millis (group 4 includes the
         * dot), and 7 the zone sign after the zone wrapper at 6.
         */
        int location(int part) {
            switch (part) {
                case HOUR:
                    return 1;
                case MINUTE:
                    return 2;
                case SECOND:
                    return 3;
                case MILLIS:
                    return 5;
                case TIMEZONE:
                    return 7;
                default:
                    return 0;
            }
        }
    }

    static class DateTimeParser extends AbstractParser {
        static final DateTimeParser INSTANCE = new DateTimeParser();
        private static final Pattern DATETIME_PATTERN = Pattern.compile(DATETIME_EXPRESSION);

        Pattern getPattern() {
            return DATETIME_PATTERN;
        }

        /**
         * Parts from HOUR on are TimeParser groups plus 4, e.g. MILLIS is 9 and TIMEZONE 11, so
         * the zone is read from the time side and not DateParser's group 6.
         */
        int location(int part) {
            if (part < HOUR) {
                return DateParser.INSTANCE.location(part);
            } else {
                return 4 + TimeParser.INSTANCE.location(part);
            }
        }
    }

    /**
     * Matches a lexical value against a pattern and extracts its numeric parts.
     */
    abstract static class AbstractParser {
        /**
         * Maximum digit counts for YEAR to MILLIS; parseDigits throws when a group is longer.
         */
        private static final int[] SIZES = new int[7];

        static {
            SIZES[YEAR] = 4;
            SIZES[MONTH] = 2;
            SIZES[DAY] = 2;
            SIZES[HOUR] = 2;
            SIZES[MINUTE] = 2;
            SIZES[SECOND] = 2;
            SIZES[MILLIS] = 3;
        }

        /**
         * Gives the regex group that holds the given part.
         *
         * @param part one of the YEAR, MONTH, DAY, etc constants
         * @return the 1-based group location, or 0 if the part is not supported
         */
        abstract int location(int part);

        abstract Pattern getPattern();

        /**
         * A value that does not match in full gives null rather than an exception, so callers must
         * check it before passing it to getPart.
         */
        Matcher parse(CharSequence lexical) {
            if (lexical == null) {
                throw new IllegalArgumentException("Does not support null lexical values");
            }
            Matcher m = getPattern().matcher(lexical);
            return m.matches() ? m : null;
        }

        /**
         * Example with the time parser on "12:30:45.123+05:30": SECOND reads group 3 as 45, MILLIS
         * group 5 as 123, and TIMEZONE gives +1 * (18000000 + 1800000) = 19800000.
         */
        int getPart(Matcher found, int part) {
            if (YEAR <= part && part <= SECOND
                    || MILLIS == part) {
                return parseDigits(internalGet(found, part), SIZES[part]);
            } else if (TIMEZONE == part) {
                // offset in milliseconds; 'Z' or no zone gives 0
                int tzLoc = safeLocation(TIMEZONE);
                int offsetSign = parseSign(found.group(tzLoc));
                int offsetHours = MILLIS_PER_HOUR * parseDigits(found.group(tzLoc + 1), 2);
                int offsetMinutes = MILLIS_PER_MINUTE * parseDigits(found.group(tzLoc + 2), 2);
                return offsetSign * (offsetHours + offsetMinutes);
            } else {
                throw new IllegalArgumentException("Unknown part " + part);
            }
        }

        private String internalGet(Matcher found, int part) {
            return found.group(safeLocation(part));
        }

        private int safeLocation(int part) {
            int loc = location(part);
            if (loc < 1) {
                throw new UnsupportedOperationException("This parser does not know about requested part");
            }
            return loc;
        }
    }

}

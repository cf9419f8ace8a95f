/*
 * Collects the time ontology's identifiers as constants: the namespace, class URIs, property URIs,
 * bare enumeration names, and the URIs of the named day and month individuals. Each identifier
 * appears twice, once as a java.net.URI and once as a CUri, both built from the same string. Every
 * URI string is the namespace followed by a local name, such as Instant or dayOfTheWeek. The class
 * and property strings repeat the ones in the IInstant and IInterval binding annotations, so
 * renaming one needs the other changed too. URI.create runs when the interface initializes and
 * throws IllegalArgumentException on a malformed string.
 */
package com.galvofen.wsf.model.time;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Abstraction of the time ontology.
 */
public interface TimeOntology {

    /**
     * ontology namespace
     */
    public static final URI ONTOLOGY_NS_URI = URI.create(
            "http://www.zalrodex.com/2005/10/catalog/time#");

    /**
     * ontology namespace
     */
    public static final CUri ONTOLOGY_NS_CURI = CUri.create(
            "http://www.zalrodex.com/2005/10/catalog/time#");

    /**
     * abstraction for classes
     */
    public interface Classes {
        /**
         * base enumeration class for day of week
         */
        public static final URI DAY_OF_THE_WEEK_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeekEnumeration");

        /**
         * base enumeration class for day of week
         */
        public static final CUri DAY_OF_THE_WEEK_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeekEnumeration");

        /**
         * point on the timeline
         */
        public static final URI INSTANT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#Instant");

        /**
         * point on the timeline
         */
        public static final CUri INSTANT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#Instant");

        /**
         * time interval
         */
        public static final URI INTERVAL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#Interval");

        /**
         * time interval
         */
        public static final CUri INTERVAL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#Interval");

        /**
         * base enumeration class for month of year
         */
        public static final URI MONTH_OF_THE_YEAR_ENUMERATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYearEnumeration");

        /**
         * base enumeration class for month of year
         */
        public static final CUri MONTH_OF_THE_YEAR_ENUMERATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYearEnumeration");

    }

    /**
     * abstraction for properties
     */
    public interface Properties {
        /**
         * start of the interval, as a time of day with no date
         */
        public static final URI BEGINS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#begins");

        /**
         * start of the interval, as a time of day with no date
         */
        public static final CUri BEGINS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#begins");

        /**
         * list of day of the week enumeration values
         */
        public static final URI DAY_OF_THE_WEEK_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");

        /**
         * list of day of the week enumeration values
         */
        public static final CUri DAY_OF_THE_WEEK_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");

        /**
         * day of the week as a number
         */
        public static final URI DAY_OF_WEEK_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber");

        /**
         * day of the week as a number
         */
        public static final CUri DAY_OF_WEEK_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber");

        /**
         * interval length, starting at 'begins'
         */
        public static final URI DURATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#duration");

        /**
         * interval length, starting at 'begins'
         */
        public static final CUri DURATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#duration");

        /**
         * list of month of the year enumeration values
         */
        public static final URI MONTH_OF_THE_YEAR_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");

        /**
         * list of month of the year enumeration values
         */
        public static final CUri MONTH_OF_THE_YEAR_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");

        /**
         * month of the year as a number
         */
        public static final URI MONTH_OF_YEAR_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber");

        /**
         * month of the year as a number
         */
        public static final CUri MONTH_OF_YEAR_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber");

        /**
         * Timestamp of an Instant; IInstant's getter and setter carry this same URI string, and
         * IInterval does not use it.
         */
        public static final URI TIMESTAMP_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#timestamp");

        /**
         * CUri form of the timestamp identifier, built from the identical string.
         */
        public static final CUri TIMESTAMP_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#timestamp");

        /**
         * The ID of the time zone.
         */
        public static final URI TIMEZONE_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#timezoneId");

        /**
         * The ID of the time zone.
         */
        public static final CUri TIMEZONE_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#timezoneId");

    }

    /**
     * abstraction for enumerations
     */
    public interface Enumerations {
        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_FRIDAY = "Friday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_MONDAY = "Monday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_SATURDAY = "Saturday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_SUNDAY = "Sunday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_THURSDAY = "Thursday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_TUESDAY = "Tuesday";

        /**
         * abstraction for component 'DayOfTheWeek'
         */
        public static final String DAYOFTHEWEEK_WEDNESDAY = "Wednesday";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_APRIL = "April";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_AUGUST = "August";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_DECEMBER = "December";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_FEBRUARY = "February";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_JANUARY = "January";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_JULY = "July";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_JUNE = "June";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_MARCH = "March";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_MAY = "May";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_NOVEMBER = "November";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_OCTOBER = "October";

        /**
         * abstraction for component 'MonthOfTheYear'
         */
        public static final String MONTHOFTHEYEAR_SEPTEMBER = "September";

    }

    /**
     * abstraction for instances
     */
    public interface Instances {
        /**
         * Each day individual's local name is DayOfTheWeek- plus the matching Enumerations name,
         * so "Friday" gives DayOfTheWeek-Friday.
         */
        public static final URI DAY_OF_THE_WEEK_FRIDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Friday");

        /**
         * CUri twin of the Friday URI; both come from one string, so they name the same
         * individual.
         */
        public static final CUri DAY_OF_THE_WEEK_FRIDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Friday");

        /**
         * Constants run alphabetically, Friday first and Wednesday last, so declaration order is
         * not the order of the week.
         */
        public static final URI DAY_OF_THE_WEEK_MONDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Monday");

        /**
         * CUri twin of the Monday URI, suffix matching Enumerations.DAYOFTHEWEEK_MONDAY.
         */
        public static final CUri DAY_OF_THE_WEEK_MONDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Monday");

        /**
         * Saturday individual, paired with Enumerations.DAYOFTHEWEEK_SATURDAY by the shared name
         * suffix.
         */
        public static final URI DAY_OF_THE_WEEK_SATURDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Saturday");

        /**
         * CUri form built from the same Saturday string as the URI above.
         */
        public static final CUri DAY_OF_THE_WEEK_SATURDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Saturday");

        /**
         * Sunday individual; no day number is attached to it in these constants, so any numbering
         * lives in the dayOfWeekNumber values stored on an interval.
         */
        public static final URI DAY_OF_THE_WEEK_SUNDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Sunday");

        /**
         * CUri twin of the Sunday URI.
         */
        public static final CUri DAY_OF_THE_WEEK_SUNDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Sunday");

        /**
         * Thursday individual, suffix matching Enumerations.DAYOFTHEWEEK_THURSDAY.
         */
        public static final URI DAY_OF_THE_WEEK_THURSDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Thursday");

        /**
         * CUri twin of the Thursday URI.
         */
        public static final CUri DAY_OF_THE_WEEK_THURSDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Thursday");

        /**
         * Tuesday individual, suffix matching Enumerations.DAYOFTHEWEEK_TUESDAY.
         */
        public static final URI DAY_OF_THE_WEEK_TUESDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Tuesday");

        /**
         * CUri twin of the Tuesday URI.
         */
        public static final CUri DAY_OF_THE_WEEK_TUESDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Tuesday");

        /**
         * Wednesday individual, last of the seven day pairs in this alphabetical list.
         */
        public static final URI DAY_OF_THE_WEEK_WEDNESDAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Wednesday");

        /**
         * CUri twin of the Wednesday URI; the day constants end here and the month individuals
         * follow.
         */
        public static final CUri DAY_OF_THE_WEEK_WEDNESDAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#DayOfTheWeek-Wednesday");

        /**
         * Month individuals use the prefix MonthOfTheYear- plus the Enumerations month name, so
         * "April" gives MonthOfTheYear-April.
         */
        public static final URI MONTH_OF_THE_YEAR_APRIL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-April");

        /**
         * Twelve month pairs follow, sorted by name from April to September rather than by
         * calendar order, so position gives no month number.
         */
        public static final CUri MONTH_OF_THE_YEAR_APRIL_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-April");

        /**
         * August individual, suffix matching Enumerations.MONTHOFTHEYEAR_AUGUST.
         */
        public static final URI MONTH_OF_THE_YEAR_AUGUST_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-August");

        /**
         * CUri twin of the August URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_AUGUST_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-August");

        /**
         * December individual; its suffix is the same string as
         * Enumerations.MONTHOFTHEYEAR_DECEMBER.
         */
        public static final URI MONTH_OF_THE_YEAR_DECEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-December");

        /**
         * CUri twin of the December URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_DECEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-December");

        /**
         * February individual, suffix matching Enumerations.MONTHOFTHEYEAR_FEBRUARY.
         */
        public static final URI MONTH_OF_THE_YEAR_FEBRUARY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-February");

        /**
         * CUri twin of the February URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_FEBRUARY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-February");

        /**
         * January individual, first in the calendar but fifth in this list.
         */
        public static final URI MONTH_OF_THE_YEAR_JANUARY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-January");

        /**
         * CUri twin of the January URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_JANUARY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-January");

        /**
         * July individual, placed before June because the list sorts by name.
         */
        public static final URI MONTH_OF_THE_YEAR_JULY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-July");

        /**
         * CUri twin of the July URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_JULY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-July");

        /**
         * June individual, suffix matching Enumerations.MONTHOFTHEYEAR_JUNE.
         */
        public static final URI MONTH_OF_THE_YEAR_JUNE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-June");

        /**
         * CUri twin of the June URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_JUNE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-June");

        /**
         * March individual, suffix matching Enumerations.MONTHOFTHEYEAR_MARCH.
         */
        public static final URI MONTH_OF_THE_YEAR_MARCH_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-March");

        /**
         * CUri twin of the March URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_MARCH_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-March");

        /**
         * May individual, suffix matching Enumerations.MONTHOFTHEYEAR_MAY.
         */
        public static final URI MONTH_OF_THE_YEAR_MAY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-May");

        /**
         * CUri twin of the May URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_MAY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-May");

        /**
         * November individual, placed before October by the alphabetical ordering.
         */
        public static final URI MONTH_OF_THE_YEAR_NOVEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-November");

        /**
         * CUri twin of the November URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_NOVEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-November");

        /**
         * October individual, suffix matching Enumerations.MONTHOFTHEYEAR_OCTOBER.
         */
        public static final URI MONTH_OF_THE_YEAR_OCTOBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-October");

        /**
         * CUri twin of the October URI.
         */
        public static final CUri MONTH_OF_THE_YEAR_OCTOBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-October");

        /**
         * September individual, last in this list though ninth in the calendar.
         */
        public static final URI MONTH_OF_THE_YEAR_SEPTEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-September");

        /**
         * CUri twin of the September URI and the last constant; a new day or month individual
         * needs both a URI and a CUri built from one string, plus a matching Enumerations name to
         * keep the three groups aligned.
         */
        public static final CUri MONTH_OF_THE_YEAR_SEPTEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/time#MonthOfTheYear-September");

    }

}

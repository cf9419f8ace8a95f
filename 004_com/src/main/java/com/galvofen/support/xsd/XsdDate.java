/*
 * Holds a calendar date as year, month and day, built from an XSD date string, a Date or epoch
 * milliseconds. Every public constructor ends in the private Calendar constructor, which copies
 * the three fields from a GMT calendar. String input goes through set, which matches it with the
 * shared DateTimeUtils date parser and writes the matched parts into the calendar. The value goes
 * back out as midnight GMT in milliseconds, as a Date or XsdDateTime, or as text, and compares
 * field by field, year first.
 */
package com.galvofen.support.xsd;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

/**
 * Represents XSD dates.
 */
public class XsdDate implements Comparable
{

    private final static Translations    TLNS     = SupportRdfGlobalization.getTranslations();
    private final static DateTimeUtils.DateParser PARSER   = DateTimeUtils.DATE_PARSER;

    private final int            _year;
    private final int            _month;
    private final int            _day;

    // *** static methods ***

    public static void set( Calendar cal, String xsdDateTime )
    {
        // The calendar is changed in place. A string the parser does not match throws an
        // IllegalArgumentException with the localized invalid-time message before any field is
        // touched.
        Matcher m = PARSER.parse( xsdDateTime );
        if ( m == null )
        {
            MLMessage mlMsg = TLNS.getMLMessage( "rdf.xsd.invalid-time" );
            mlMsg.addArgument( xsdDateTime );
            throw new IllegalArgumentException( mlMsg.toString() );
        }
        // The moment is saved so that a failure in any later set call puts the calendar back to it
        // before the exception is passed on.
        long original = cal.getTimeInMillis();
        try
        {
            cal.set( Calendar.YEAR, PARSER.getPart( m, 0 ) );
            cal.set( Calendar.MONTH, PARSER.getPart( m, 1 ) - 1 );
            cal.set( Calendar.DAY_OF_MONTH, PARSER.getPart( m, 2 ) );
            // Part 7 becomes the zone offset, which Calendar reads in milliseconds. Zeroing the
            // daylight offset leaves that offset alone in effect.
            cal.set( Calendar.ZONE_OFFSET, PARSER.getPart( m, 7 ) );
            cal.set(  Calendar.DST_OFFSET, 0 );
        }
        catch( RuntimeException rx )
        {
            cal.setTimeInMillis( original );
            throw rx;
        }
    }

    private static Calendar calendarFromLexical( String lexical )
    {
        // The calendar starts at the current moment. Set overwrites only the date and zone fields,
        // so today's time-of-day fields stay in it.
        Calendar cal = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        set( cal, lexical );
        return cal;
    }

    private static Calendar calendarFromMillis( long moment )
    {
        Calendar cal = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        cal.setTimeInMillis( moment );
        return cal;
    }

    public XsdDate( String lexical )
    {
        this( calendarFromLexical( lexical ) );
    }

    public XsdDate( Date date )
    {
        this( date.getTime() );
    }

    public XsdDate( long moment )
    {
        this( calendarFromMillis( moment ) );
    }

    private XsdDate( Calendar cal )
    {
        _year       = cal.get( Calendar.YEAR );
        // Calendar months count from zero, so month 4 is stored as 5 and the fields keep the 1–12
        // form used by toString.
        _month      = cal.get( Calendar.MONTH ) + 1;
        _day        = cal.get( Calendar.DAY_OF_MONTH );
    }
    
    // *** accessors ***

    public Date getTime()
    {
        return new Date( getTimeInMillis() );
    }

    /**
     * Returns 00:00:00.000 GMT on the specified date.
     */
    public long getTimeInMillis()
    {
        Calendar c = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        // Clear zeroes every field, so the milliseconds are 0 rather than those of now. For
        // 2003-11-28 the call below is set(2003, 10, 28, 0, 0, 0).
        c.clear();
        c.set( _year, _month - 1, _day, 0, 0, 0 );
        return c.getTimeInMillis();
    }

    public int getYear()
    {
        return _year;
    }

    public int getMonth()
    {
        return _month;
    }

    public int getDay()
    {
        return _day;
    }

    public XsdDateTime toXsdDateTime()
    {
        return new XsdDateTime( getTimeInMillis() );
    }

    public String toLexical()
    {
        return toString();
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        appendFourDigit( _year, buffer );
        buffer.append( '-' );
        appendTwoDigit( _month, buffer );
        buffer.append( '-' );
        appendTwoDigit( _day, buffer );
        // always written with the GMT timezone
        buffer.append( 'Z' );

        return buffer.toString();
    }

    // *** parsing ***

    static int parseThreeDigit( CharSequence s )
    {
        return DateTimeUtils.parseThreeDigit( s );
    }

    static int parseSign( String s )
    {
        return DateTimeUtils.parseSign( s );
    }

    // *** serialization ***

    static void appendTwoDigit( int n, StringBuffer b )
    {
        DateTimeUtils.appendTwoDigits( n, b );
    }

    static void appendFourDigit( int n, StringBuffer b )
    {
        DateTimeUtils.appendFourDigits( n, b );
    }
    
    // *** comparison support ***
    
    public int compareTo(Object o)
    {
        XsdDate other = (XsdDate) o;
        
        // After is the negation of the other two tests, so exactly one branch matches for any
        // non-null XsdDate. A non-XsdDate argument fails at the cast.
        if(sameDateAs(other))
            return 0;
        else if(before(other))
            return -1;
        else if(after(other))
            return 1;
        else
            throw new IllegalStateException("XsdDate comparison failed");
    }
    
    public boolean sameDateAs(XsdDate other)
    {
        return getYear()==other.getYear() && getMonth()==other.getMonth() && getDay()==other.getDay();
    }
    
    public boolean before(XsdDate other)
    {
        // Orders by year, then month, then day. For example, 2003-05-07 is before 2003-06-01
        // because the years match and 5 is less than 6.
        return     getYear()<other.getYear()
                || (getYear()==other.getYear() && getMonth()<other.getMonth())
                || (getYear()==other.getYear() && getMonth()==other.getMonth() && getDay()<other.getDay());
    }
    
    public boolean after(XsdDate other)
    {
        return !sameDateAs(other) && !before(other);
    }
}

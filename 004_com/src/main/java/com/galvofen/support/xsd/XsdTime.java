/*
 * Holds a time of day as hour, minute and second in GMT, built from explicit fields, an XSD time
 * string, a Date or epoch milliseconds. Only the field constructor range-checks. The others take
 * their values from a GMT Calendar, whose fields fall in the same ranges. String input runs
 * through set, which writes the parser's time parts into a calendar. Output is a moment on a fixed
 * day, a Date, or text, and milliseconds are not kept.
 */
package com.galvofen.support.xsd;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;

/**
 * Represents XSD times.
 */
public class XsdTime
{
    private final static Translations    TLNS     = SupportRdfGlobalization.getTranslations();

    private final static TimeZone        GMT_TIME_ZONE   = DateTimeUtils.GMT_TIME_ZONE;

    private final static DateTimeUtils.TimeParser PARSER = DateTimeUtils.TIME_PARSER;

    /**
     * Inclusive upper bounds for checkRange; every call uses 0 as the lower bound.
     */
    private final static int MAX_VALID_HOUR   = 23;
    private final static int MAX_VALID_SECOND = 59;
    private final static int MAX_VALID_MINUTE = 59;

    private final int            _timeHour;
    private final int            _timeMinute;
    private final int            _timeSecond;

    public XsdTime( int hour, int minute, int second )
    {
        checkRange( "hour", hour, 0, MAX_VALID_HOUR );
        checkRange( "minute", minute, 0, MAX_VALID_MINUTE );
        checkRange( "second", second, 0, MAX_VALID_SECOND );

        _timeHour = hour;
        _timeMinute = minute;
        _timeSecond = second;
    }

    // *** range validation ***
    private void checkRange( String propertyName, int value, int lower, int upper )
        throws IllegalArgumentException
    {
        // Both bounds are inclusive, so hour 23 passes and 24 fails. The message names the
        // property and its bounds, not the rejected value.
        if ( ( value >= lower ) && ( value <= upper ) )
        {
            return;
        }
        MLMessage mlMsg = TLNS.getMLMessage( "rdf.xsd.value-out-of-range" );
        mlMsg.addArgument( propertyName );
        mlMsg.addArgument( lower );
        mlMsg.addArgument( upper );
        throw new IllegalArgumentException( mlMsg.toString() );
    }

    // *** static methods ***

    public static void set( Calendar cal, String xsdTime )
    {
        Matcher m = PARSER.parse( xsdTime );
        if ( m == null )
        {
            MLMessage mlMsg = TLNS.getMLMessage( "rdf.xsd.invalid-time" );
            mlMsg.addArgument( xsdTime );
            throw new IllegalArgumentException( mlMsg.toString() );
        }
        // Only parts 3 to 7 are read, so the calendar's date fields stay as they were.
        int hour = PARSER.getPart( m, 3 );
        int minute = PARSER.getPart( m, 4 );
        int second = PARSER.getPart( m, 5 );
        int millis = PARSER.getPart( m, 6 );
        int offset = PARSER.getPart( m, 7 );

        // No earlier moment is saved here, so a failing set call leaves any fields already written
        // in place.
        cal.set( Calendar.HOUR_OF_DAY, hour );
        cal.set( Calendar.MINUTE, minute );
        cal.set( Calendar.SECOND, second );
        cal.set( Calendar.MILLISECOND, millis );
        // The offset is set as ZONE_OFFSET in milliseconds, with the daylight offset zeroed so
        // only it applies.
        cal.set( Calendar.ZONE_OFFSET, offset );
        cal.set( Calendar.DST_OFFSET, 0 );
    }

    public XsdTime( String lexical )
    {
        Calendar cal = Calendar.getInstance( GMT_TIME_ZONE );
        set( cal, lexical );
        // Re-reads the moment so that every field is recomputed in GMT, not kept as parsed.
        cal.setTimeInMillis( cal.getTimeInMillis() );

        // Parsed milliseconds are dropped; only hour, minute and second are kept.
        _timeHour = cal.get( Calendar.HOUR_OF_DAY );
        _timeMinute = cal.get( Calendar.MINUTE );
        _timeSecond = cal.get( Calendar.SECOND );
    }

    public XsdTime( Date date )
    {
        this( date.getTime() );
    }

    public XsdTime( long moment )
    {
        Calendar c = Calendar.getInstance( GMT_TIME_ZONE );
        c.setTimeInMillis( moment );

        // Takes the GMT time of day and drops the date and milliseconds. For example, 3,600,000 ms
        // gives 01:00:00.
        _timeHour = c.get( Calendar.HOUR_OF_DAY );
        _timeMinute = c.get( Calendar.MINUTE );
        _timeSecond = c.get( Calendar.SECOND );
    }


    // *** accessors ***
    public Date getTime()
    {
        return new Date( getTimeInMillis() );
    }

    /**
     * Returns this time of day on January 15, 2000, GMT.
     */
    public long getTimeInMillis()
    {
        Calendar c = Calendar.getInstance( GMT_TIME_ZONE );
        // Clear leaves the milliseconds at zero, so 13:05:09 gives the moment of
        // 2000-01-15T13:05:09Z.
        c.clear();
        c.set( 2000, 0, 15, _timeHour, _timeMinute, _timeSecond );
        return c.getTimeInMillis();
    }

    public int getHour()
    {
        return _timeHour;
    }

    public int getMinute()
    {
        return _timeMinute;
    }

    public int getSecond()
    {
        return _timeSecond;
    }


    public String toLexical()
    {
        return toString();
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        appendTwoDigit( _timeHour, buffer );
        buffer.append( ':' );
        appendTwoDigit( _timeMinute, buffer );
        buffer.append( ':' );
        appendTwoDigit( _timeSecond, buffer );
        // always written with the GMT timezone
        buffer.append( 'Z' );

        return buffer.toString();
    }

    private static int parseThreeDigit( String s )
    {
        return DateTimeUtils.parseThreeDigit( s );
    }

    private static int parseSign( String s )
    {
        return DateTimeUtils.parseSign( s );
    }

    // *** serialization ***

    private void appendTwoDigit( int n, StringBuffer b )
    {
        DateTimeUtils.appendTwoDigits( n, b );
    }
}

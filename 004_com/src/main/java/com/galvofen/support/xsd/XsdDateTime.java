/*
 * Holds a date and time of day down to the millisecond, read in GMT, built from an XSD dateTime
 * string, a Date or epoch milliseconds. Every public constructor passes a GMT Calendar to the
 * private one, which copies seven fields out of it. String input runs through set, which writes
 * the parser's numbered parts into the calendar, and is then re-read as a moment. Output is GMT
 * milliseconds, a Date, or text.
 */
package com.galvofen.support.xsd;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

/**
 * Represents XSD dateTimes.
 */
public class XsdDateTime
{

    private final static Translations    TLNS     = SupportRdfGlobalization.getTranslations();
    /**
     * As set uses it, getPart indexes 0 to 6 run from year through millisecond, and index 7 is the
     * zone offset.
     */
    private final static DateTimeUtils.DateTimeParser PARSER   = DateTimeUtils.DATETIME_PARSER;


    private final int            _year;
    private final int            _month;
    private final int            _day;
    private final int            _hour;
    private final int            _minute;
    private final int            _second;
    private final int            _millisecond;
    
    // *** static methods ***

    public static void set( Calendar cal, String xsdDateTime )
    {
        // A parse failure throws IllegalArgumentException with the localized invalid-time message
        // before the calendar is touched.
        Matcher m = PARSER.parse( xsdDateTime );
        if ( m == null )
        {
            MLMessage mlMsg = TLNS.getMLMessage( "rdf.xsd.invalid-time" );
            mlMsg.addArgument( xsdDateTime );
            throw new IllegalArgumentException( mlMsg.toString() );
        }
        // Saved so that a runtime failure in any set call below puts the calendar back to its
        // earlier moment before rethrowing.
        long original = cal.getTimeInMillis();
        try
        {
            cal.set( Calendar.YEAR, PARSER.getPart( m, 0 ) );
            // Calendar months are zero-based, hence the minus one.
            cal.set( Calendar.MONTH, PARSER.getPart( m, 1 ) - 1 );
            cal.set( Calendar.DAY_OF_MONTH, PARSER.getPart( m, 2 ) );
            cal.set( Calendar.HOUR_OF_DAY, PARSER.getPart( m, 3 ) );
            cal.set( Calendar.MINUTE, PARSER.getPart( m, 4 ) );
            cal.set( Calendar.SECOND, PARSER.getPart( m, 5 ) );
            cal.set( Calendar.MILLISECOND, PARSER.getPart( m, 6 ) );
            // The parsed offset becomes ZONE_OFFSET, which Calendar reads in milliseconds. The
            // daylight offset is forced to zero so only the parsed offset applies.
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
        Calendar cal = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        set( cal, lexical );
        // Re-reads the moment so that every field is recomputed in GMT, not kept as parsed.
        cal.setTimeInMillis( cal.getTimeInMillis() );
        return cal;
    }

    private static Calendar calendarFromMillis( long moment )
    {
        Calendar cal = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        cal.setTimeInMillis( moment );
        return cal;
    }

    public XsdDateTime( String lexical )
    {
        this( calendarFromLexical( lexical ) );
    }

    public XsdDateTime( Date date )
    {
        this( date.getTime() );
    }

    public XsdDateTime( long moment )
    {
        this( calendarFromMillis( moment ) );
    }

    private XsdDateTime( Calendar cal )
    {
        _year        = cal.get( Calendar.YEAR );
        // The month goes back to 1–12 for toString and getTimeInMillis.
        _month       = cal.get( Calendar.MONTH ) + 1;
        _day         = cal.get( Calendar.DAY_OF_MONTH );
        // HOUR_OF_DAY is the 24-hour field, so the stored hour runs 0 to 23.
        _hour        = cal.get( Calendar.HOUR_OF_DAY );
        _minute      = cal.get( Calendar.MINUTE );
        _second      = cal.get( Calendar.SECOND );
        _millisecond = cal.get( Calendar.MILLISECOND );
    }


    // *** accessors ***

    public Date getTime()
    {
        return new Date( getTimeInMillis() );
    }

    /**
     * Returns this date and time, read as GMT, in milliseconds.
     */
    public long getTimeInMillis()
    {
        Calendar c = Calendar.getInstance( DateTimeUtils.GMT_TIME_ZONE );
        c.clear();
        // The six-argument set has no millisecond slot, so milliseconds are set on the next line.
        // The clear beforehand keeps stray fields of the current moment out.
        c.set( _year, _month - 1, _day, _hour, _minute, _second );
        c.set( Calendar.MILLISECOND, _millisecond );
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

    public int getHour()
    {
        return _hour;
    }
    
    public int getMinute()
    {
        return _minute;
    }
    
    public int getSecond()
    {
        return _second;
    }
    
    public int getMillisecond()
    {
        return _millisecond;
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
        buffer.append( 'T' );
        appendTwoDigit( _hour, buffer );
        buffer.append(':');
        appendTwoDigit( _minute, buffer);
        buffer.append(':');
        appendTwoDigit( _second, buffer );
        // Milliseconds are written only when nonzero. 12:30:05 with 0 ms ends in ":05Z"; with 250
        // ms, ":05" is followed by a dot and the three-digit field before the "Z".
        if (0 != _millisecond) {
            buffer.append('.');
            appendThreeDigit( _millisecond, buffer );
        }
        // always written with the GMT timezone
        buffer.append('Z');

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

    static void appendThreeDigit( int n, StringBuffer b )
    {
        DateTimeUtils.appendThreeDigits( n, b );
    }

    static void appendFourDigit( int n, StringBuffer b )
    {
        DateTimeUtils.appendFourDigits( n, b );
    }
}

package com.galvofen.framework.model.cleanser;

import com.galvofen.support.xsd.XsdDateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for cleansers, providing access to basic cleanser functions.
 *
*/
public abstract class BaseOntologyCleanser implements OntologyCleanser {

    /**
     * These instances are static and shared by every cleanser, which is why parseInternal locks on
     * each format before using it.
     */
    private static final SimpleDateFormat FORMAT1 = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    private static final SimpleDateFormat FORMAT2 = new SimpleDateFormat(
            "EEE MMM dd HH:mm:ss zzz yyyy");

    private List _dateFormats = new ArrayList();

    protected BaseOntologyCleanser() {
        _dateFormats.add(FORMAT1);
        _dateFormats.add(FORMAT2);
    }

    /** @param dateFormats The dateFormats to set. */
    public void setDateFormats(List dateFormats) {
        // This replaces the defaults entirely. Elements must be pattern Strings. An empty list
        // makes every parse fail.
        _dateFormats.clear();
        for (Iterator iter = dateFormats.iterator(); iter.hasNext();) {
            String format = (String) iter.next();
            _dateFormats.add(new SimpleDateFormat(format));
        }
    }

    /**
     * Perform the work of cleansing date/time strings. Tries multiple date
     * formats to parse/clean a date/time string.
     * 
     * @param badLexical string to cleanse.
     * @return cleansed string.
     * @throws ParseException if the string cannot be parsed.
     */
    protected String tolerantDateParse(String badLexical)
            throws ParseException {
        Date date = parseInternal(badLexical);

        return toLexicalForm(date);
    }

    private static String toLexicalForm(Date date) {
        return new XsdDateTime(date).toLexical();
    }

    private Date parseInternal(String input) throws ParseException {
        // Formats are tried in list order, and the first one that parses wins.
        for (int i = 0; i < _dateFormats.size(); i++) {
            SimpleDateFormat format = (SimpleDateFormat) _dateFormats.get(i);
            String pattern = format.toPattern();
            // Only the first pattern-length characters are parsed; shorter input skips this
            // format. For example, "yyyy-MM-dd HH:mm:ss" is 19 characters, so "2005-06-01
            // 10:20:30.123" is parsed as "2005-06-01 10:20:30".
            if (input.length() >= pattern.length()) {
                try {
                    synchronized (format) {
                        // SimpleDateFormat isn't thread safe
                        return format.parse(input.substring(0, pattern.length()));
                    }
                } catch (ParseException e) {
                    // try another one...
                }
            }
        }
        throw new ParseException("Could not parse '" + input
                + "' using any of known patterns.", 0);
    }

}

package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.text.Collator;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.text.Format;
import java.util.Comparator;

/**
 * Sorting and formatting for one locale and time zone. The styles are those of
 * {@link java.text.DateFormat} (SHORT, MEDIUM, LONG, FULL, DEFAULT).
 */
public final class LocaleProfile {

    private final ULocale _locale;

    private final TimeZone _zone;

    LocaleProfile(final ULocale locale, final TimeZone zone) {
        _locale = locale;
        _zone = zone;
    }

    /**
     * @return a comparator that orders strings as the locale sorts them.
     */
    public Comparator getStandardComparator() {
        return Collator.getInstance(_locale);
    }

    /**
     * @return the pattern of the locale's date format of the style, e.g. "M/d/yy".
     */
    public String getDatePattern(final int style) {
        final DateFormat format = DateFormat.getDateInstance(style, _locale);
        return format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : null;
    }

    public Format getDateFormat(final int style) {
        return inZone(DateFormat.getDateInstance(style, _locale));
    }

    public Format getTimeFormat(final int style) {
        return inZone(DateFormat.getTimeInstance(style, _locale));
    }

    public Format getDateTimeFormat(final int style) {
        return inZone(DateFormat.getDateTimeInstance(style, style, _locale));
    }

    public Format getNumberFormat() {
        return NumberFormat.getInstance(_locale);
    }

    private Format inZone(final DateFormat format) {
        format.setTimeZone(_zone);
        return format;
    }
}

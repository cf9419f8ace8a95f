/*
 * Formats Date values from the wrapped accessor as text for display, and passes null and any
 * non-Date value through unchanged.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

import java.text.Format;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

public class DatePropertyAccessor extends PropertyAccessorSupport {
    /**
     * A 12-hour clock with an AM/PM marker; FastDateFormat is thread-safe, so one shared static
     * instance works.
     */
    private static final Format DATE_FORMATTER = FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss aa");

    public DatePropertyAccessor(PropertyAccessor propertyAccessor) {
        super(propertyAccessor);
    }

    public Object getValue(Object target) {
        Object value = _propertyAccessor.getValue(target);
        if (value != null && value instanceof Date) {
            value = DATE_FORMATTER.format(value);
        }

        return value != null ? value : null;
    }
}

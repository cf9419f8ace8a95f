package com.galvofen.wsf.support.spring.dbversion;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The database products the program runs on, named as the database platform detection names
 * them (db2, db2390, derby, hsqldb, mysql, oracle). Each knows how to write a literal value
 * into the text of an SQL statement.
 */
public enum DatabaseTypeEnum {

    DB2("TIMESTAMP(''{0}'')"),
    DB2390("TIMESTAMP(''{0}'')"),
    DERBY("TIMESTAMP(''{0}'')"),
    HSQLDB("CAST(''{0}'' AS TIMESTAMP)"),
    MYSQL("''{0}''"),
    ORACLE("TO_TIMESTAMP(''{0}'', ''YYYY-MM-DD HH24:MI:SS.FF3'')");

    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private final String _timestampTemplate;

    private DatabaseTypeEnum(String timestampTemplate) {
        _timestampTemplate = timestampTemplate;
    }

    /**
     * Writes a value of the given xsd type as an SQL literal of this database. The value's Java
     * form decides: dates and calendars as timestamps, numbers and booleans as they are,
     * anything else as a quoted string with its single quotes doubled.
     */
    public String format(String xsdType, Object value) {
        if (value instanceof Calendar) {
            value = ((Calendar) value).getTime();
        }
        if (value instanceof Date) {
            String text = new SimpleDateFormat(TIMESTAMP_PATTERN).format((Date) value);
            return MessageFormat.format(_timestampTemplate, new Object[] {text});
        }
        String text = String.valueOf(value);
        if (value == null || value instanceof Boolean || value instanceof Number) {
            return text;
        }
        return "'" + text.replaceAll("'", "''") + "'";
    }
}

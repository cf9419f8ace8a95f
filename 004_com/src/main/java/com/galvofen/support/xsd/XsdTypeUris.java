package com.galvofen.support.xsd;

/**
 * URIs used to identify XSD-compliant datatypes
 */
public interface XsdTypeUris
{
    /**
     * Fields of an interface are implicitly public, static and final. These string constants are
     * inlined into callers at compile time, so changing one means recompiling the code that uses
     * it.
     */
    public String XSD_NS = "http://www.w3.org/2001/XMLSchema#";

    /**
     * The namespace ends with '#', so appending a local type name gives the full datatype URI used
     * for typed literals.
     */
    public String XSD_ANY_URI = XSD_NS + "anyURI";

    public String XSD_BOOLEAN = XSD_NS + "boolean";

    public String XSD_LANGUAGE = XSD_NS + "language";

    public String XSD_STRING = XSD_NS + "string";

    // numeric

    public String XSD_INTEGER = XSD_NS + "integer";

    public String XSD_DECIMAL = XSD_NS + "decimal";

    public String XSD_BYTE = XSD_NS + "byte";

    public String XSD_SHORT = XSD_NS + "short";

    public String XSD_INT = XSD_NS + "int";

    public String XSD_NON_NEGATIVE_INTEGER = XSD_NS + "nonNegativeInteger";

    public String XSD_LONG = XSD_NS + "long";

    public String XSD_FLOAT = XSD_NS + "float";

    public String XSD_DOUBLE = XSD_NS + "double";

    // other ISO-8601 types

    public String XSD_DATE = XSD_NS + "date";

    public String XSD_TIME = XSD_NS + "time";

    public String XSD_DATETIME = XSD_NS + "dateTime";

    public String XSD_DURATION = XSD_NS + "duration";

    /* a recurring day of the month */
    public String XSD_GDAY = XSD_NS + "gDay";

    /* a recurring month of the year */
    public String XSD_GMONTH = XSD_NS + "gMonth";

    /** a calendar year like 2003 */
    public String XSD_GYEAR = XSD_NS + "gYear";

    /* a calendar month (May 2003) */
    public String XSD_GYEARMONTH = XSD_NS + "gYearMonth";

    /* a recurring yearly event (a birthday) */
    public String XSD_GMONTHDAY = XSD_NS + "gMonthDay";

}

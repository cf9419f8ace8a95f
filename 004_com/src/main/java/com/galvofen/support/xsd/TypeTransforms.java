/*
 * Converts values in both directions between XML Schema datatypes, named by their full type URIs,
 * and Java objects. Two registries built at class load map each type URI to a converter:
 * toCanonicalJava and getCanonicalJavaType use the ToJava one, toXsdLexical the ToXsd one, and a
 * type missing from the map gives null or an IllegalArgumentException. Number and boolean
 * converters turn the value into its string form and reparse it with the target Java type, which
 * both checks and normalizes it. Date and time converters hand the work to XsdDate, XsdTime and
 * XsdDateTime. Canonical Class objects are loaded on first use and cached in static fields.
 */
package com.galvofen.support.xsd;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper for translating from one type space to another.
 */
public final class TypeTransforms {
    /**
     * XSD spells the infinities "INF" and "-INF", unlike Java's "Infinity" and "-Infinity" held
     * below; NaN is spelt the same on both sides.
     */
    static final String XSD_POSITIVE_INFINITY = "INF";
    static final String XSD_NEGATIVE_INFINITY = '-' + XSD_POSITIVE_INFINITY;
    static final String JAVA_POSITIVE_INFINITY = String.valueOf(Float.POSITIVE_INFINITY);
    static final String JAVA_NEGATIVE_INFINITY = String.valueOf(Float.NEGATIVE_INFINITY);
    static final String COMMON_NOT_A_NUMBER = String.valueOf(Float.NaN);
    /**
     * Keyed by type URI; a null or unknown key gives null from get, which the public methods turn
     * into a null result or an exception.
     */
    private static final Map TYPE_TOJAVA = createToJavaRegistry();
    private static final Map TYPE_TOXSD = createToXsdRegistry();

    /**
     * Caches filled on the first call to each getCannonicalJavaType; dateClass is shared by the
     * date, time and dateTime converters.
     */
    static Class stringClass;
    static Class byteClass;
    static Class shortClass;
    static Class integerClass;
    static Class longClass;
    static Class bigIntegerClass;
    static Class bigDecimalClass;
    static Class floatClass;
    static Class doubleClass;
    static Class booleanClass;
    static Class dateClass;

    private TypeTransforms() {
    }

    /**
     * Returns null for an unregistered type instead of throwing, unlike toCanonicalJava.
     */
    public static Class getCanonicalJavaType(String xsdType) {
        ToJava converter = (ToJava) TYPE_TOJAVA.get(xsdType);
        return (converter == null)
                ? null
                : converter.getCannonicalJavaType();
    }

    /**
     * Parse failures come from the chosen converter, e.g. "300" as xsd:byte throws
     * NumberFormatException from Byte's parser.
     */
    public static Object toCanonicalJava(String sourceXsdType, String sourceLexical) {
        ToJava converter = (ToJava) TYPE_TOJAVA.get(sourceXsdType);
        if (converter == null) {
            throw new IllegalArgumentException("Cannot convert " + sourceXsdType + " to Java");
        }
        return converter.convert(sourceXsdType, sourceLexical);
    }

    /**
     * A value with no type but a language is a plain literal and gives an XsdPlain; any other
     * value is converted by its type.
     */
    public static Object toCanonicalJava(String sourceXsdType, String sourceLexical, String sourceLanguage) {
        // Only a null type with a non-null language gives a plain literal; with both null the call
        // goes on and fails with "Cannot convert null to Java".
        if (sourceXsdType == null && sourceLanguage != null) {
            return XsdPlain.create(sourceLexical, sourceLanguage);
        }
        return toCanonicalJava(sourceXsdType, sourceLexical);
    }

    /**
     * Rejecting null here means the converters reached through this method never get null, and
     * StringTransform.convert calls toString on its argument directly.
     */
    public static String toXsdLexical(Object javaValue, String targetXsdType) {
        if (javaValue == null) {
            String msg = "Currently does not support mapping null Java to xsd typespace";
            throw new IllegalArgumentException(msg);
        }
        ToXsd converter = (ToXsd) TYPE_TOXSD.get(targetXsdType);
        if (converter == null) {
            throw new IllegalArgumentException("Cannot convert to " + targetXsdType);
        }
        return converter.convert(javaValue, targetXsdType);
    }

    /**
     * Each type URI gets its own converter instance; string and language both use StringTransform,
     * so a language lexical comes back as a plain String.
     */
    private static Map createToJavaRegistry() {
        Map m = new HashMap();
        m.put("http://www.w3.org/2001/XMLSchema#string", new StringTransform());
        m.put("http://www.w3.org/2001/XMLSchema#language", new StringTransform());

        m.put("http://www.w3.org/2001/XMLSchema#byte", new JavaByte());
        m.put("http://www.w3.org/2001/XMLSchema#short", new JavaShort());
        m.put("http://www.w3.org/2001/XMLSchema#int", new JavaInteger());
        m.put("http://www.w3.org/2001/XMLSchema#long", new JavaLong());
        m.put("http://www.w3.org/2001/XMLSchema#integer", new JavaBigInteger());
        m.put("http://www.w3.org/2001/XMLSchema#decimal", new JavaBigDecimal());
        m.put("http://www.w3.org/2001/XMLSchema#float", new JavaFloat());
        m.put("http://www.w3.org/2001/XMLSchema#double", new JavaDouble());
        m.put("http://www.w3.org/2001/XMLSchema#boolean", new JavaBoolean());

        m.put("http://www.w3.org/2001/XMLSchema#date", new FromXsdDate());
        m.put("http://www.w3.org/2001/XMLSchema#time", new FromXsdTime());
        m.put("http://www.w3.org/2001/XMLSchema#dateTime", new FromXsdDateTime());

        return m;
    }


    /**
     * Holds the same type URIs as createToJavaRegistry, so each type that can be read can also be
     * written.
     */
    private static Map createToXsdRegistry() {
        Map m = new HashMap();
        m.put("http://www.w3.org/2001/XMLSchema#string", new StringTransform());
        m.put("http://www.w3.org/2001/XMLSchema#language", new StringTransform());

        m.put("http://www.w3.org/2001/XMLSchema#byte", new ToXsdByte());
        m.put("http://www.w3.org/2001/XMLSchema#short", new ToXsdShort());
        m.put("http://www.w3.org/2001/XMLSchema#int", new ToXsdInt());
        m.put("http://www.w3.org/2001/XMLSchema#long", new ToXsdLong());
        m.put("http://www.w3.org/2001/XMLSchema#integer", new ToXsdInteger());
        m.put("http://www.w3.org/2001/XMLSchema#decimal", new ToXsdDecimal());
        m.put("http://www.w3.org/2001/XMLSchema#float", new ToXsdFloat());
        m.put("http://www.w3.org/2001/XMLSchema#double", new ToXsdDouble());
        m.put("http://www.w3.org/2001/XMLSchema#boolean", new ToXsdBoolean());

        m.put("http://www.w3.org/2001/XMLSchema#date", new ToXsdDate());
        m.put("http://www.w3.org/2001/XMLSchema#time", new ToXsdTime());
        m.put("http://www.w3.org/2001/XMLSchema#dateTime", new ToXsdDateTime());

        return m;
    }


    //------------------------------------------------
    // Definition of the Java to XSD and XSD to Java conversion algorithms
    //------------------------------------------------

    /**
     * Converts a Java value to the lexical form of an XSD type.
     */
    private interface ToXsd {
        String convert(Object javaValue, String xsdType);
    }

    /**
     * Each implementation ignores its xsdType argument, since the registry lookup has already
     * picked the converter for that type.
     */
    private interface ToJava {
        Class getCannonicalJavaType();

        Object convert(String xsdType, String lexical);
    }

    //-- Xsd types transforms

    /**
     * A Java number to XSD lexical transform, going through the value's string form.
     */
    private abstract static class ToXsdNumber implements ToXsd {
        /**
         * Receives the value's String.valueOf form; subclasses reparse it with their target type,
         * so an out-of-range or malformed value throws NumberFormatException.
         */
        protected abstract String convert(String javaValue, String xsdType);

        public final String convert(Object javaValue, String xsdType) {
            if (null == javaValue) {
                throw new NullPointerException("Cannot treat nulls as xsd numbers");
            }
            // The argument's static type is String, so this calls the abstract overload rather
            // than itself.
            return convert(String.valueOf(javaValue), xsdType);
        }
    }

    /**
     * Java Date, Calendar or string to XSD lexical of dateTime, time or date transform.
     */
    private abstract static class ToXsdMoment implements ToXsd {

        protected abstract String convert(String javaValue, String xsdType);

        protected abstract String convert(Calendar javaValue, String xsdType);

        protected abstract String convert(Date javaValue, String xsdType);

        /**
         * Timestamps and other Date subclasses take the Date branch; any value that is neither
         * Date nor Calendar, strings included, is passed as its String.valueOf form.
         */
        public final String convert(Object javaValue, String xsdType) {
            if (null == javaValue) {
                throw new NullPointerException("Cannot treat nulls as xsd moment");
            } else if (javaValue instanceof Date) {
                return convert((Date) javaValue, xsdType);
            } else if (javaValue instanceof Calendar) {
                return convert((Calendar) javaValue, xsdType);
            } else {
                return convert(String.valueOf(javaValue), xsdType);
            }
        }
    }

    /**
     * Strings map to and from XSD unchanged.
     */
    private static class StringTransform implements ToJava, ToXsd {
        /**
         * Loads the class on the first call and returns the cached field afterwards; every
         * Java-type converter below follows the same pattern.
         */
        public Class getCannonicalJavaType() {
            return (stringClass == null)
                    ? (stringClass = loadClass("java.lang.String"))
                    : stringClass;
        }

        public Object convert(String xsdType, String lexical) {
            return lexical;
        }

        public String convert(Object javaValue, String xsdType) {
            return javaValue.toString();
        }
    }

    //-- Java types transforms

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast is needed to throw a NoClassDefFoundError
            // that carries the lookup failure as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    private static class JavaByte implements ToJava {
        public Class getCannonicalJavaType() {
            return (byteClass == null)
                    ? (byteClass = loadClass("java.lang.Byte"))
                    : byteClass;
        }

        public Object convert(String xsdType, String lexical) {
            // Byte's parser takes decimal text from -128 to 127 and throws NumberFormatException
            // otherwise; the other integral converters below behave the same within their own
            // ranges.
            return new Byte(lexical);
        }
    }

    private static class ToXsdByte extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            // Reparsing normalizes as well as checks: Integer 42 and the String "042" both become
            // "42", while Integer 200 throws.
            return Byte.valueOf(javaValue).toString();
        }
    }

    private static class JavaShort implements ToJava {
        public Class getCannonicalJavaType() {
            return (shortClass == null)
                    ? (shortClass = loadClass("java.lang.Short"))
                    : shortClass;
        }

        public Object convert(String xsdType, String lexical) {
            return new Short(lexical);
        }
    }

    private static class ToXsdShort extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            return Short.valueOf(javaValue).toString();
        }
    }

    private static class JavaInteger implements ToJava {
        public Class getCannonicalJavaType() {
            return (integerClass == null)
                    ? (integerClass = loadClass("java.lang.Integer"))
                    : integerClass;
        }

        public Object convert(String xsdType, String lexical) {
            return new Integer(lexical);
        }
    }

    private static class ToXsdInt extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            return Integer.valueOf(javaValue).toString();
        }
    }

    private static class JavaLong implements ToJava {
        public Class getCannonicalJavaType() {
            return (longClass == null)
                    ? (longClass = loadClass("java.lang.Long"))
                    : longClass;
        }

        public Object convert(String xsdType, String lexical) {
            return new Long(lexical);
        }
    }

    private static class ToXsdLong extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            return Long.valueOf(javaValue).toString();
        }
    }

    private static class JavaBigInteger implements ToJava {
        public Class getCannonicalJavaType() {
            return (bigIntegerClass == null)
                    ? (bigIntegerClass = loadClass("java.math.BigInteger"))
                    : bigIntegerClass;
        }

        public Object convert(String xsdType, String lexical) {
            return new BigInteger(lexical);
        }
    }

    private static class ToXsdInteger extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            // BigInteger has no range limit, so only non-integral text such as "1.5" fails here.
            return new BigInteger(javaValue).toString();
        }
    }

    private static class JavaBigDecimal implements ToJava {
        public Class getCannonicalJavaType() {
            return (bigDecimalClass == null)
                    ? (bigDecimalClass = loadClass("java.math.BigDecimal"))
                    : bigDecimalClass;
        }

        public Object convert(String xsdType, String lexical) {
            return new BigDecimal(lexical);
        }
    }

    private static class ToXsdDecimal extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            // BigDecimal.toString can use exponent notation, e.g. a value parsed from "1E+3" is
            // written back as "1E+3".
            return new BigDecimal(javaValue).toString();
        }
    }

    private static class JavaFloat implements ToJava {
        public Class getCannonicalJavaType() {
            return (floatClass == null)
                    ? (floatClass = loadClass("java.lang.Float"))
                    : floatClass;
        }

        /**
         * INF and -INF are checked first because Float's own parser reads "Infinity" but not
         * "INF"; NaN would parse either way. Example: "-INF" gives negative infinity, "1.5" gives
         * 1.5.
         */
        public Object convert(String xsdType, String lexical) {
            if (XSD_POSITIVE_INFINITY.equals(lexical)) {
                return new Float(Float.POSITIVE_INFINITY);
            } else if (XSD_NEGATIVE_INFINITY.equals(lexical)) {
                return new Float(Float.NEGATIVE_INFINITY);
            } else if (COMMON_NOT_A_NUMBER.equals(lexical)) {
                return new Float(Float.NaN);
            } else {
                return new Float(lexical);
            }
        }
    }

    private static class ToXsdFloat extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            // Both spellings of infinity are accepted, since a Float arrives as "Infinity" through
            // String.valueOf while a String argument may already say "INF"; either way the result
            // is the XSD form.
            if (XSD_POSITIVE_INFINITY.equals(javaValue)
                    || JAVA_POSITIVE_INFINITY.equals(javaValue)) {
                return XSD_POSITIVE_INFINITY;

            } else if (XSD_NEGATIVE_INFINITY.equals(javaValue)
                    || JAVA_NEGATIVE_INFINITY.equals(javaValue)) {
                return XSD_NEGATIVE_INFINITY;

            } else if (COMMON_NOT_A_NUMBER.equals(javaValue)) {
                return COMMON_NOT_A_NUMBER;

            } else {
                // Other text is reparsed as float, so a Double 0.1 gives "0.1" and 1e10 gives
                // "1.0E10".
                return Float.valueOf(javaValue).toString();
            }
        }
    }

    private static class JavaDouble implements ToJava {
        public Class getCannonicalJavaType() {
            return (doubleClass == null)
                    ? (doubleClass = loadClass("java.lang.Double"))
                    : doubleClass;
        }

        /**
         * Same mapping as JavaFloat, producing Double values.
         */
        public Object convert(String xsdType, String lexical) {
            if (XSD_POSITIVE_INFINITY.equals(lexical)) {
                return new Double(Double.POSITIVE_INFINITY);
            } else if (XSD_NEGATIVE_INFINITY.equals(lexical)) {
                return new Double(Double.NEGATIVE_INFINITY);
            } else if (COMMON_NOT_A_NUMBER.equals(lexical)) {
                return new Double(Double.NaN);
            } else {
                return new Double(lexical);
            }
        }
    }

    /**
     * Mirrors ToXsdFloat but reparses as double, keeping the precision a float would drop.
     */
    private static class ToXsdDouble extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            if (XSD_POSITIVE_INFINITY.equals(javaValue)
                    || JAVA_POSITIVE_INFINITY.equals(javaValue)) {
                return XSD_POSITIVE_INFINITY;

            } else if (XSD_NEGATIVE_INFINITY.equals(javaValue)
                    || JAVA_NEGATIVE_INFINITY.equals(javaValue)) {
                return XSD_NEGATIVE_INFINITY;

            } else if (COMMON_NOT_A_NUMBER.equals(javaValue)) {
                return COMMON_NOT_A_NUMBER;

            } else {
                return Double.valueOf(javaValue).toString();
            }
        }
    }

    private static class JavaBoolean implements ToJava {
        public Class getCannonicalJavaType() {
            return (booleanClass == null)
                    ? (booleanClass = loadClass("java.lang.Boolean"))
                    : booleanClass;
        }

        public Object convert(String xsdType, String lexical) {
            // Only these four lexicals are accepted, and only in this exact case; "TRUE" or "
            // true" throws.
            if ("1".equals(lexical)
                    || "true".equals(lexical)) {
                return Boolean.TRUE;

            } else if ("0".equals(lexical)
                    || "false".equals(lexical)) {
                return Boolean.FALSE;

            } else {
                String msg = "XMLSchema does not support '" + lexical + "' as lexical for boolean";
                throw new NumberFormatException(msg);
            }
        }
    }

    /**
     * ToXsdNumber supplies only the null check and string form here: Boolean.TRUE gives "true",
     * Integer 1 gives "1" and so "true", and Integer 2 throws.
     */
    private static class ToXsdBoolean extends ToXsdNumber {
        protected String convert(String javaValue, String xsdType) {
            if ("1".equals(javaValue)
                    || "true".equals(javaValue)) {
                return "true";

            } else if ("0".equals(javaValue)
                    || "false".equals(javaValue)) {
                return "false";

            } else {
                throw new NumberFormatException("Cannot treat " + javaValue + " as xsd:boolean");
            }
        }
    }

    private static class FromXsdDate implements ToJava {
        public Class getCannonicalJavaType() {
            return (dateClass == null)
                    ? (dateClass = loadClass("java.util.Date"))
                    : dateClass;
        }

        public Object convert(String xsdType, String lexical) {
            // Timestamp is a Date subclass, so the result fits the Date class given as canonical
            // type; its milliseconds are those XsdDate computes from the lexical.
            return new Timestamp(new XsdDate(lexical).getTimeInMillis());
        }
    }

    private static class ToXsdDate extends ToXsdMoment {
        protected String convert(Calendar javaValue, String xsdType) {
            // Only the Calendar's instant in milliseconds is passed on, so its time zone does not
            // reach XsdDate.
            return new XsdDate(javaValue.getTimeInMillis()).toLexical();
        }

        protected String convert(Date javaValue, String xsdType) {
            return new XsdDate(javaValue).toString();
        }

        protected String convert(String javaValue, String xsdType) {
            return new XsdDate(javaValue).toString();
        }
    }

    private static class FromXsdTime implements ToJava {
        public Class getCannonicalJavaType() {
            return (dateClass == null)
                    ? (dateClass = loadClass("java.util.Date"))
                    : dateClass;
        }

        public Object convert(String xsdType, String lexical) {
            // Same Timestamp wrapping as FromXsdDate, from the milliseconds XsdTime computes.
            return new Timestamp(new XsdTime(lexical).getTimeInMillis());
        }
    }

    private static class ToXsdTime extends ToXsdMoment {
        protected String convert(Calendar javaValue, String xsdType) {
            return new XsdTime(javaValue.getTimeInMillis()).toLexical();
        }

        protected String convert(Date javaValue, String xsdType) {
            return new XsdTime(javaValue).toLexical();
        }

        protected String convert(String javaValue, String xsdType) {
            return new XsdTime(javaValue).toLexical();
        }
    }

    private static class FromXsdDateTime implements ToJava {
        public Class getCannonicalJavaType() {
            return (dateClass == null)
                    ? (dateClass = loadClass("java.util.Date"))
                    : dateClass;
        }

        public Object convert(String xsdType, String lexical) {
            // Same Timestamp wrapping as FromXsdDate, from the milliseconds XsdDateTime computes.
            return new Timestamp(new XsdDateTime(lexical).getTimeInMillis());
        }
    }

    private static class ToXsdDateTime extends ToXsdMoment {
        protected String convert(Calendar javaValue, String xsdType) {
            // As in ToXsdDate, only the Calendar's millisecond instant is passed on, not its zone.
            return new XsdDateTime(javaValue.getTimeInMillis()).toLexical();
        }

        protected String convert(Date javaValue, String xsdType) {
            return new XsdDateTime(javaValue).toString();
        }

        protected String convert(String javaValue, String xsdType) {
            return new XsdDateTime(javaValue).toString();
        }
    }

}

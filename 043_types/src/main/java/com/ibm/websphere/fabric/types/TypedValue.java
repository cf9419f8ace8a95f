package com.ibm.websphere.fabric.types;

import java.io.Serializable;

/**
 * An RDF literal: a string value with an optional XSD type.
 */
public class TypedValue implements Serializable
{
    /**
     * Serial version id
     */
    private static final long serialVersionUID = -2628545996770439733L;

    /**
     * Sentinel value standing for null.
     */
    public static final TypedValue NULL_VALUE = new TypedValue("NULL-VALUE", null);

    /**
     * The XSD namespace
     */
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema#";

    /**
     * The XSD string type
     */
    public static final String XSD_STRING = XSD_NS + "string";

    /**
     * The XSD boolean type
     */
    public static final String XSD_BOOLEAN = XSD_NS + "boolean";
    
    /**
     * The XSD anyURI type
     */
    public static final String XSD_ANY_URI = XSD_NS + "anyURI";
    
    /**
     * The XSD float type
     */
    public static final String XSD_FLOAT = XSD_NS + "float";
    
    /**
     * The XSD integer type
     */
    public static final String XSD_INT = XSD_NS + "int";
    
    /**
     * The XSD long type
     */
    public static final String XSD_LONG = XSD_NS + "long";
    
    /**
     * The XSD date type
     */
    public static final String XSD_DATE = XSD_NS + "date";
    
    /**
     * The value
     */
    private final String _value;

    /**
     * The XSD type URI, or null for a plain literal
     */
    private final String _xsdType;

    /**
     * Create an RDF literal with {@value XSD_STRING} type
     * @param value     The value
     */
    protected TypedValue(String value) {
        this(value, XSD_STRING);
    }

    /**
     * Create an RDF literal.
     * @param value     The value
     * @param xsdType   The XSD type (uri)
     */
    public TypedValue(String value, String xsdType) {
        // Neither argument is checked, so nulls are accepted and the value is not validated
        // against the type.
        _value = value;
        _xsdType = xsdType;
    }

    public final String getValue() {
        return _value;
    }

    public final String getXsdType() {
        return _xsdType;
    }

    public final boolean isStringType() {
        return XSD_STRING.equals(_xsdType);
    }

    public final boolean isBooleanType() {
        return XSD_BOOLEAN.equals(_xsdType);
    }
    
    public final boolean isUriType() {
        return XSD_ANY_URI.equals(_xsdType);
    }
    
    public final boolean isFloatType() {
        return XSD_FLOAT.equals(_xsdType);
    }
    
    public final boolean isIntType() {
        return XSD_INT.equals(_xsdType);
    }
    
    public final boolean isLongType() {
        return XSD_LONG.equals(_xsdType);
    }
    
    public final boolean isDateType() {
        return XSD_DATE.equals(_xsdType);
    }

    /**
     * A plain literal never equals a string-typed literal with the same value, because equals
     * compares the type as well.
     */
    public final boolean isPlain() {
        return null == _xsdType;
    }

    /**
     * Goes through the one-argument constructor, which supplies XSD_STRING.
     */
    public static final TypedValue createStringTyped(String value) {
        return new TypedValue(value);
    }

    public static final TypedValue createBooleanTyped(String value) {
        return new TypedValue(value, XSD_BOOLEAN);
    }
    
    public static final TypedValue createUriTyped(String value) {
        return new TypedValue(value, XSD_ANY_URI);
    }
    
    public static final TypedValue createFloatTyped(String value) {
        return new TypedValue(value, XSD_FLOAT);
    }
    
    public static final TypedValue createIntTyped(String value) {
        return new TypedValue(value, XSD_INT);
    }
    
    public static final TypedValue createLongTyped(String value) {
        return new TypedValue(value, XSD_LONG);
    }
    
    public static final TypedValue createDateTyped(String value) {
        return new TypedValue(value, XSD_DATE);
    }

    /**
     * NULL_VALUE is also plain, so isPlain() is true for it.
     */
    public static final TypedValue createPlain(String value) {
        return new TypedValue(value, null);
    }

    /**
     * Overridden to also compare the XSD type
     * @see Object#equals(Object)
     */
    @Override
    public final boolean equals(Object object) {
        // Also makes equals(null) return false.
        if (object instanceof TypedValue) {
            TypedValue t = (TypedValue)object;
            // Equality is by content, so a plain literal created with value "NULL-VALUE" equals
            // NULL_VALUE. Instances of subclasses compare equal to base instances with the same
            // fields.
            return equal(_value, t.getValue())
                && equal(_xsdType, t.getXsdType());
        }
        return false;
    }

    /**
     * Overridden to also hash the XSD type
     * @see Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // XOR of the two field hashes stays consistent with equals. Null fields hash as 0, so a
        // literal with both fields null hashes to 0.
        return hashCode(_value) ^ hashCode(_xsdType);
    }

    /**
     * Overridden to also append an XSD type
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        // A plain literal prints just its value, and a null value prints as "null". A typed
        // literal prints as, for example, "5^<...#int>".
        return _xsdType == null ? String.valueOf(_value) : _value + "^<"+_xsdType+">";
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hashCode(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}

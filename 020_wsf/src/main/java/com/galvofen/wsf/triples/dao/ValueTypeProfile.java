package com.galvofen.wsf.triples.dao;

import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.ObjectTypePeer;

/**
 * Binds a logical type code to its xsd types and to the persistence and Java details of the table
 * that stores its values.
 */
public final class ValueTypeProfile {
    private static final FamilyMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();

    /**
     * Each type of leaf value in the store is assigned a unique identifying
     * code, independent of xsd type.
     */
    private Integer _typeCode;
    private String[] _xsdTypes;
    private ObjectTypePeer _typeInfo;

    /**
     * Static factory.
     *
     * @param typeCode the unique code defining the logical type
     * @param xsdType the particular xsd type this contains
     * @param typeInfo persistence- and java-specific information
     * @return the initialized instance
     */
    public static ValueTypeProfile create(int typeCode, String xsdType, ObjectTypePeer typeInfo) {
        // A single xsd type is wrapped in a one-element array.
        return create(typeCode, new String[]{xsdType}, typeInfo);
    }

    /**
     * Static factory.
     *
     * @param typeCode the unique code defining the logical type
     * @param xsdTypes the particular xsd types this contains
     * @param typeInfo persistence- and java-specific information
     * @return the initialized instance
     */
    public static ValueTypeProfile create(int typeCode, String[] xsdTypes, ObjectTypePeer typeInfo) {
        return new ValueTypeProfile(new Integer(typeCode), xsdTypes, typeInfo);
    }

    private ValueTypeProfile(Integer typeCode, String[] xsdTypes, ObjectTypePeer typeInfo) {
        super();
        _typeCode = typeCode;
        _typeInfo = typeInfo;
        _xsdTypes = xsdTypes;
    }

    public ObjectBean createBeanForJavaValue(Object value) {
        // Rejects a value that is not an instance of the profile's Java type with a
        // ClassCastException naming both classes. A null value fails here with a
        // NullPointerException.
        checkAssignableFrom(_typeInfo.getJavaType(), value.getClass());
        return _typeInfo.createBean(value);
    }

    public Object asJavaValue(TypedLexicalValue value) {
        // When the profile's Java type is TypedLexicalValue itself, the value is passed through
        // unconverted.
        if (TypedLexicalValue.class.equals(_typeInfo.getJavaType())) {
            return value;
        }

        return RDF_TO_JAVA.convert(value, _typeInfo.getJavaType());
    }

    public String[] getXsdTypes() {
        // Returns the internal array itself, so changes made by a caller are seen by this profile.
        return _xsdTypes;
    }

    public String getHashFieldName() {
        return _typeInfo.getHashFieldName();
    }

    public String getTableName() {
        return _typeInfo.getTableName();
    }

    public Class getPersistentClass() {
        return _typeInfo.getTableClass();
    }

    public Integer getTypeCode() {
        return _typeCode;
    }

    public Object toHashed(Object value) {
        return _typeInfo.getValueHasher().hash(value);
    }

    private void checkAssignableFrom(Class expected, Class actual) {

        if (!expected.isAssignableFrom(actual)) {
            String msg = (new StringBuffer()).append("Expected to assign to '").append(
                    expected).append("', Got '").append(actual).append("'").toString();

            throw new ClassCastException(msg);
        }
    }

    /**
     * Identity rests on the type code alone. Two profiles with the same code are equal even if
     * their xsd types or type info differ.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ValueTypeProfile)) {
            return false;
        }
        ValueTypeProfile other = (ValueTypeProfile) obj;

        return (getTypeCode().equals(other.getTypeCode()));
    }

    public int hashCode() {
        // Unboxes the code, so the hash equals the type code, e.g. 7 for code 7.
        return getTypeCode();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append((new StringBuffer()).append("ValueTypeProfile(").append(getTypeCode()).append(")").toString());
        return buf.toString();
    }

}

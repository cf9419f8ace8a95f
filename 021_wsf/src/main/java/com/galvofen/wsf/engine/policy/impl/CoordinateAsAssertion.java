/*
 * Wraps a Coordinate so it can be read through the policy assertion and metadata view interfaces.
 * Property reads go to the coordinate's map, where a collection is reduced to its first element
 * and the result is converted to a Java type chosen from the first range type that the ClassInfo
 * gives for that property. The required, locked and visible flags live only in this object and
 * start false. The identity is built from a memory-backed unique namespace plus the fragment of
 * the dimension URI. Comment, label, version, date, directive-change and property-change calls,
 * and isEmpty and sessionToken, all throw UnsupportedOperationException.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.model.assertion.IAssertionDirective;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** 
 * Presents a coordinate form as an assertion form.
 */
final class CoordinateAsAssertion implements IPolicyAssertion, IMetadataView {

    /**
     * Shared converter: coerceSingleValue asks it for the canonical Java type of a range URI and
     * then converts a typed lexical value into that type.
     */
    private static final FamilyMapper R2J = RdfToJavaMapper.getInstance();

    private final Coordinate _coordinate;
    /**
     * These three flags are never derived from the coordinate; they keep whatever the setters last
     * stored.
     */
    private boolean _required;
    private boolean _locked;
    private boolean _visible;
    /**
     * Supplies the range types that coerceSingleValue looks up for each property name passed to
     * getProperty.
     */
    private final ClassInfo _classInfo;

    public CoordinateAsAssertion(Coordinate coordinate, ClassInfo classInfo) {
        _coordinate = coordinate;
        _classInfo = classInfo;
    }

    public ClassInfo getClassInfo() {
        return _classInfo;
    }

    public URI getDeclaredType() {
        // The coordinate's dimension string doubles as the declared type, and its fragment also
        // names the URI that getURI builds.
        return URIs.create(_coordinate.getDimension());
    }

    public boolean isLocked() {
        return _locked;
    }

    public void setLocked(boolean locked) {
        _locked = locked;
    }

    public boolean isRequired() {
        return _required;
    }

    public void setRequired(boolean required) {
        _required = required;
    }

    public void setVisible(boolean visible) {
        _visible = visible;
    }

    public boolean isVisible() {
        return _visible;
    }

    /**
     * A coordinate carries no directives.
     */
    public Collection getAssertionDirective() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Compares against the coerced value from getProperty, so callers must pass the converted Java
     * form; a Collection result matches by membership, and a null result never matches.
     */
    public boolean hasProperty(String property, Object value) {
        Object actual = getProperty(property);
        if (actual instanceof Collection) {
            return ((Collection)actual).contains(value);
        } else if (null != actual && actual.equals(value)) {
            return true;
        } else {
            return false;
        }
    }

    public String getId() {
        return getURI().toString();
    }

    public URI getURI() {
        // cannot persist virtual assertions;
        // work around this by flagging the generated ID with
        // memory-backed namespace
        return URIs.toAbsoluteURI(UniqueUris.uniqueNamespace("unpersisted"), getDeclaredType().getFragment());
    }

    public Object getProperty(String property) {
        Object value = _coordinate.asMap().get(property);
        if (null == value) {
            return null;
        } else if (value instanceof Collection) {
            Collection asCollection = (Collection)value;
            // A multi-valued entry keeps only the element its iterator yields first; an empty
            // collection becomes null.
            value = toSingleValue(asCollection);
        }

        return coerceSingleValue(property, value);
    }

    /**
     * With no range types the raw value is returned unchanged; otherwise only the first range URI
     * in set order decides the target type, and the value's toString is converted from that
     * lexical form.
     */
    private Object coerceSingleValue(String property, Object value) {
        String typeUri;
        Class javaType;
        Set range = getClassInfo().getProperty(property).getRangeInfo().getTypes();
        if (0 == range.size()) {
            return value;
        } else {
            typeUri = ((URI)range.iterator().next()).toString();
        }
        
        // When the mapper knows no Java type for the range URI, the value is treated as an
        // xsd:anyURI and converted to java.net.URI.
        javaType = (Class)R2J.canonicalTargetType(typeUri);
        if (null == javaType) {
            typeUri = "http://www.w3.org/2001/XMLSchema#anyURI";
            javaType = URI.class;
        }

        TypedLexicalValue asTypedLex = asTypedLexicalValue(typeUri, value.toString());
        return R2J.convert(asTypedLex, javaType);
    }

    private TypedLexicalValue asTypedLexicalValue(String type, String lexical) {
        return new TypedLexicalValue(type, lexical);
    }
    private Object toSingleValue(Collection asCollection) {
        if (0 == asCollection.size()) {
            return null;
        } else {
            return asCollection.iterator().next();
        }
    }

    public Object getProperty(URI property) {
        return getProperty(property.toString());
    }

    public Set propertyNameSet() {
        // Copying into a new HashSet lets "ID" be removed without touching the coordinate's own
        // map.
        Set properties = new HashSet(_coordinate.asMap().keySet());
        properties.remove("ID");
        return properties;
    }

    public boolean hasProperty(URI property, Object value) {
        return hasProperty(property.toString(), value);
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isEmpty() {
        throw unsupported();
    }

    public String getComment() {
        throw unsupported();
    }

    public String getLabel() {
        throw unsupported();
    }

    public String getVersionInfo() {
        throw unsupported();
    }

    public void setComment(String comment) {
        throw unsupported();
    }

    public void setLabel(String label) {
        throw unsupported();
    }

    public void setVersionInfo(String version) {
        throw unsupported();
    }

    public void addProperty(String property, Object value) {
        throw unsupported();
    }

    public void addProperty(URI property, Object value) {
        throw unsupported();
    }

    public void setProperty(String property, Object value) {
        throw unsupported();
    }

    public void addAssertionDirective(IAssertionDirective assertionDirective) {
        throw unsupported();
    }

    public void removeAssertionDirective(IAssertionDirective assertionDirective) {
        throw unsupported();
    }

    public void setAssertionDirective(Collection assertionDirective) {
        throw unsupported();
    }

    public void setProperty(URI property, Object value) {
        throw unsupported();
    }

    public void removeProperty(String property, Object value) {
        throw unsupported();
    }

    public void removeProperty(URI property, Object value) {
        throw unsupported();
    }

    public Date getDateCreated() {
        throw unsupported();
    }

    public Date getDateModified() {
        throw unsupported();
    }

    public Object sessionToken() {
        throw unsupported();
    }

    /**
     * Callers throw the returned exception, so each unsupported method stays a single line.
     */
    private RuntimeException unsupported() {
        return new UnsupportedOperationException();
    }

}

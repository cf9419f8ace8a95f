/*
 * Assertion that holds a type URI, three flags, and properties in three maps: asserted,
 * annotation, and a combined one. The asserted and annotation setters write to their own map and
 * to the combined map, while setProperty writes only to the combined map; getProperty and
 * propertyNameSet read the combined map. Equality and hashing use just the type and the combined
 * map. setProperty and setAnnotationProperty are package-private, reachable by the conversion
 * support in this package.
 */
package com.galvofen.wsf.engine.policy.remote;

import com.galvofen.wsf.engine.policy.Assertion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Remoted implementation of Assertion.
 *
 */
public class RemoteAssertion extends Assertion {

    /**
     * Set once in the constructor and never null, which hashCode relies on.
     */
    private final String _type;

    private boolean _required;

    private boolean _locked;

    private boolean _visible;

    /**
     * Assertion properties - the key/value pairs in an assertion
     */
    private final Map _assertedProps;

    /**
     * Annotation properties - metadata associated with an assertion
     */
    private final Map _annotationProps;

    /**
     * Convenience map to hold all properties
     */
    private final Map _allProps;

    /**
     * A null type URI throws IllegalArgumentException before any assertion exists.
     */
    public RemoteAssertion(String typeUri) {
        _assertedProps = new HashMap();
        _annotationProps = new HashMap();
        _allProps = new HashMap();

        if (typeUri == null) {
            throw new IllegalArgumentException("Assertion type URI must not be null");
        }
        _type = typeUri;
    }

    public String getType() {
        return _type;
    }

    public boolean isRequired() {
        return _required;
    }

    public void setRequired(boolean required) {
        _required = required;
    }

    public boolean isLocked() {
        return _locked;
    }

    public void setLocked(boolean locked) {
        _locked = locked;
    }

    public boolean isVisible() {
        return _visible;
    }

    public void setVisible(boolean visible) {
        _visible = visible;
    }

    /**
     * Returns a read-only view of the live key set, so later puts show through it.
     */
    public Set propertyNameSet() {
        return Collections.unmodifiableSet(_allProps.keySet());
    }

    public Object getProperty(String name) {
        return _allProps.get(name);
    }

    void setProperty(String name, Object value) {
        _allProps.put(name, value);
    }

    public Set assertedPropertyNameSet() {
        return Collections.unmodifiableSet(_assertedProps.keySet());
    }

    public Object getAssertedProperty(String name) {
        return _assertedProps.get(name);
    }

    /**
     * Writes to both maps so that getProperty and propertyNameSet also see the value.
     */
    public void setAssertedProperty(String name, Object value) {
        _assertedProps.put(name, value);
        _allProps.put(name, value);
    }

    public Set annotationPropertyNameSet() {
        return Collections.unmodifiableSet(_annotationProps.keySet());
    }

    /**
     * The cast holds because annotation values only enter this map through setAnnotationProperty,
     * which takes a String.
     */
    public String getAnnotation(String name) {
        return (String) _annotationProps.get(name);
    }

    void setAnnotationProperty(String name, String value) {
        _annotationProps.put(name, value);
        _allProps.put(name, value);
    }

    /**
     * The flags and the source list of a property are ignored. Two assertions that differ only in
     * required, or in whether a name was an annotation or an asserted property, compare equal.
     */
    public boolean equals(Object other) {
        if (other instanceof RemoteAssertion) {
            RemoteAssertion ra = (RemoteAssertion) other;
            if (StringUtils.equals(_type, ra._type)) {
                return _allProps.equals(ra._allProps);
            }
        }
        return false;
    }

    public int hashCode() {
        // must use the same maps as equals
        return _type.hashCode() ^ _allProps.hashCode();
    }
}

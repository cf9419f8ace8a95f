package com.ibm.websphere.fabric.types;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named properties, each with a set of typed values. Iterating gives the entries, name to values.
 */
public class PropertyMap implements Iterable<Map.Entry<String, TypedValueSet>>, Serializable
{
    /**
     * Serial version id
     */
    private static final long serialVersionUID = -6231457861198810932L;

    /**
     * The properties, in the order they were first set
     */
    private final Map<String, TypedValueSet> _properties = new LinkedHashMap<String, TypedValueSet>();

    /**
     * @return the names of the properties, read-only
     */
    public Set<String> getPropertyNames() {
        return Collections.unmodifiableSet(_properties.keySet());
    }

    /**
     * @param name the property name
     * @return its values, or null when the property is not set
     */
    public TypedValueSet getValues(String name) {
        return _properties.get(name);
    }

    /**
     * @param name the property name
     * @return one of its values, or null when the property is not set
     */
    public TypedValue getOneValue(String name) {
        TypedValueSet values = _properties.get(name);
        return (null == values) ? null : values.getOne();
    }

    /**
     * Adds a value to those the property has.
     *
     * @param name  the property name
     * @param value the value to add
     */
    public void addOneValue(String name, TypedValue value) {
        TypedValueSet values = _properties.get(name);
        if (null == values) {
            values = new TypedValueSet();
            _properties.put(name, values);
        }
        values.add(value);
    }

    /**
     * @param name   the property name
     * @param values its new values
     */
    public void replaceValues(String name, TypedValueSet values) {
        _properties.put(name, new TypedValueSet(values.getAll()));
    }

    /**
     * @param name the property name
     * @return the values it had, or null
     */
    public TypedValueSet removeValues(String name) {
        return _properties.remove(name);
    }

    public boolean isEmpty() {
        return _properties.isEmpty();
    }

    public Iterator<Map.Entry<String, TypedValueSet>> iterator() {
        return Collections.unmodifiableMap(_properties).entrySet().iterator();
    }

    public boolean equals(Object obj) {
        return (obj instanceof PropertyMap) && ((PropertyMap) obj)._properties.equals(_properties);
    }

    public int hashCode() {
        return _properties.hashCode();
    }

    public String toString() {
        return _properties.toString();
    }
}

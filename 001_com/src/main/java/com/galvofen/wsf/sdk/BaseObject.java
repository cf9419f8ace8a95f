/*
 * Holds the fields shared by every SDK value object, plus a table of named properties where each
 * name can hold several text values. Setters and addPropertyValue write the values, and the
 * getters read them back as plain strings or as freshly built arrays.
 */
package com.galvofen.wsf.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of IBaseObject: a plain bean, filled by the mapper from the service replies.
 */
public class BaseObject implements IBaseObject {
    private String _id;
    private String _name;
    private String _description;
    private String _declaredType;
    private String _instanceNamespace;
    private String _ontologyNamespace;
    /**
     * Maps each property name to an ArrayList of its values. The LinkedHashMap keeps names in the
     * order of their first addPropertyValue call, which is the order getPropertyNames reports.
     */
    private Map _properties = new LinkedHashMap();

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        _id = id;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public String getDeclaredType() {
        return _declaredType;
    }

    public void setDeclaredType(String declaredType) {
        _declaredType = declaredType;
    }

    public String getInstanceNamespace() {
        return _instanceNamespace;
    }

    public void setInstanceNamespace(String instanceNamespace) {
        _instanceNamespace = instanceNamespace;
    }

    public String getOntologyNamespace() {
        return _ontologyNamespace;
    }

    public void setOntologyNamespace(String ontologyNamespace) {
        _ontologyNamespace = ontologyNamespace;
    }

    public String[] getPropertyNames() {
        // Copies the keys into a new array on each call, so changing the returned array leaves the
        // table as it was.
        return (String[]) _properties.keySet().toArray(new String[_properties.size()]);
    }

    public String[] getPropertyValues(String name) {
        List values = (List) _properties.get(name);
        if (values == null) {
            // An unknown name gives an empty array rather than null, so callers can loop without a
            // null check.
            return new String[0];
        }
        return (String[]) values.toArray(new String[values.size()]);
    }

    /**
     * Adds one value to the named property; a property may hold several values.
     */
    public void addPropertyValue(String name, String value) {
        List values = (List) _properties.get(name);
        // The first value for a name creates its list, and later values are appended. Adding "a"
        // and then "b" to "tag" makes getPropertyValues("tag") return {"a","b"}, and a repeated
        // value is kept twice.
        if (values == null) {
            values = new ArrayList();
            _properties.put(name, values);
        }
        values.add(value);
    }
}

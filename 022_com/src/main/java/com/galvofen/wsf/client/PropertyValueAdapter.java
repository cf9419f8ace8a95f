/*
 * Holds the values of one named property of a client object and converts them between forms. The
 * constructor resolves the property's metadata through the session's registry and fixes one XSD
 * type from its range; setValues then checks that an object property gets only client objects.
 * Values are kept in adapted form, with client objects as BaseClientObject. They leave either as
 * persisted forms, unwrapped to null, a single value or a collection, or as typed lexicals in
 * which client objects become their ids. BaseClientObject builds a fresh adapter for each property
 * read or write.
 */
package com.galvofen.wsf.client;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSession;
import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class PropertyValueAdapter {

    /** Non-null. Property name to which this is a value adapter. */
    private final String _name;

    /** Non-null. Adapted, grouped property value. */
    private Collection _values;

    /** Non-null. */
    private final String _xsdType;

    /** Non-null. */
    private final AdapterObjectSession _session;

    /**
     * Non-null lazy.
     */
    private PropertyInfo _propertyInfo;

    private static final JavaToRdfMapper J2R_MAPPER = JavaToRdfMapper.getInstance();

    /**
     * _session must be set before the XSD type lookup, which reaches the registry through it, and
     * setValues runs last so _values is never null.
     */
    PropertyValueAdapter(String name,
                         AdapterObjectSession session) {
        _name = name;
        _session = session;
        _xsdType = getXsdTypeForProperty();
        setValues(Collections.EMPTY_LIST);
    }

    String getName() {
        return _name;
    }

    /**
     * The check runs first, so a rejected collection leaves the previous values in place.
     */
    void setValues(Collection values) {
        checkSetValues(values);
        _values = values;
    }

    /**
     * No values give null, one value gives that value itself, and two values give the list of
     * both.
     */
    Object asUnadaptedValues() {
        return ungroup(toPersistedForms(_values));
    }

    Collection asAdaptedJavaValues() {
        return _values;
    }

    private Collection toPersistedForms(Collection values) {
        List persisteds = new ArrayList(values.size());

        for (Iterator i = values.iterator(); i.hasNext();) {
            persisteds.add(toPersistedForm(i.next()));
        }

        return persisteds;
    }

    private Object toPersistedForm(Object object) {
        if (object instanceof BaseClientObject) {
            BaseClientObject adapter = (BaseClientObject) object;
            return adapter.getThing();
        }

        return object;
    }

    Collection asTypedLexicalValues() {
        return toTypedLexicals(toReferences(_values),
                               _xsdType);
    }

    /**
     * An empty range set makes next() throw NoSuchElementException, so construction fails.
     */
    private String getXsdTypeForProperty() {
        PropertyInfoAdapter pi = new PropertyInfoAdapter(propertyInfo());
        Set xsdTypes = pi.getRangeAsXsdTypes();
        // Only the first range type is used
        return (String) xsdTypes.iterator().next();
    }

    /**
     * Looked up on first use and reused afterwards; the property name is parsed as a URI.
     */
    private PropertyInfo propertyInfo() {
        if (null == _propertyInfo) {
            _propertyInfo = metadata().getPropertyInfo(URIs.create(_name));
        }
        return _propertyInfo;
    }

    private MetadataRegistry metadata() {
        return _session.getMetadataRegistry();
    }

    private Collection toReferences(Collection values) {
        List references = new ArrayList(values.size());

        for (Iterator i = values.iterator(); i.hasNext();) {
            Object value = i.next();

            if (value instanceof BaseClientObject) {
                BaseClientObject adapter = (BaseClientObject) value;
                IPersisted persisted = adapter.getThing();
                // Client objects are replaced by their thing's id before lexical conversion.
                references.add(persisted.getId());
            } else {
                references.add(value);
            }
        }

        return references;
    }

    private Collection toTypedLexicals(Collection values,
                                       String xsdType) {
        List lexicals = new ArrayList(values.size());

        for (Iterator i = values.iterator(); i.hasNext();) {
            lexicals.add(J2R_MAPPER.convert(i.next(),
                                            xsdType));
        }

        return lexicals;
    }

    private Object ungroup(Collection group) {
        if (0 == group.size()) {
            return null;
        } else if (1 == group.size()) {
            return group.iterator().next();
        } else {
            return group;
        }
    }

    /**
     * Datatype properties are not checked. For an object property, any value that is not a client
     * object, including null, raises IllegalArgumentException.
     */
    private void checkSetValues(Collection values) {
        if (propertyInfo().isObjectProperty()) {
            for (Iterator i = values.iterator(); i.hasNext();) {
                final Object value = i.next();
                if (!(value instanceof BaseClientObject)) {
                    String msg = new StringBuffer("Value '")
                            .append(value)
                            .append("' for object property '")
                            .append(getName())
                            .append("' not a BaseClientObject")
                            .toString();
                    throw new IllegalArgumentException(msg);
                }
            }
        }
    }

}

/*
 * Keeps an object's properties in memory only, in a multi-valued map keyed by property URI. Adding
 * a value appends it under its key, while setting replaces every value for that key and spreads a
 * collection into separate values. Reads check the type's property metadata: a functional property
 * gives one value or null, any other gives the whole collection or an empty list. Each
 * String-named method turns the name into a URI and calls the URI version.
 */
package com.galvofen.wsf.support.unpersisted;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.MultiHashMap;

public class UnpersistedImpl implements IPersisted, IMetadataView {
    private final MultiHashMap _data = new MultiHashMap();
    private final ClassInfo _type;
    private final URI _instUri;
    /**
     * Static, so every instance reports the same creation and modification date, fixed when the
     * class is loaded.
     */
    private static final Date CREATED = new Date();

    public UnpersistedImpl(final ClassInfo type, final URI instUri) {
        _type = type;
        _instUri = instUri;
    }

    public URI getURI() {
        return _instUri;
    }

    public String getId() {
        return _instUri.toString();
    }

    public ClassInfo getClassInfo() {
        return _type;
    }

    public URI getDeclaredType() {
        return _type.getTypeUri();
    }

    public Date getDateCreated() {
        return CREATED;
    }

    public Date getDateModified() {
        return CREATED;
    }

    public Set propertyNameSet() {
        return _data.keySet();
    }

    public void addProperty(URI name, Object value) {
        // A collection is rejected because put would store it as one value rather than as its
        // elements; setProperty spreads the elements instead.
        if (value instanceof Collection) {
            throw new IllegalArgumentException("Cannot addProperty(" + name + "...); consider setProperty.");
        }
        _data.put(name, value);
    }

    public Object getProperty(URI name) {
        // getCollection gives null when nothing was stored under name, which oneOf and
        // emptyInsteadOfNull turn into null or an empty list.
        Collection<?> values = (Collection<?>)_data.getCollection(name);
        ClassInfo info = getClassInfo();
        if (info.getProperty(name).isFunctional()) {
            return oneOf(values);
        } else {
            return emptyInsteadOfNull(values);
        }
    }

    public boolean hasProperty(URI name, Object value) {
        return _data.containsValue(name, value);
    }

    public void removeProperty(URI name, Object value) {
        _data.remove(name, value);
    }

    public void setProperty(URI name, Object value) {
        // Removing first makes this a replace rather than an append; setting a two-element list
        // over three old values leaves exactly those two.
        _data.remove(name);
        if (value instanceof Collection) {
            _data.putAll(name, (Collection)value);
        } else {
            _data.put(name, value);
        }
    }

    public void addProperty(String name, Object value) {
        addProperty(URIs.create(name), value);
    }


    public Object getProperty(String name) {
        return getProperty(URIs.create(name));
    }


    public boolean hasProperty(String name, Object value) {
        return hasProperty(URIs.create(name), value);
    }


    public void removeProperty(String name, Object value) {
        removeProperty(URIs.create(name), value);
    }


    public Object sessionToken() {
        throw new UnsupportedOperationException();
    }


    public void setProperty(String name, Object value) {
        setProperty(URIs.create(name), value);
    }

    private Object oneOf(Collection values) {
        if (values == null || values.size() == 0) {
            return null;
        } else if (values instanceof List) {
            List list = (List)values;
            return list.get(0);
        } else {
            return values.iterator().next();
        }
    }

    private Collection emptyInsteadOfNull(Collection values) {
        return values != null ? values : Collections.EMPTY_LIST;
    }


    public boolean isEmpty() {
        return false;
    }


    public boolean isReadOnly() {
        return false;
    }

}

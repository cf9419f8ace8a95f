package com.galvofen.framework.support.trackingmap;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MultiValueMap extends AbstractMap implements Serializable {
    private final static Log LOG = LogFactory.getLog(MultiValueMap.class);

    private final HashMap _data;

    /* entrySets should never really mutate, but we want to be able
    * to pass them around for viewing purposes and users will lose
    * their minds otherwise.
    */
    private transient Set _entrySet = null;

    public MultiValueMap() {
        _data = new HashMap();
    }

    protected void indicateChange() {
    }

    /**
     * clones a multivaluemap, shallow copying any objects contained therein.
     *
     * @param copy the original
     */
    MultiValueMap(MultiValueMap copy) {
        _data = new HashMap(copy._data);

        /*
         * Do a sneaky "deep" copy on the ValuesCollections by
         * iterating through the map and replacing their values.
         */
        for (Iterator i = _data.entrySet().iterator(); i.hasNext();) {
            Map.Entry me = (Map.Entry) i.next();
            Object value = me.getValue();
            if (value instanceof ValuesCollection) {
                ValuesCollection original = (ValuesCollection) value;
                ValuesCollection newVC = new ValuesCollection(original);
                me.setValue(newVC);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public Set entrySet() {
        if (_entrySet == null) {
            _entrySet = Collections.unmodifiableSet(_data.entrySet());
        }
        return _entrySet;
    }

    /**
     * Returns the single value associated with this key. This <i>always</i>
     * returns the raw value associated with the key- which may be a {@link ValuesCollection}
     * or a single object! Use higher level methods to manage this cardinality
     * for you.
     * <p/>
     * {@inheritDoc}
     */
    public Object get(Object key) {
        return _data.get(key);
    }

    /**
     * Returns any one of the values associated with the key.
     * If there are no values associated with the key, returns null.
     * If there are multiple values associated with the key, returns the first one.
     *
     * @param key key to lookup
     * @return anyone of the objects associated with key
     */
    public Object getAny(Object key) {
        Object value = get(key);
        if (value instanceof ValuesCollection) {
            ValuesCollection vc = (ValuesCollection) value;
            value = vc.isEmpty() ? null : vc.get(0);
        }
        return value;
    }

    /**
     * Returns all of the objects specified for the key.
     * If there are no values associated with the key, returns an empty collection.
     * If there is exactly 1 value associated with the key, the result will 
     * contain that single value.
     *
     * @param key the key to lookup
     * @return non-null collection of all values.
     */
    public Collection getAll(Object key) {
        Object value = get(key);
        if (!(value instanceof ValuesCollection)) {
            final ValuesCollection vc = new ValuesCollection();
            if (value != null) {
                vc.add(value);
            }
            value = vc;
        }
        return (Collection) value;
    }

    /**
     * Checks whether the value associated with a key is multi-valued.
     *
     * @param key the key to test
     * @return true if values at this key are of multi-cardinality
     */
    public boolean isMultiValue(Object key) {
        return get(key) instanceof ValuesCollection;
    }

    /**
     * Checks whether the value associated with a key is a single-value. If no
     * value is associated with the key (ie, the key is unknown) this returns
     * false.
     *
     * @param key the key to check
     * @return true if there exists a single value associated with key
     */
    public boolean isSingleValue(Object key) {
        Object value = get(key);
        return (value != null) && !(value instanceof ValuesCollection);
    }

    public Object convertToSingleValue(Object key) {
        Object current = _data.get(key);
        if (current instanceof ValuesCollection) {
            final ValuesCollection values = (ValuesCollection) current;
            if (values.size() == 0) {
                current = null;
            } else if (values.size() == 1) {
                current = values.get(0);
            } else {
                final String message = "Cannot collapse multiple values under " + key + " to one value.";
                if (LOG.isDebugEnabled()) {
                    LOG.debug(this.toString());
                }
                throw new ValueCardinalityException(message);
            }
            _data.put(key, current);
        }
        return current;
    }

    public Collection convertToMultiValue(Object key) {
        Object current = _data.get(key);
        if (current instanceof ValuesCollection) {
            return (Collection) current;
        }
        ValuesCollection values = new ValuesCollection();
        _data.put(key, values);
        if (current != null) {
            values.add(current);
        }
        return values;
    }

    /**
     * Sets the value associated with key. Key may be single or multi-valued
     * beforehand; it is <b>always</b> converted to single-valued with this call.
     * To alter multi-value bindings, use {@link #add}. If the value already
     * existed prior to this call, the previous value is replaced with the new
     * value and returned.
     *
     * @param key   key to set
     * @param value value associated with key
     * @return previous value, or null.
     * @throws ValueCardinalityException if there was previously a multi-value associated
     *                                   with this key
     */
    public Object put(Object key, Object value) throws ValueCardinalityException {
        Object previous = _data.put(key, value);
        if (previous instanceof ValuesCollection) {
            final ValuesCollection asCollection = (ValuesCollection) previous;
            switch (asCollection.size()) {
                case 0:
                    previous = null;
                    break;
                case 1:
                    previous = asCollection.get(0);
                    break;
                default:
                    /* we were mapped to a collection with multiple values.
                     * replace it, as a potential rollback.  */
                    _data.put(key, previous);
                    final String message = "Single value replacing multi-value for key '" + key + "'";
                    throw new ValueCardinalityException(message);
            }
        }
        indicateChange();
        return previous;
    }

    /**
     * Adds the specified value to a multi-valued key. A new ValuesCollection is
     * automatically created if the current value is null. If the current value is
     * not a ValuesCollection, this throws an exception.
     *
     * @param key   key indicating multi-value
     * @param value value to add to collection
     * @throws ValueCardinalityException if key was not multi-valued
     */
    public void add(Object key, Object value) throws ValueCardinalityException {
        Object current = _data.get(key);
        if (current == null) {
            current = new ValuesCollection();
            _data.put(key, current);
        } else if (!(current instanceof ValuesCollection)) {
            throw new ValueCardinalityException("Cannot add to a key associated with a single-value");
        }
        ((Collection) current).add(value);
        indicateChange();
    }

    public void addAll(Object key, Collection values) {
        Object current = _data.get(key);
        if (current == null) {
            current = new ValuesCollection();
            _data.put(key, current);
        } else if (!(current instanceof ValuesCollection)) {
            throw new ValueCardinalityException("Cannot add to a key associated with a single-value");
        }
        ((Collection) current).addAll(values);
        indicateChange();
    }

    /**
     * Removes an entry for key, if one is present. Returns the single value
     * that was associated prior to removal, or null. It is necessary to
     * {@link #convertToSingleValue} any multi-values before calling this, or
     * an exception is thrown.
     * <p/>
     * {@inheritDoc}
     *
     * @see #removeAll(java.lang.Object)
     */
    public Object remove(Object key) throws ValueCardinalityException {
        Object current = get(key);
        if (current instanceof ValuesCollection) {
            throw new ValueCardinalityException("Must explicitly removeAll when key has multi-value");
        } else {
            Object old = _data.remove(key);
            indicateChange();
            return old;
        }
    }

    /**
     * Removes any value(s) associated with key.
     * <p/>
     * {@inheritDoc}
     */
    public Object removeAll(Object key) {
        Object old = _data.remove(key);
        indicateChange();
        return old;
    }

    public Set keySet() {
        return _data.keySet();
    }

    public boolean containsKey(Object key) {
        return _data.containsKey(key);
    }

    public boolean isEmpty() {
        return _data.isEmpty();
    }

    public int size() {
        return _data.size();
    }

    /**
     * Removes all entries, multi or otherwise, from the map.
     * <p/>
     * {@inheritDoc}
     */
    public void clear() {
        _data.clear();
        indicateChange();
    }

    public String toString() {
        return _data.toString();
    }

    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException();
    }

    public Collection values() {
        return Collections.unmodifiableCollection(_data.values());
    }

    public void putAll(Map t) {
        throw new UnsupportedOperationException();
    }

    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}

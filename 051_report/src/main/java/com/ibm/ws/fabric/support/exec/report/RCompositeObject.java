package com.ibm.ws.fabric.support.exec.report;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents an object value that has more structure.
 */
public class RCompositeObject extends RValueObject {

    /**
     * Each entry holds either a single RObject or, once the property has a second value, a List of
     * them in the order they were added. The map stays null until the first add.
     */
    private Map _children;

    private static final int INITIAL_PROPERTY_MAP_SIZE = 4;
    private static final int INITIAL_NONFUNC_SET_SIZE = 8;

    /**
     * Creates a new composite object.
     * @param typeUri The identifier for the resource type
     * of the object.
     */
    public RCompositeObject(String typeUri) {
        super(typeUri);
    }

    /**
     * Get the number of property/value pairs.
     * @return The number of different properties with at
     * least one value.
     */
    public int size() {
        return (null == _children)
            ? 0
            : _children.size();
    }

    /**
     * Get the names of all properties that have at least one
     * value.
     * @return The property names.
     */
    public Set propertyNames() {
        // Empty when nothing was added. Otherwise this is the map's own key set, in insertion
        // order, not a copy.
        if (_children == null) {
            return Collections.EMPTY_SET;
        }
        else {
            return _children.keySet();
        }
    }

    /**
     * Add a property value to the object.  If the same property
     * has been ascribed before, it is added to the set of
     * properties bound to that property.
     * @param propertyUri The property name.
     * @param object The property value.
     */
    public void add(String propertyUri, RObject object) {
        if (_children == null) {
            _children = new LinkedHashMap(INITIAL_PROPERTY_MAP_SIZE);
        }

        // The new value is stored first. If an earlier value was displaced, the earlier value and
        // the new one are gathered into a list. For example, add(p,a) then add(p,b) stores [a,b],
        // and add(p,c) then gives [a,b,c].
        Object replaced = _children.put(propertyUri, object);
        if (replaced instanceof RObject) {
            replaced = startList(replaced);
        }

        // A list displaced by the put is extended with the new value and stored back, replacing
        // the bare value written just above.
        if (replaced instanceof List) {
            ((List)replaced).add(object);
            _children.put(propertyUri, replaced);
        }
    }

    /**
     * The earlier value goes in first, so getOne keeps returning the first value added.
     */
    private List startList(Object firstElement) {
        List list = new ArrayList(INITIAL_NONFUNC_SET_SIZE);
        list.add(firstElement);

        return list;
    }

    /**
     * Get the single value for a property.  If the property is
     * non-functional, the first added value is returned.
     * @param propertyUri The property name.
     * @return The property value, or <code>null</code> if no
     * values have been added under that property name.
     */
    public RObject getOne(String propertyUri) {
        if (null == _children) {
            return null;
        }

        Object value = _children.get(propertyUri);
        if (value instanceof List) {
            // Lists are only created with at least one element, so index 0 exists.
            value = ((List)value).get(0);
        }

        return (RObject)value;
    }

    /**
     * Get all values for a property.
     * @param propertyUri the property name.
     * @return A collection containing all values added so far
     * for the property name, or <code>null</code> if no
     * values have been added under that property name.
     */
    public Collection getAll(String propertyUri) {
        if (null == _children) {
            return null;
        }

        Object value = _children.get(propertyUri);

        if (value == null) {
            return null;
        }

        // For multi-valued properties this returns the stored list itself. A single value comes
        // back wrapped in an immutable one-element list.
        if (value instanceof Collection) {
            return (Collection)value;
        }

        return Collections.singletonList(value);
    }

    /**
     * Produce a single-line representation of this object.
     * @return A reader-oriented representation.
     */
    public String toString() {
        return super.toString() + " {" + String.valueOf(_children) + "}";
    }

    /**
     * Produce a human-readable representation of this object
     * and its property values.
     * @return A reader-oriented representation.
     */
    public String prettyString() {
        StringBuffer children = new StringBuffer();

        if (_children != null) {
            Iterator keys = _children.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = _children.get(key);

                children.append(key);
                children.append("=");
                if (value instanceof List) {
                    children.append("[");
                    Iterator values = ((List)value).iterator();
                    while (values.hasNext()) {
                        children.append(((RObject)values.next()).prettyString());
                        if (values.hasNext()) {
                            children.append(", ");
                        }
                    }
                    children.append("]");
                }
                else {
                    children.append(((RObject)value).prettyString());
                }

                if (keys.hasNext()) {
                    children.append(",");
                }
            }
        }


        return super.prettyString() + " {" + children + "}";
    }

    /**
     * Set up for a dispatch of this object according to the
     * behaviour of {@link ReportHandler}.
     * @param handler The behavioural handler to dispatch to.
     */
    void callback(ReportHandler handler) {
        // Properties and endCompositeObject are reached only when the handler accepts the object.
        if (handler.startCompositeObject(this)) {

            if (_children != null) {
                Iterator propertyUris = _children.keySet().iterator();
                while (propertyUris.hasNext()) {
                    String propertyUri = (String)propertyUris.next();
                    handleProperty(handler, propertyUri);
                }
            }
            handler.endCompositeObject(this);
        }
    }

    private void handleProperty(ReportHandler handler, String propertyUri) {
        // Values are dispatched in the order they were added, and each uses its own callback.
        if (handler.startProperty(propertyUri)) {
            Collection values = getAll(propertyUri);
            Iterator it = values.iterator();
            while (it.hasNext()) {
                RObject object = (RObject)it.next();
                object.callback(handler);
            }

            handler.endProperty(propertyUri);
        }
    }
}

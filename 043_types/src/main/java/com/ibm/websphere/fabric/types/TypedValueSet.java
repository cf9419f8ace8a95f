package com.ibm.websphere.fabric.types;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The values of one property: a set of typed values, kept in the order they were added.
 */
public class TypedValueSet extends AbstractSet<TypedValue> implements Serializable
{
    /**
     * Serial version id
     */
    private static final long serialVersionUID = 4710865532148761217L;

    /**
     * The values, in the order they were added
     */
    private final Set<TypedValue> _values = new LinkedHashSet<TypedValue>();

    public TypedValueSet() {
    }

    /**
     * @param values the values of the new set
     */
    public TypedValueSet(Collection<? extends TypedValue> values) {
        _values.addAll(values);
    }

    /**
     * @param values the values of the new set
     * @return a set holding the values
     */
    public static TypedValueSet create(TypedValue... values) {
        TypedValueSet set = new TypedValueSet();
        for (TypedValue value : values) {
            set.add(value);
        }
        return set;
    }

    /**
     * @param value the value to add
     * @return true when the set did not hold the value yet
     */
    public boolean add(TypedValue value) {
        return _values.add(value);
    }

    /**
     * @return the first value, or null when the set is empty
     */
    public TypedValue getOne() {
        return _values.isEmpty() ? null : _values.iterator().next();
    }

    /**
     * @return the values, read-only
     */
    public Set<TypedValue> getAll() {
        return Collections.unmodifiableSet(_values);
    }

    public int size() {
        return _values.size();
    }

    public Iterator<TypedValue> iterator() {
        return _values.iterator();
    }
}

package com.galvofen.fabric.catalog.federation.query;

/**
 * Named collection of values.
 *
 * ValueSets are equal iff their names are equal.
 */
public final class ValueSet {
    private final String _name;

    ValueSet(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        _name = name;
    }

    /**
     * @return The name of the collection.
     */
    public String getName() {
        return _name;
    }

    /**
     * Equality uses only the name, and hashCode matches it. The constructor rejects null, so
     * neither method meets a null name.
     */
    public boolean equals(final Object obj) {
        if (obj instanceof ValueSet) {
            final ValueSet other = (ValueSet)obj;
            return other.getName().equals(getName());
        }
        return false;
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public String toString() {
        return _name;
    }
}

package com.galvofen.support.owl;

import java.util.LinkedHashMap;

/**
 * A Map implementation with a default value factory.
 */
abstract class AutoMap extends LinkedHashMap {

    /**
     * Creates a new entry for the specified key.
     * Invoked whenever a non-existent key is obtained.
     *
     * @param key the key
     * @return the created entry
     */
    abstract Object create(Object key);

    /**
     * Attempts to get the existing entry for the given key,
     * and if not present, it will organically create an entry
     * using {@link #create(Object)}.
     *
     * @param key the key of interest
     * @return the entry for the given key
     */
    Object getOrCreate(Object key) {
        // A null value counts as absent. A key mapped to null, or a create() that returns null, is
        // created again on every lookup.
        Object current = get(key);
        if (current == null) {
            //creating, so compute and cache
            current = create(key);
            put(key, current);
        }
        return current;
    }
}

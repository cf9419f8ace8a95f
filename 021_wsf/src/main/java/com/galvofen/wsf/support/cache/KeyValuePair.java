/*
 * Serializable map entry whose key and value are fixed at construction.
 */
package com.galvofen.wsf.support.cache;

import java.io.Serializable;

import org.apache.commons.collections.keyvalue.AbstractMapEntry;

public final class KeyValuePair extends AbstractMapEntry implements Serializable {
    private static final long serialVersionUID = 2643847206990545165L;

    public KeyValuePair(Serializable k, Serializable v) {
        super(k, v);
    }

    /**
     * Always throws, so the pair never changes; the declared IllegalArgumentException is never
     * raised.
     */
    public Object setValue(Object v) throws IllegalArgumentException {
        throw new UnsupportedOperationException("This is an immutable key-valueAt pair.");
    }
}

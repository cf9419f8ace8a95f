package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.engine.context.InvalidContextException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A Cache Key which knows its hashCode and compares a snapshot of the context
 * properties taken when the key was created. (We are simply caching the fact
 * that the contexts are valid, not the data).
 */
public class ContextKey implements Serializable {

    /** SUID for serialization. */
    private static final long serialVersionUID = -2558333121987987147L;

    private final int _hashCode;

    /**
     * This snapshot is taken once, so later changes to the context do not change the key's hash or
     * equality.
     */
    private final Map _properties;

    /**
     * Creates a new CacheKey object.
     *
     * @param ctx ContextImpl
     * @throws InvalidContextException declared for callers; no validation is
     *         currently performed.
     */
    public ContextKey(ContextImpl ctx) throws InvalidContextException
    {
        // Only the properties are used to calculate the hash code; the
        // identifier, timestamp and timeout are not part of it.
        this._properties = new HashMap(ctx.getProperties());
        // Only the properties feed the hash, so contexts with equal property maps but different
        // identifiers give equal keys. The copy is shallow, so the values themselves are shared.
        this._hashCode = this._properties.hashCode();
    }

    /**
     * @see java.lang.Object#hashCode()
     * @return <code>int</code>
     */
    public int hashCode() {
        return _hashCode;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj) {
        if (obj instanceof ContextKey) {
            ContextKey key = (ContextKey) obj;
            // The stored hash is compared first as a cheap reject before the full map comparison.
            return (key.hashCode() == hashCode())
                    && key._properties.equals(this._properties);
        }
        else {
            return false;
        }
    }

    /**
     * @return String.
     */
    public String toString() {
        return (new StringBuffer()).append("ContextKey[hashCode=").append(
                this._hashCode)
                .append("]").toString();
    }
}

package com.ibm.ws.fabric.modelstore.session;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collection;
import java.util.Set;

/**
 * The values stored for one property of a catalog instance.
 */
public interface StoredSet {

    /**
     * @return the values, as typed lexical values (object references as xsd:anyURI)
     */
    Set<TypedLexicalValue> getAll();

    /**
     * @return the number of values
     */
    int size();

    /**
     * @return one of the values, or null when there is none
     */
    TypedLexicalValue getOne();

    /**
     * The value of a functional property.
     *
     * @return the value, or null when there is none
     * @throws IllegalStateException if the property holds more than one value
     */
    TypedLexicalValue asFunctional();

    /**
     * @return the instances the values refer to, as {@link IPersistedObject}s of the same session
     */
    Collection<IPersistedObject> toThings();
}

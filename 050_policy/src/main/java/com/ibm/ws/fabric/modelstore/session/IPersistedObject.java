package com.ibm.ws.fabric.modelstore.session;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Set;

/**
 * A catalog instance of a model store session seen as its stored properties: property URIs to the
 * typed lexical values held for them.
 */
public interface IPersistedObject {

    /**
     * @return the identifier of the instance
     */
    CUri getObjectId();

    /**
     * @return the ontology class the instance is declared as
     */
    CUri getType();

    /**
     * @return the URIs of the properties the instance holds
     */
    Set<CUri> propertyNames();

    /**
     * @return the values stored for the property; empty when it holds none
     */
    StoredSet getProperty(CUri property);

    /**
     * Replaces the values of the property by the value; null clears the property.
     */
    void setProperty(CUri property, TypedLexicalValue value);

    /**
     * Replaces the values of the property by the values.
     */
    void setProperty(CUri property, Set<TypedLexicalValue> values);

    /**
     * Adds a value to those of the property.
     */
    void addProperty(CUri property, TypedLexicalValue value);

    /**
     * Removes a value from those of the property.
     */
    void removeProperty(CUri property, TypedLexicalValue value);

    /**
     * Removes every value of the property.
     */
    void clearProperty(CUri property);

    /**
     * Deletes the instance in its session.
     */
    void delete();
}

package com.galvofen.wsf.model;

import java.net.URI;
import java.util.Date;
import java.util.Set;

/**
 * An instance held by the model store, addressed by its URI; its ontology properties are read
 * and written by property URI (or its string form).
 */
public interface IPersisted {

    /**
     * @return the URI of this instance
     */
    URI getURI();

    /**
     * @return the identifier of this instance (the string form of its URI)
     */
    String getId();

    /**
     * @return the URI of the ontology class this instance is declared as
     */
    URI getDeclaredType();

    Object getProperty(URI property);

    Object getProperty(String property);

    void setProperty(URI property, Object value);

    void setProperty(String property, Object value);

    void addProperty(URI property, Object value);

    void addProperty(String property, Object value);

    void removeProperty(URI property, Object value);

    void removeProperty(String property, Object value);

    boolean hasProperty(URI property, Object value);

    boolean hasProperty(String property, Object value);

    /**
     * @return the URIs (as strings) of the properties this instance holds
     */
    Set propertyNameSet();

    Date getDateCreated();

    Date getDateModified();

    /**
     * @return the token of the session this instance was loaded in
     */
    Object sessionToken();
}

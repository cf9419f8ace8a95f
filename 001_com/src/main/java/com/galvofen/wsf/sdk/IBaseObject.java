package com.galvofen.wsf.sdk;

/**
 * The fields every SDK value object carries: its id (the catalog URI of the object), its label and
 * comment, its declared type and namespaces, and its other properties as lexical values.
 */
public interface IBaseObject {

    public String getId();

    public String getName();

    public String getDescription();

    public String getDeclaredType();

    public String getInstanceNamespace();

    public String getOntologyNamespace();

    /**
     * The names of the other properties, in the order they were first added.
     */
    public String[] getPropertyNames();

    /**
     * The lexical values of the named property; empty when it has none.
     */
    public String[] getPropertyValues(String name);
}

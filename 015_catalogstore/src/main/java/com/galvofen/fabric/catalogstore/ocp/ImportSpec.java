/*
 * Holds the name, description, subject URI and namespace URI shared by import specifications. Both
 * URI strings go through URI.create in the constructor, so a malformed id or namespace fails at
 * construction with IllegalArgumentException.
 */
package com.galvofen.fabric.catalogstore.ocp;

import java.net.URI;

abstract class ImportSpec {

    private final URI _subjectURI;
    private final URI _namespace;
    private final String _name;
    private final String _description;

    public ImportSpec(String name, String description, String id, String ns) {
        this._name = name;
        this._description = description;
        _subjectURI = URI.create(id);
        _namespace = URI.create(ns);

    }

    public String getDescription() {
        return _description;
    }

    public String getName() {
        return _name;
    }

    public URI getNamespace() {
        return _namespace;
    }

    public URI getSubjectURI() {
        return _subjectURI;
    }

}

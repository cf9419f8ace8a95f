/*
 * Mutable SemAlias pairing an abbreviation with a namespace, created by DocumentHandler for each
 * alias node; its text form is the abbreviation, an arrow, then the namespace.
 */
package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemAlias;

class Alias implements SemAlias {

    private String _abbreviation;
    private String _namespace;

    Alias(final String abbreviation, final String namespace) {
        _abbreviation=abbreviation;
        _namespace=namespace;
    }

    void setAbbreviation(final String abbreviation) {
        _abbreviation=abbreviation;
    }

    void setNamespace(final String namespace) {
        _namespace=namespace;
    }

    public String toString() {
        return _abbreviation+" --> "+_namespace;
    }

}

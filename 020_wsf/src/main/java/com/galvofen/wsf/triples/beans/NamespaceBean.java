/*
 * Persisted bean holding the string form of a namespace URI next to the inherited id.
 */
package com.galvofen.wsf.triples.beans;

import com.galvofen.wsf.support.uri.CUri;

@SuppressWarnings("unchecked")
public class NamespaceBean extends BaseBean {

    private String _namespace;

    public NamespaceBean() {
    }

    public NamespaceBean(CUri namespace) {
        // A null CUri throws NullPointerException here.
        _namespace = namespace.getStringForm();
    }

    public String getNamespace() {
        return _namespace;
    }

    public String toString() {
        StringBuffer str = new StringBuffer();
        // A null id appends "null", so an unsaved bean for namespace "a" prints "null:a".
        str.append(getId());
        str.append(":").append(getNamespace());
        return str.toString();
    }
}

package com.ibm.ws.repository.ontology.migration.rules;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.wsf.support.uri.CUri;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The namespaces of the catalog whose schema (ontology) was ever loaded. Their statements are
 * written as documents; a model store session cannot change the instances they declare.
 */
final class SchemaNamespaces {

    private final Set<String> _namespaces = new HashSet<String>();

    private SchemaNamespaces() {
    }

    static SchemaNamespaces of(final TripleStore store) {
        final SchemaNamespaces schema = new SchemaNamespaces();
        for (final Iterator i = store.getVersionInfo(0L, TripleStore.CURRENT_VERSION, true).iterator(); i.hasNext();) {
            final String namespace = ((VersionInfo) i.next()).getSchemaNamespace();
            if (null != namespace) {
                schema._namespaces.add(withoutHash(namespace));
            }
        }
        return schema;
    }

    /**
     * @return true if the subject lies in a schema namespace
     */
    boolean holds(final CUri subject) {
        return _namespaces.contains(withoutHash(subject.getNamespaceUri().toString()));
    }

    private static String withoutHash(final String namespace) {
        return namespace.endsWith("#") ? namespace.substring(0, namespace.length() - 1) : namespace;
    }
}

package com.galvofen.fabric.catalogstore;

import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public final class Namespaces {
    public static final String NAMESPACE_SCHEME = "ns";

    private Namespaces() {
    }

    /**
     * Get the namespace that a subject URI belongs to. The fragment of the
     * subject URI is put in front of the remainder that follows the
     * namespace scheme prefix.
     *
     * @param subjectURI the subject URI under which a namespace is stored
     * @return the namespace that this subjectURI belongs to
     */
    public static URI getNamespaceForSubjectUri(URI subjectURI) {
        String fragment = subjectURI.getFragment(), subject = subjectURI.toASCIIString();
        String namespace = subject.substring(0, subject.length() - fragment.length());
        String suffix = namespace.substring(NAMESPACE_SCHEME.length());
        return URIs.create(new StringBuffer().append(fragment).append(suffix).toString());
    }

    /**
     * Get the subject URI under which the specified namespace is stored.
     * The namespace's scheme is replaced by the namespace scheme prefix and
     * appended to the end.
     *
     * @param namespace the namespace URI
     * @return the subject URI under which the namespace is stored
     */
    public static URI getSubjectURIForNamespace(URI namespace) {
        String scheme = namespace.getScheme();
        int schemeLength = scheme.length();
        String ns = namespace.toASCIIString();
        String suffix = ns.substring(schemeLength);
        // The old scheme goes after the suffix. This makes it the fragment only when the namespace
        // ends with '#'.
        String subjectURI = new StringBuffer().append(NAMESPACE_SCHEME).append(suffix).append(scheme.substring(0, schemeLength)).toString();
        return URIs.create(subjectURI);
    }

}

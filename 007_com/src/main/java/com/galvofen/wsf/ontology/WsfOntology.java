package com.galvofen.wsf.ontology;

import java.io.InputStream;
import java.util.MissingResourceException;

/**
 * A built-in ontology: its namespace and the OWL document that defines it. The document is a
 * class path resource named <tt>&lt;owl&gt;.owl</tt> in the package of the concrete class; when
 * no OWL name is given it is the local part of the namespace (the last path segment, without
 * the trailing '#').
 */
public abstract class WsfOntology {

    private final String _namespace;
    private final String _owl;

    /**
     * @param namespace the namespace of the ontology, ending in '#'
     * @param owl the name of the OWL document (without ".owl"), or <tt>null</tt> to take the
     *            local part of the namespace
     */
    protected WsfOntology(String namespace, String owl) {
        _namespace = namespace;
        _owl = (owl != null) ? owl : localPart(namespace);
    }

    private static String localPart(String namespace) {
        String path = namespace.endsWith("#") ? namespace.substring(0, namespace.length() - 1) : namespace;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getNamespace() {
        return _namespace;
    }

    /**
     * Opens the OWL document of this ontology.
     *
     * @return a stream of the OWL document, to be closed by the caller
     * @throws MissingResourceException if the document is not on the class path
     */
    public InputStream asOwlStream() {
        String resource = _owl + ".owl";
        InputStream stream = getClass().getResourceAsStream(resource);
        if (stream == null) {
            throw new MissingResourceException("No OWL document " + resource + " for " + _namespace,
                    getClass().getName(), resource);
        }
        return stream;
    }

    public String toString() {
        return _namespace;
    }
}

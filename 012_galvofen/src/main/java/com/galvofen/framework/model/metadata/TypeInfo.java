package com.galvofen.framework.model.metadata;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.CouldNotCoerceException;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.Namespaced;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Contains metadata common to {@link ClassInfo} and {@link PropertyInfo}
 *
 */
public class TypeInfo extends LockableInfo implements Namespaced {

    // cached converter.
    private static final FamilyMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();

    private final URI _uri;
    private final URI _baseUri;

    private Map _annotations = new HashMap(0);

    protected TypeInfo(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("Must supply non null uri");
        }
        // The namespace is derived once. This is safe because the URI is final.
        _baseUri = URIs.getNamespace(uri);
        _uri = uri;
    }

    public Object getAnnotation(URI annotationURI, Object type) throws CouldNotCoerceException {
        TypedLexicalValue value = (TypedLexicalValue) _annotations.get(annotationURI);
        if (value == null) return null;
        // Asking for TypedLexicalValue.class returns the stored value without conversion. The type
        // must be non-null once an annotation is found.
        if (type.equals(TypedLexicalValue.class)) {
            return value;
        }
        return RDF_TO_JAVA.convert(value, type);
    }

    public Set getAnnotationUris() {
        // A read-only view that is backed by the map, so it reflects later additions.
        return Collections.unmodifiableSet(_annotations.keySet());
    }

    public void addAnnotation(URI annotationURI, TypedLexicalValue value) {
        if (annotationURI == null) {
            throw new IllegalArgumentException("Must supply non null annotiation uri");
        }
        ensureWriteable();
        // The info must be unlocked. A null value is stored as given, and getAnnotation then reads
        // it back as absent.
        _annotations.put(annotationURI, value);
    }

    /**
     * This method should be called whenever you want to represent a URI in a meaningful human readable form.  If there
     * is a label, that will be used, otherwise the URI fragment will be used.
     *
     * @return A string to represent the URI.
     */
    public String getDisplayName() {
        // Falls back to the URI fragment, which is null when the URI has none.
        return null != getLabel() ? getLabel() : getTypeUri().getFragment();
    }

    public String getLabel() {
        return (String)getAnnotation(PredicateConstants.RDFS_LABEL, String.class);
    }
    public String getComment() {
        return (String) getAnnotation(PredicateConstants.RDFS_COMMENT, String.class);
    }

    /**
     * Returns the namespace portion of the URI of the URI class
     *
     * @return the namespace part of the Uri...
     */
    public URI getNamespace() {
        return _baseUri;
    }

    /**
     * For properties, returns the property uri, for classinfo returns the class URI.
     * So this can be used to obtain the uri for the underlying class or property.
     *
     * @return A uri directly corresponding to the class or property that it represents.
     */
    public URI getTypeUri() {
        return _uri;
    }

    /** @return the type's URI as a CUri. */
    public CUri getTypeCUri() {
        return CUri.create(_uri);
    }

    public int hashCode() {
        return _uri.hashCode();
    }

    public boolean equals(Object obj) {
        // Equality and hash depend only on the type URI, so a ClassInfo and a PropertyInfo with
        // the same URI compare equal.
        return (obj instanceof TypeInfo) && ((TypeInfo) obj).getTypeUri().equals(getTypeUri());
    }
}

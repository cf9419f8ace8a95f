/*
 * Represents an absolute URI. The constructor used by INFO rejects any string that
 * URIs.isValidAbsoluteUri refuses, and setUri derives the NamespaceBean from the URI straight
 * away. With IDENTITY_HASHER, the stored hash field is the URI string itself.
 */
package com.galvofen.wsf.triples.beans;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;

/**
 * Bean for absolute URI strings.
 */
public class UriBean
        extends ObjectBean {

    public static final ObjectTypePeer INFO = new ObjectTypePeer() {
        public ObjectBean createBean(final Object value) {
            return new UriBean((String) value);
        }
    };

    static {
        INFO.setTableName("w_uri");
        INFO.setTableClass(UriBean.class);
        INFO.setJavaType(String.class);
        INFO.setHashFieldName("uri");
        INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
    }

    private NamespaceBean _namespace;
    private Integer _namespaceId;
    private String _uri;

    public UriBean() {
    }

    private UriBean(final String uri) {
        if (!URIs.isValidAbsoluteUri(uri)) {
            throw new IllegalArgumentException("String '" + uri + "' is not a valid absolute URI.");
        }
        setUri(uri);
    }

    public String getUri() {
        return _uri;
    }

    protected void setUri(final String uri) {
        _uri = uri;
        // The namespace is filled only if none is held yet, so a namespace set earlier through
        // setNamespace is kept.
        _namespace = getNamespace(); // force populate of namespace when uri is first set.
    }

    public NamespaceBean getNamespace() {
        if (null == _namespace) {
            _namespace = makeNamespaceBean(_uri);
        }
        return _namespace;
    }

    public void setNamespace(final NamespaceBean namespace) {
        _namespace = namespace;
    }

    public Object toObject() {
        return getUri();
    }

    public String toString() {
        return getId() + ":" + getUri();
    }

    private NamespaceBean makeNamespaceBean(final String uri) {
        // Parses the URI, takes its namespace part as a string, and parses that again as a CUri to
        // build the NamespaceBean.
        final CUri asUri = new CUri(uri);
        return new NamespaceBean(new CUri(asUri.getNamespace()));
    }

}

package com.galvofen.wsf.support.uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Map;

import org.apache.commons.collections.map.LRUMap;

/**
 * A Canonical URI.
 * The {@link URI} form is created lazily and buffered on first request.
 *
 * Any of the factory methods may throw {@link IllegalArgumentException} to indicate a
 * non-canonical URI; to determine if a candidate URI is canonical, use the static {@link #isValid(String)}.
 * The primary factory method intended for application use is {@link #create(String)}.
 *
 * This behaves as immutable; instances created from strings are kept in a bounded LRU cache.
 */
public final class CUri implements Comparable {
    /**
     * Cached instances are bounded at 10000 entries, and the least recently used entry is evicted
     * first.
     */
    private static final int REASONABLE_CACHE_SIZE = 10000;
    private static final Map<String, CUri> _instanceCache = Collections
            .synchronizedMap(new LRUMap(REASONABLE_CACHE_SIZE));

    /**
     * A string counts as canonical only if every check passes, so any "xn--" anywhere rejects it.
     */
    public static boolean isValid(final String u) {
        final CUriMatcher matcher = CUriMatcher.create(u);
        return matcher.matches()
            && CUriUtils.isNormalized(u)
            && isValidAsJavaNetUri(u)
            && !CUriUtils.isPunycode(u)
            && CUriUtils.isNormalFormC(u)
            ;
    }

    public static CUri createUnique() {
        return createUnique(createUniqueNamespace());
    }

    public static CUri createUnique(final CUri namespace) {
        return create(namespace, "u" + UUIDGenerator.generate());
    }

    /**
     * Generates a unique namespace CUri using HTTP.
     *
     * @return a unique namespace CUri using HTTP
     */
    public static CUri createUniqueNamespace() {
        return createUniqueNamespaceUsingScheme("http");
    }
    
    /**
     * Generates a unique namespace CUri using the specified scheme.
     *
     * @return a unique namespace CUri using the specified scheme
     */
    public static CUri createUniqueNamespaceUsingScheme(final String scheme) {
        final StringBuffer buf = new StringBuffer();
        // For example, scheme "urn" gives "urn:n<uuid>#", which ends in "#" so a fragment can be
        // appended directly.
        buf.append(scheme).append(":n").append(UUIDGenerator.generate()).append("#");
        return create(buf.toString());
    }

    /**
     * The fragment is joined with no separator, so the namespace must already end with its
     * delimiter.
     */
    public static CUri create(final CUri namespace, final String fragment) {
        return create(namespace.toString() + fragment);
    }

    public static CUri create(final URI uri) {
        // A null URI gives null rather than an exception.
        return (null == uri ? null : create(uri.toString()));
    }

    public static CUri create(final String u) {
        try {
            // Lookup and insert are separate calls, so two threads can both create an instance for
            // the same string. This does no harm because equality compares strings.
            final CUri existing = _instanceCache.get(u);
            if(null != existing) {
                return existing;
            }
            // An invalid string throws here, before the put, so only valid strings are ever
            // cached.
            final CUri created = new CUri(u);
            _instanceCache.put(u, created);
            return created;
        } catch( final ConcurrentModificationException ignored ) {
            return new CUri(u);
        }
    }

    static boolean isValidAsJavaNetUri(String u) {
        try {
            new URI(u);
            return true;
        }
        catch (URISyntaxException ex) {
            return false;
        }
    }

    private final String _absoluteUri;
    private final String _namespace;
    private final String _fragment;

    /**
     * This lock guards the lazily built _asUri and _namespaceUri fields.
     */
    private final Object _cachedStateLock = new Object();
    private URI _asUri;
    private CUri _namespaceUri;

    private CUri(final String absoluteUri) {
        if(!isValid(absoluteUri)) {
            throw new IllegalArgumentException("Invalid absolute URI for CUri: " + absoluteUri);
        }

        final CUriMatcher matcher = CUriMatcher.create(absoluteUri);
        _namespace = matcher.getBuiltNamespace();
        _fragment = matcher.getBuiltFragment();
        _absoluteUri = absoluteUri;
    }

    public String getNamespace() {
        return _namespace;
    }

    public CUri getNamespaceUri() {
        synchronized (_cachedStateLock) {
            if (null == _namespaceUri) {
                // Throws IllegalArgumentException if the namespace string is not itself a
                // canonical URI.
                _namespaceUri = CUri.create(this._namespace);
            }
            return _namespaceUri;
        }
    }

    public String getFragment() {
        return _fragment;
    }

    public URI asUri() {
        synchronized (_cachedStateLock) {
            if(null == _asUri) {
                _asUri = internalAsUri();
            }
            return _asUri;
        }
    }

    public String toASCIIString() {
        try {
            URI jnuri = new URI(_absoluteUri);
            return (jnuri.toASCIIString());
        }
        catch (URISyntaxException ex) {
            // The constructor has already checked that the string parses as a URI, so this
            // wrapping is not expected to trigger.
            throw new RuntimeException(ex);
        }
    }

    public String toString() {
        return _absoluteUri;
    }

    /**
     * Equality, hashCode and compareTo all use the string form, so they stay consistent with each
     * other.
     */
    public boolean equals(final Object obj) {
        if(!(obj instanceof CUri)) {
            return false;
        }
        final CUri other = (CUri) obj;
        return toString().equals(other.toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Convenience for comparing against {@link URI} instances.
     *
     * @param uri URI to compare to the internal form.
     * @return True if the given URI is non-null and has the same string form as this CUri.
     */
    public boolean equivalentTo(final URI uri) {
        return null != uri && toString().equals(uri.toString());
    }

    private URI internalAsUri() {
        try {
            return new URI(_absoluteUri);
        }
        catch (URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    public int compareTo(Object o) {
        // Comparing against anything other than a CUri throws ClassCastException.
        CUri other = (CUri) o;
        return toString().compareTo(other.toString());
    }

}

package com.galvofen.wsf.support.uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.LRUMap;

/**
 * A Canonicalized URI that consists of a namespace URI followed by a fragment
 * character ('#').
 *
 */
public final class CUri implements Comparable {

    /**
     * Cache is keyed by string form and holds at most 10000 entries, evicting the least recently
     * used.
     */
    private static final int REASONABLE_CACHE_SIZE = 10000;
    private static final LRUMap _instanceCache =
            new LRUMap(REASONABLE_CACHE_SIZE);


    //
    // Static methods for creating CUris.
    //
    private static final String DOT_DOT_SEGMENT = "/../";
    private static final String DOT_SEGMENT = "/./";
    private static final String SCHEME = "([a-zA-Z]+:)";
    private static final String AUTHORITY = "((//)?[^#]+)";
    private static final String NAMESPACE = "(" + SCHEME + AUTHORITY + "#?" + ")";
    private static final String FRAGMENT = "([^#]*)";
    private static final Pattern PATTERN = Pattern.compile(NAMESPACE + FRAGMENT);
    /**
     * Does the passed string form a valid CUri?
     *
     * @param candidate string to check
     * @return true if the string is a valid CUri
     */
    public static boolean isValid(String candidate) {
        Matcher matcher = PATTERN.matcher(candidate);
        // Checks run in order and short-circuit: pattern, then dot segments, then java.net.URI
        // parsing.
        boolean isValid = matcher.matches() &&
                isNormalizedAndResolved(candidate) &&
                isValidAsJavaNetUri(candidate);
        return isValid;
    }

    /**
     * Creates a <em>unique</em> pair of namespace and local URIs as a {@link
     * CUri}
     *
     * @return new CUri
     */
    public static CUri createUnique() {
        return createUnique(createUniqueNamespace());
    }

    /**
     * Creates a <em>unique</em> CUri in the specified namespace
     *
     * @param namespace namespace in which to create the CUri
     * @return a new CUri in the specified namespace
     */
    public static CUri createUnique(CUri namespace) {
        // The fragment gets a leading "u" before the generated id.
        return create(namespace, "u" + UUIDGenerator.generate());
    }

    /**
     * Creates a unique "http" namespace URI and concatenates it with an '#'
     * character.
     *
     * @return the new CUri
     */
    public static CUri createUniqueNamespace() {
        return createUniqueNamespaceUsingScheme("http");
    }

    public static CUri createUniqueNamespaceUsingScheme(String scheme) {
        StringBuffer buf = new StringBuffer();
        // Produces a form such as "http:n<id>#", which ends with '#' so fragments can be appended
        // directly.
        buf.append(scheme).append(":n").append(UUIDGenerator.generate()).
                append('#');
        return create(buf.toString());
    }

    /**
     * Concatenates without inserting '#', so the namespace's string form should already end with
     * '#'.
     */
    public static CUri create(CUri namespace, String fragment) {
        return create(namespace.getStringForm() + fragment);
    }

    public static CUri create(URI uri) {
        // A null URI gives null rather than an exception.
        return (null == uri ? null : create(uri.toString()));
    }

    /**
     * Create a CUri  from the passed string.  Results are cached.
     *
     * @param form form of the CUri
     * @return the new CUri
     */
    public static CUri create(String form) {
        // Any RuntimeException, including the constructor's IllegalArgumentException for an
        // invalid form, falls through to a direct construction, which rethrows it for invalid
        // input.
        try {
            CUri existing;
            synchronized (_instanceCache) {
                existing = (CUri) _instanceCache.get(form);
            }
            // Equal forms share an instance only while cached. Compare CUris with equals, which
            // uses the string form.
            if (null != existing) return existing;
            CUri created = new CUri(form);
            synchronized (_instanceCache) {
                _instanceCache.put(new String(form), created);
            }
            return created;
        } catch (RuntimeException e) {
            // retry without the cache
            return new CUri(form);
        }
    }

    private static boolean isNormalizedAndResolved(String candidate) {
        // Rejects "/../" or "/./" anywhere in the string, including inside the fragment.
        return (-1 == candidate.indexOf(DOT_DOT_SEGMENT) &&
                -1 == candidate.indexOf(DOT_SEGMENT));
    }

    private static boolean isValidAsJavaNetUri(String candidate) {
        try {
            new URI(candidate);
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }


    //
    // Object attributes
    //

    private final Object _cachedStateLock = new Object();
    private final String _form;
    private final String _namespace;
    private final String _fragment;
    private URI _asUri;
    private CUri _namespaceUri;

    /**
     * Create a new CUri from the passed string.
     *
     * @param form form of URI
     */
    public CUri(String form) {
        // Validating first guarantees the match below succeeds and groups 1 and 5 are present.
        if (!isValid(form)) {
            throw new IllegalArgumentException(
                    "Invalid form for CUri: " + form);
        }
        Matcher match = PATTERN.matcher(form);
        match.matches();
        String matchedNamespace = match.group(1);
        String matchedFragment = match.group(5);

        // The namespace always ends with '#', even when the form has none: "urn:x" gives namespace
        // "urn:x#" and fragment "".
        if (!matchedNamespace.endsWith("#")) {
            _namespace = matchedNamespace + "#";
        } else {
            _namespace = matchedNamespace;
        }
        _fragment = matchedFragment;
        _form = form;
    }

    /**
     * Get the string form of the URI.
     *
     * @return the string
     */
    public String getStringForm() {
        return _form;
    }

    /**
     * Get the namespace part of this URI.
     *
     * @return the namespace URI
     */
    public String getNamespace() {
        return _namespace;
    }

    public CUri getNamespaceUri() {
        // Built lazily under the lock. The result may be a cached instance shared with other
        // callers.
        synchronized (_cachedStateLock) {
            if (null == _namespaceUri) {
                _namespaceUri = create(_namespace);
            }
        }
        return _namespaceUri;
    }

    /**
     * Get the fragment part of this URI.
     *
     * @return the fragment URI
     */
    public String getFragment() {
        return _fragment;
    }

    /**
     * @return URI form
     */
    public URI asUri() {
        // Parsed once and reused. isValid already accepted this form as a java.net.URI.
        synchronized (_cachedStateLock) {
            if (null == _asUri) _asUri = internalAsUri();
        }

        return _asUri;
    }

    public String toASCIIString() {
        return asUri().toASCIIString();
    }

    public String toString() {
        return getStringForm();
    }

    /**
     * Equality, hash and ordering all depend only on the full string form.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof CUri)) return false;
        CUri other = (CUri) obj;
        return this.getStringForm().equals(other.getStringForm());
    }

    public int hashCode() {
        return getStringForm().hashCode();
    }

    private URI internalAsUri() {
        try {
            return new URI(_form);
        } catch (URISyntaxException e) {
            // This should never happen
            throw new RuntimeException(e);
        }
    }

    public int compareTo(Object o) {
        CUri other = (CUri) o;
        return getStringForm().compareTo(other.getStringForm());
    }
}

package com.galvofen.wsf.support.uri;

import com.galvofen.wsf.support.types.CouldNotConvertException;

import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;

/**
 * URI helper methods.
 *
 */
public final class URIs {
    public static final URI XSD_ANY_URI =
        URI.create("http://www.w3.org/2001/XMLSchema#anyURI");
    private static final String SCHEME_ABSOLUTE = "://";

    private URIs() {
        // to prevent instantiation
    }

    /**
     * Is the specified candidate string a valid URI namespace?  To be valid,
     * a namespace:
     *
     * <ul> <li>Must be a valid URI (using {@link java.net.URI})</li> <li>Must
     * have length >= 1</li> <li>Must end with "#"</li> <li>Must contain
     * "://"</li> </ul>
     *
     * @param candidate string to check
     * @return true if the string is a valid URI namespace
     */
    public static boolean isValidNamespace(String candidate) {
        if (null == candidate || 0 == candidate.length())
            return false;

        // The last character must be '#'.
        if ('#' != candidate.charAt(candidate.length() - 1))
            return false;

        int index = candidate.indexOf(SCHEME_ABSOLUTE);
        // An index below 1 rejects a missing "://" and one at position 0, so at least one scheme
        // character must precede it.
        if (index < 1)
            return false;

        try {
            new URI(candidate);
        } catch (URISyntaxException e) {
            return false;
        }

        return true;
    }

    /**
     * Is the specified candidate string a valid <em>absolute URI</em>?  Per RFC
     * 2396, an absolute must also have a scheme.
     *
     * @param candidate string to check
     * @return true if the string is a valid URI
     */
    public static boolean isValidAbsoluteUri(String candidate) {
        if (null == candidate || 0 == candidate.length()) return false;
        try {
            URI uri = new URI(candidate);
            // Absolute means a scheme is present: "urn:x" passes, "/a/b" does not.
            return uri.isAbsolute();
        } catch (URISyntaxException e) {
            return false;
        }
    }

    private static boolean hasFragment(URI uri) {
        String frag = uri.getFragment();
        return null == frag || "".equals(frag);
    }

    /**
     * Is the specified candidate string a valid <em>URI</em>?
     *
     * @param candidate string to check
     * @return true if the string is a valid URI
     */
    public static boolean validUri(String candidate) {
        if (null == candidate) return false;
        try {
            new URI(candidate);
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public static URI create(String uriString) throws CouldNotConvertException {
        try {
            return new URI(uriString);
        } catch (URISyntaxException e) {
            throw new CouldNotConvertException(uriString, URI.class, e);
        }
    }

    public static URI create(QName name) throws CouldNotConvertException {
        if (name.getNamespaceURI() == null) {
            throw new CouldNotConvertException(name,  URI.class, null);
        }

        String uri = name.getNamespaceURI();
        String localPart = name.getLocalPart();
        if (localPart != null) {
            String connector = uri.endsWith("#") ? localPart : "#" + localPart;
            uri = uri + connector;
        }

        return create(uri);
    }

	/**
	 * The base is prefixed with no separator, so it should end with '#' or '/'.
	 */
	public static URI toAbsoluteURI(String baseUri,
                                    String uri) throws CouldNotConvertException {
        // if the uri is not in absolute form, prefix it with the baseUri
					return (isAbsoluteForm(uri)) ? create(uri) : create(baseUri+uri);

    }

    public static URI toAbsoluteURI(URI baseUri,
                                    String uri) throws CouldNotConvertException {
				return (isAbsoluteForm(uri)) ? create(uri) : create(baseUri + uri);
    }

    public static URI toAbsoluteURI(Namespaced space, String uri) throws CouldNotConvertException {
        return toAbsoluteURI(space.getNamespace(), uri);
    }

    // absolute form: contains "://" or a fragment separator
    public static boolean isAbsoluteForm(String uri) {
        // Any "://" or "#" counts as absolute, so "urn:x" is treated as relative and gets the base
        // prefixed.
        return (uri.indexOf(SCHEME_ABSOLUTE) >= 0 || uri.indexOf("#") >= 0);
    }

    public static String toUriFragment(String uri) {
    	return create(uri).getFragment();
    }

    /**
     * Returns the namespace part of the URI.  For example, given <code>http://foo#Bar</code>, returns <code>http://foo#</code>
     * or given <code>http://foo/bar/baz</code> will return <code>http://foo/bar/</code>
     */
    public static URI getNamespace(URI uri) {
        String full = uri.toString();
        String frag = uri.getRawFragment();
        if (frag != null) {
            return URIs.create(full.substring(0, full.length() - frag.length()));
        } else {
            // With no '/', lastIndexOf returns -1 and the result is built from the empty string.
            int lastSlash = full.lastIndexOf('/');
            return URIs.create(full.substring(0, lastSlash + 1));
        }
    }

		public static String toShortPrettyString(URI uri) {
				if (null == uri) return "null";
				StringBuffer buffer = new StringBuffer();
				buffer.append(uri.getScheme()).append(":");
				addShortPrettySchemeSpecificString(uri.getSchemeSpecificPart(), buffer);

				if (null != uri.getFragment()) {
						buffer.append("#").append(uri.getFragment());
				}
				return buffer.toString();
		}

		private static void addShortPrettySchemeSpecificString(String path,
																													 StringBuffer buffer) {
				// split drops trailing empty strings, so a trailing '/' leaves no mark in the
				// output.
				String[] pieces = path.split("/");
				for (int i = 0; i < pieces.length; i++) {
						String piece = pieces[i];
						if (i == pieces.length-1) {
								buffer.append(piece);
						} else {
								if (0 < piece.length()) {
										buffer.append(pieces[i].charAt(0)).append("$");
								} else {
										buffer.append("/");
								}
						}
				}
		}
}

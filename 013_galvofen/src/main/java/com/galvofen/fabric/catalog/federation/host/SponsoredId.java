/*
 * Identifies an object in the sponsored space, whose URIs use the fs scheme, and parses such URIs
 * back into a source and a local id. fromUri takes the governance space, source name, abbreviated
 * type and identifier from the shared parser's match, and expands the type with the given
 * abbreviations.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.LocalId;

import java.net.URI;
import java.util.regex.Matcher;

public class SponsoredId extends BaseFederatedId {

    static final String SPONSORED_URI_SCHEME = "fs://";
    static final String SPONSORED_SCHEME_ONLY = "fs";

    private static final BaseFederatedId.Parser PARSER =
        BaseFederatedId.Parser.forFederationUriScheme(SPONSORED_URI_SCHEME);

    public static boolean isInSponsoredSpace(String uri) {
        return uri != null && uri.startsWith(SPONSORED_URI_SCHEME);
    }

    public static boolean isInSponsoredSpace(URI uri) {
        return uri != null && SPONSORED_SCHEME_ONLY.equals(uri.getScheme());
    }

    public static SponsoredId fromUri(TypeAbbreviations abbreviations, String uri) {
        // Null or non-fs input goes to the else branch and throws IllegalArgumentException.
        if (isInSponsoredSpace(uri)) {

            Matcher m = PARSER.parse(uri);
            GovernanceId govId = new GovernanceId(PARSER.governanceSpace(m));
            SourceId sourceId = new SourceId(govId, PARSER.sourceName(m));
            String abbrType = PARSER.abbreviatedType(m);
            String type = abbreviations.unabbreviate(abbrType);
            LocalId localId = new LocalId(type, PARSER.identifier(m));

            return new SponsoredId(sourceId, localId);
        } else {
            throw new IllegalArgumentException("Cannot treat '" + uri + "' as a federated id.");
        }
    }

    public SponsoredId(SourceId source, LocalId localId) {
        super(source, localId);
    }

    String getUriScheme() {
        return SPONSORED_URI_SCHEME;
    }
}

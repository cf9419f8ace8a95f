package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.LocalId;

import java.net.URI;
import java.util.regex.Matcher;

public final class FederatedId extends BaseFederatedId
{
    static final String FEDERATION_SCHEME_ONLY = "fd";
    static final String FEDERATION_URI_SCHEME = "fd://";
    private static final BaseFederatedId.Parser PARSER = BaseFederatedId.Parser
            .forFederationUriScheme(FEDERATION_URI_SCHEME);

    String getUriScheme()
    {
        return FEDERATION_URI_SCHEME;
    }

    public static boolean isInFederatedSpace(String uri)
    {
        return uri != null && uri.startsWith(FEDERATION_URI_SCHEME);
    }

    public static boolean isInFederatedSpace(URI uri)
    {
        // Only the scheme is compared here, so a URI such as "fd:x" counts, while the string
        // overload also needs the two slashes.
        return (uri != null && FEDERATION_SCHEME_ONLY.equals(uri.getScheme()));
    }

    public static FederatedId fromUri(TypeAbbreviations abbreviations, String uri)
    {
        if (isInFederatedSpace(uri))
        {
            Matcher m = PARSER.parse(uri);
            // Building the GovernanceId and SourceId validates the parsed names, so a well-shaped
            // URI with an invalid name still throws IllegalArgumentException.
            GovernanceId govId = new GovernanceId(PARSER.governanceSpace(m));
            SourceId sourceId = new SourceId(govId, PARSER.sourceName(m));
            String abbrType = PARSER.abbreviatedType(m);
            String type = abbreviations.unabbreviate(abbrType);
            LocalId localId = new LocalId(type, PARSER.identifier(m));
            return new FederatedId(sourceId, localId);
        }
        else
        {
            throw new IllegalArgumentException("Cannot treat '" + uri
                    + "' as a federated id.");
        }
    }

    public FederatedId(SourceId source, LocalId localId)
    {
        super(source, localId);
    }
}

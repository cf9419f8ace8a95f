/*
 * Chooses between SponsoredId and FederatedId by testing the URI against each space, and rejects
 * any URI that lies in neither.
 */
package com.galvofen.fabric.catalog.federation.host;

public final class FederatedIdFactory
{
    public static boolean isInFederatedSpace(String uri)
    {
        return SponsoredId.isInSponsoredSpace(uri)
                || FederatedId.isInFederatedSpace(uri);
    }

    public static BaseFederatedId fromUri(TypeAbbreviations abbreviations,
            String uri)
    {
        // SponsoredId is tried first, so a URI that both checks accept is parsed as a SponsoredId.
        if (SponsoredId.isInSponsoredSpace(uri))
        {
            return SponsoredId.fromUri(abbreviations, uri);
        }
        else if (FederatedId.isInFederatedSpace(uri))
        {
            return FederatedId.fromUri(abbreviations, uri);
        }
        else
        {
            throw new IllegalArgumentException(
                    "Can't create federated id for " + uri);
        }

    }

    private FederatedIdFactory()
    {
    }
}

package com.galvofen.fabric.catalog.federation.host;

/**
 * The governance space that a federation host serves, with the type abbreviations used in the
 * ids of its federated objects.
 */
public interface GovernanceHost extends TypeAbbreviations
{
    GovernanceId getGovernanceSpace();
}

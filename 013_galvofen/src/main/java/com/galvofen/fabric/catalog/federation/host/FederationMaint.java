/*
 * Registration operations for query documents and named external sources, implemented by
 * FederationHost.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.semql.SemDocument;

public interface FederationMaint
{
    void registerQueries(SemDocument queries);

    void registerSource(String name, FederatedSource source);

    void unregisterSource(String name);
}

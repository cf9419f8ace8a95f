package com.galvofen.fabric.catalog.federation.host;

/**
 * Shortens type URIs for use inside federated ids, and expands them back.
 */
public interface TypeAbbreviations
{
    String abbreviate(String uri);

    String unabbreviate(String abbreviation);
}

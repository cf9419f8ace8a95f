package com.galvofen.framework.bsc.correlations.impl.fetcher;

import java.net.URI;
import java.util.List;

/**
 * Fetches BaseClientObjects based on saved queries or queries written as text.
 */
public interface ThingFetcher {
   /**
    * Query for things based on the given query and individual uri parameters.
    *
    * @param query         the saved query name or raw query text
    * @param queryName     whether the query is a query name (true) or raw query text (false)
    * @param individualUri the uri of the individual for which queries are
    *                      being executed.
    * @return the result of the modelstore query {@link com.galvofen.wsf.client.query.ClientQueryAdmin#find}
    */
   List queryThingsByArg(String query, boolean queryName, URI individualUri);
}

package com.galvofen.framework.bsc.correlations.impl;

import com.galvofen.framework.bsc.correlations.Correlation;
import com.galvofen.framework.bsc.correlations.impl.fetcher.ThingFetcher;

import java.net.URI;
import java.util.List;

/**
 * A correlation answered by a query: a named query of the model store (or the text of one) whose
 * only parameter is the id of the thing, run through a {@link ThingFetcher}.
 */
public class CorrelationImpl implements Correlation {
   private String _query;
   private boolean _queryName = true;
   private ThingFetcher _thingFetcher;

   public List getInstancesFor(URI individualUri) {
      return _thingFetcher.queryThingsByArg(_query, _queryName, individualUri);
   }

   public String getQuery() {
      return _query;
   }

   public void setQuery(String query) {
      _query = query;
   }

   /**
    * @return true when the query is the name of a query (the default), false when it is its text
    */
   public boolean isQueryName() {
      return _queryName;
   }

   public void setQueryName(boolean queryName) {
      _queryName = queryName;
   }

   public ThingFetcher getThingFetcher() {
      return _thingFetcher;
   }

   public void setThingFetcher(ThingFetcher thingFetcher) {
      _thingFetcher = thingFetcher;
   }
}

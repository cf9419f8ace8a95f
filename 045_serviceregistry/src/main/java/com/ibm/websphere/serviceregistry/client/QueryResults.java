package com.ibm.websphere.serviceregistry.client;

import sdo.commonj.DataGraphType;

/**
 * The data graphs a query found, one for each object, in the order the registry gave them.
 */
public final class QueryResults {

  private final DataGraphType[] _results;

  public QueryResults(final DataGraphType[] results) {
    _results = results;
  }

  public int size() {
    return _results.length;
  }

  public DataGraphType getResultAt(final int index) {
    return _results[index];
  }
}

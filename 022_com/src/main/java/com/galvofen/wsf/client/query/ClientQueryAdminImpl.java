/*
 * Wraps the template inherited from the base admin class as a query facade. Callers build a query
 * from a registered name or from explicit text. They then run it with find for mapped objects or
 * findIds for distinct identifiers, or fetch one object by its ID. Every entry point rejects a
 * null argument through checkAssert before the template is touched.
 */
package com.galvofen.wsf.client.query;

import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ClientQueryAdminImpl extends BaseAdminImpl implements ClientQueryAdmin {

  public ClientQueryAdminImpl() {
  }

  protected URI getOntologyNamespace() {
    return null;
  }

  protected URI getInstanceNamespace() {
    return null;
  }

  public AdapterObjectQuery newQuery(final String queryName) {
    checkAssert(queryName != null, "Query name cannot be null");
    return getTemplate().namedQuery(queryName);
  }

  public AdapterObjectQuery newQuery(final String queryName, final String query) {
    checkAssert(queryName != null, "Query name cannot be null");
    checkAssert(query != null, "Query cannot be null");
    return getTemplate().explicitQuery(queryName, query);
  }

  public List find(final AdapterObjectQuery query) {
    checkAssert(query != null, "Query cannot be null");
    return getTemplate().find(query);
  }

  public List findIds(final AdapterObjectQuery query) {
    checkAssert(query != null, "Query cannot be null");
    // Asks the template to map each result row to a single String.
    List results = getTemplate().find(new Class[] {String.class}, query);
    return distinct(results);
  }

  /**
   * Removes duplicates by passing the results through a HashSet, so the returned order is
   * unspecified; for example, [a, b, a] comes back as two entries in either order.
   */
  private List distinct(final List results) {
    return new ArrayList(new HashSet(results));
  }

  public BaseClientObject getObject(final String thingId) {
    checkAssert(thingId != null, "Object ID cannot be null");
    return (BaseClientObject) get(thingId);
  }
}

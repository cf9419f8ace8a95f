package com.ibm.websphere.serviceregistry.client.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns the endpoint Maps of
 * {@link com.ibm.websphere.serviceregistry.client.ServiceRegistry#findAllServiceEndpoints()}
 * into {@link WsrrEndpoint} beans.
 */
public final class WsrrEndpoints {

  /**
   * @param endpointGraphs endpoint Maps; a null entry (a port whose graph held nothing to map) is
   *                       left out
   * @return the endpoints, in the order of the Maps
   */
  public static List createForEndpointGraphs(final Collection endpointGraphs) {
    ArrayList endpoints = new ArrayList(endpointGraphs.size());
    for (Iterator iter = endpointGraphs.iterator(); iter.hasNext();) {
      Map endpointGraph = (Map)iter.next();
      if(null != endpointGraph) {
        endpoints.add(WsrrEndpoint.createForEndpointGraph(endpointGraph));
      }
    }
    return endpoints;
  }

  private WsrrEndpoints() {
    // static methods only
  }
}

package com.ibm.websphere.serviceregistry.client;

import java.util.Map;

/**
 * Maps a registry object graph to nested Maps keyed by plain strings.
 */
interface EndpointMapping {

  /**
   * @return the mapped graph, or null when the graph holds nothing to map
   */
  Map deserialize();
}

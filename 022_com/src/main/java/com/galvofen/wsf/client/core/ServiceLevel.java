/*
 * Client-side view of a persisted service level that exposes its priority and orders service
 * levels by it. Its instance namespace getter always throws, so service levels cannot be created
 * through this client.
 */
package com.galvofen.wsf.client.core;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.core.IServiceLevel;

import java.net.URI;

public class ServiceLevel extends BaseClientObject implements Comparable {

  public URI getOntologyNamespace() {
    return CoreOntology.ONTOLOGY_NS_URI;
  }

  public URI getInstanceNamespace() {
    throw new UnsupportedOperationException("Cannot create service levels via client-api");
  }

  private IServiceLevel getDelegate() { return (IServiceLevel) getPersisted(); }

  public int getPriority() {
    return getDelegate().getServiceLevelPriority();
  }

  /**
   * Compares by priority.
   * @param lesser other object to compare; must be an instance of ServiceLevel
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(Object lesser) {
    ServiceLevel sl = (ServiceLevel) lesser;
    // Subtraction gives a negative, zero or positive result by priority; for example, priorities 2
    // and 5 give -3, so the lower priority sorts first.
    return getPriority() - sl.getPriority();
  }
}

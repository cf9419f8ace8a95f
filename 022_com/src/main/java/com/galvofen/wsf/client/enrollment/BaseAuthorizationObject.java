/*
 * Shared base for the enrollment-model client objects. It returns fixed ontology and instance
 * namespace URIs from the namespace getters, so every subclass reports the same two namespaces.
 */
package com.galvofen.wsf.client.enrollment;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public abstract class BaseAuthorizationObject extends BaseClientObject {

  public static final URI ONT_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/enrollment#");
  public static final URI INST_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/enrollment-inst#");
  
  public URI getOntologyNamespace() {
    return ONT_NAMESPACE;
  }

  public URI getInstanceNamespace() {
    return INST_NAMESPACE;
  }
}

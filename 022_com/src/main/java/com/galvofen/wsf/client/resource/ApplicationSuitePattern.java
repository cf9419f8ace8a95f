/*
 * Resource pattern whose type URI is the service ontology's application suite class, returned as a
 * string.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.model.service.ServiceOntology;

public final class ApplicationSuitePattern extends ResourcePattern
{
  public String getTypeUri() {
    return ServiceOntology.Classes.APPLICATION_SUITE_URI.toString();
  }
}

/*
 * Resource pattern whose type URI is the service ontology's business service class, returned as a
 * string.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.model.service.ServiceOntology;

public final class BusinessServicePattern extends ResourcePattern
{
  public String getTypeUri() {
    return ServiceOntology.Classes.BUSINESS_SERVICE_URI.toString();
  }
}

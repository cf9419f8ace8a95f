/*
 * Address subtype that adds a single HTTP URL, kept as a String rather than a URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#HttpAddress.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#HttpAddress")
public interface IHttpAddress extends com.galvofen.wsf.model.service.IAddress {
    /** Property httpUrl */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#httpUrl")
    public String getHttpUrl();
    /**
     * Because it is a String, the URL is not parsed or validated by this type.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#httpUrl")
    public void setHttpUrl(String httpUrl);
}

/*
 * Models a web service made of other web services, held in the multi-valued serviceContent
 * property. Because content elements are IWebService, a composite may contain atomic services or
 * other composites, including BPEL composites.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#CompositeService.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#CompositeService")
public interface ICompositeService extends com.galvofen.wsf.model.service.IWebService {
    /** Property serviceContent */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#serviceContent")
    public java.util.Collection getServiceContent();
    /**
     * Adds one contained service; no inverse property is declared, so the contained service gets
     * no accessor back to this composite.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#serviceContent")
    public void addServiceContent(com.galvofen.wsf.model.service.IWebService serviceContent);
    /**
     * Sets the whole content collection at once.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#serviceContent")
    public void setServiceContent(java.util.Collection serviceContent);
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#serviceContent")
    public void removeServiceContent(com.galvofen.wsf.model.service.IWebService serviceContent);
}

/*
 * Composite service type that adds two URI-valued properties, the BPEL document and the BPEL
 * version, on top of the service content inherited from ICompositeService.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#BPELComposite.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#BPELComposite")
public interface IBPELComposite extends com.galvofen.wsf.model.service.ICompositeService {
    /** Property bpelDocument */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#bpelDocument")
    public java.net.URI getBpelDocument();
    /**
     * Takes a java.net.URI, so a document reference must already parse as a valid URI.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#bpelDocument")
    public void setBpelDocument(java.net.URI bpelDocument);
    /** Property bpelVersion */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#bpelVersion")
    public java.net.URI getBpelVersion();
    /**
     * The version is also typed as a URI rather than as a string or a number.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#bpelVersion")
    public void setBpelVersion(java.net.URI bpelVersion);
}

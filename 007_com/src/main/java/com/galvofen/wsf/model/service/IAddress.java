/*
 * Declares an address type bound to an ontology class, with one string property for the message
 * protocol; the composite, HTTP and indirect address interfaces here extend it directly.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#Address.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#Address")
public interface IAddress extends com.galvofen.wsf.model.IThing {
    /** Property messageProtocol */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#messageProtocol")
    public String getMessageProtocol();
    /**
     * The setter repeats the getter's property URI, so both act on the same stored value.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#messageProtocol")
    public void setMessageProtocol(String messageProtocol);
}

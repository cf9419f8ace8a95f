/*
 * Builds an address out of parts. As an IAddress it keeps the inherited message protocol and adds
 * a multi-valued addressPart property of IAddressPart elements. Each part in turn names a
 * destination address, a target address and whether it is the root part.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#CompositeAddress.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#CompositeAddress")
public interface ICompositeAddress extends com.galvofen.wsf.model.service.IAddress {
    /** Property addressPart */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IAddressPart")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#addressPart")
    public java.util.Collection getAddressPart();
    /**
     * Adds one IAddressPart to the composite.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#addressPart")
    public void addAddressPart(com.galvofen.wsf.model.service.IAddressPart addressPart);
    /**
     * Passes the whole part collection as a raw Collection, typed by the annotation.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IAddressPart")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#addressPart")
    public void setAddressPart(java.util.Collection addressPart);
    /**
     * Removes one part, using the same property URI as the other part methods.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#addressPart")
    public void removeAddressPart(com.galvofen.wsf.model.service.IAddressPart addressPart);
}

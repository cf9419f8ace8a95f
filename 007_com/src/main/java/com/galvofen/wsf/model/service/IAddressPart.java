/*
 * Describes one part of a composite address: a destination address, a target address and a flag
 * marking the root part. Each property is a getter and setter pair that share one property URI.
 * Parts are gathered through ICompositeAddress.addressPart.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#AddressPart.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#AddressPart")
public interface IAddressPart extends com.galvofen.wsf.model.IThing {
    /** Property destinationAddress */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#destinationAddress")
    public com.galvofen.wsf.model.service.IAddress getDestinationAddress();
    /**
     * Accepts any IAddress, so a part may point at another composite address.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#destinationAddress")
    public void setDestinationAddress(com.galvofen.wsf.model.service.IAddress destinationAddress);
    /** Property rootPart */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#rootPart")
    public boolean isRootPart();
    /**
     * The flag is a primitive boolean, so this accessor cannot express an unset value as null.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#rootPart")
    public void setRootPart(boolean rootPart);
    /** Property targetAddress */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#targetAddress")
    public com.galvofen.wsf.model.service.IAddress getTargetAddress();
    /**
     * Target and destination have distinct property URIs and may reference different addresses.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#targetAddress")
    public void setTargetAddress(com.galvofen.wsf.model.service.IAddress targetAddress);
}

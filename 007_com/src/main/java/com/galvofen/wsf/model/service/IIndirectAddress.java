/*
 * Address subtype that adds one long property, resolvedAddressTTL, alongside the inherited message
 * protocol.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#IndirectAddress.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#IndirectAddress")
public interface IIndirectAddress extends com.galvofen.wsf.model.service.IAddress {
    /** Property resolvedAddressTTL */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#resolvedAddressTTL")
    public long getResolvedAddressTTL();
    /**
     * Primitive long: the value has no null state, and no unit or range is declared here.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#resolvedAddressTTL")
    public void setResolvedAddressTTL(long resolvedAddressTTL);
}

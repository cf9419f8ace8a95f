/*
 * Holds a base cost as a price plus a string modifier, each with a getter and setter sharing one
 * property URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#BaseCost.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#BaseCost")
public interface IBaseCost extends com.galvofen.wsf.model.IThing {
    /** Property baseCostModifier */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#baseCostModifier")
    public String getBaseCostModifier();
    /**
     * The modifier is a free-form String; no set of allowed values is declared here.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#baseCostModifier")
    public void setBaseCostModifier(String baseCostModifier);
    /** Property price */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#price")
    public float getPrice();
    /**
     * Price is a primitive float, so it has no null state and carries float rounding; for example,
     * 0.1f is stored as about 0.100000001.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#price")
    public void setPrice(float price);
}

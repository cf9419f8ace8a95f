/*
 * Extends the JNDI address type with two string properties for an EJB, its class name and its JNDI
 * name, each exposed as a getter and setter on one property URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#EjbAddress.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#EjbAddress")
public interface IEjbAddress extends com.galvofen.wsf.model.service.IJndiAddress {
    /** Property ejbClassName */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#ejbClassName")
    public String getEjbClassName();
    /**
     * Plain String; the class name is not checked against any loaded class here.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#ejbClassName")
    public void setEjbClassName(String ejbClassName);
    /** Property ejbJndiName */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#ejbJndiName")
    public String getEjbJndiName();
    /**
     * Has its own property URI, distinct from the class name property.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#ejbJndiName")
    public void setEjbJndiName(String ejbJndiName);
}

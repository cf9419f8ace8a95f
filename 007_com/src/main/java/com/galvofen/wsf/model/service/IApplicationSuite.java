/*
 * Groups applications into a suite, the top of the suite, application and business service chain.
 * Its multi-valued application property is read and changed through get, add, set and remove. Each
 * of them names parentSuite as the inverse property, the counterpart of IApplication.parentSuite.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

/**
 * Interface to represent ontology class service#ApplicationSuite.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#ApplicationSuite")
public interface IApplicationSuite extends com.galvofen.wsf.model.service.IResource {
    /** Property application */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IApplication")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#application")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    public java.util.Collection getApplication();
    /**
     * Add and remove take a single IApplication, while set takes a whole Collection.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#application")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    public void addApplication(com.galvofen.wsf.model.service.IApplication application);
    /**
     * Declares IApplication as the element type of the untyped Collection parameter.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IApplication")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#application")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    public void setApplication(java.util.Collection application);
    /**
     * Uses the same property and inverse URIs as the other three application accessors.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#application")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    public void removeApplication(com.galvofen.wsf.model.service.IApplication application);
}

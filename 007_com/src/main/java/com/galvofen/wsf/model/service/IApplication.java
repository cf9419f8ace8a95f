/*
 * Models an application resource that sits between an application suite and its business services.
 * The multi-valued businessService property is reached through get, add, set and remove, while
 * parentSuite is single-valued. Each accessor also names an inverse property URI on the other
 * side: IApplicationSuite.application pairs with parentSuite, and
 * IBusinessService.parentApplication pairs with businessService.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

/**
 * Interface to represent ontology class service#Application.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#Application")
public interface IApplication extends com.galvofen.wsf.model.service.IResource {
    /** Property businessService */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IBusinessService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#businessService")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    public java.util.Collection getBusinessService();
    /**
     * Adds one service; only the get and set methods carry the element-type annotation, because
     * here the parameter type already names IBusinessService.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#businessService")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    public void addBusinessService(com.galvofen.wsf.model.service.IBusinessService businessService);
    /**
     * The parameter is a raw Collection, so its element type comes from the annotation rather than
     * from the Java signature.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IBusinessService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#businessService")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    public void setBusinessService(java.util.Collection businessService);
    /**
     * Removes a single service; the inverse URI is declared here as on each of the four
     * businessService accessors.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#businessService")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#parentApplication")
    public void removeBusinessService(com.galvofen.wsf.model.service.IBusinessService businessService);
    /** Property parentSuite */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#application")
    public com.galvofen.wsf.model.service.IApplicationSuite getParentSuite();
    /**
     * Single-valued: an application has one suite, while the suite side holds a collection of
     * applications.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#parentSuite")
    @OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#application")
    public void setParentSuite(com.galvofen.wsf.model.service.IApplicationSuite parentSuite);
}

/*
 * Extends IResource with a single-valued link to an IServiceInterface. The getter and setter share
 * one property URI.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WebService" )
public interface IWebService extends IResource {

    /**
     * Typed as IServiceInterface, so an IWsdlServiceInterface, which extends it, can be stored
     * here.
     */
    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInterface" )
    IServiceInterface getServiceInterface();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#serviceInterface" )
    void setServiceInterface( IServiceInterface serviceInterface );
}

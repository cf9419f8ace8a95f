/*
 * Extends IServiceInterface with a single URI-typed WSDL version, bound through one property URI
 * shared by its getter and setter.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WsdlServiceInterface" )
public interface IWsdlServiceInterface extends IServiceInterface {

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlVersion" )
    URI getWsdlVersion();

    @OntologyProperty( uri="http://www.zalrodex.com/2005/10/catalog/service#wsdlVersion" )
    void setWsdlVersion( URI wsdlVersion );
}

/*
 * Models a deployed endpoint resource. One address and one port URI say where it is reached, and a
 * status string describes its state. Three multi-valued links attach policy assertions, supported
 * web services and deployment environments. Single-valued properties use getter and setter pairs;
 * each collection uses a getter and setter over a raw Collection typed by an annotation, plus add
 * and remove for one typed element. No property here declares an inverse, unlike the application
 * and business service links.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#Endpoint.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#Endpoint")
public interface IEndpoint extends com.galvofen.wsf.model.service.IResource {
    /** Property address */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#address")
    public com.galvofen.wsf.model.service.IAddress getAddress();
    /**
     * Accepts any IAddress subtype, such as an HTTP, composite or indirect address.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#address")
    public void setAddress(com.galvofen.wsf.model.service.IAddress address);
    /** Property endpointAssertion */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.assertion.IPolicyAssertion")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion")
    public java.util.Collection getEndpointAssertion();
    /**
     * Adds one IPolicyAssertion from the assertion package to this endpoint.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion")
    public void addEndpointAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion endpointAssertion);
    /**
     * Supplies the full assertion collection, typed by the annotation as IPolicyAssertion.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.assertion.IPolicyAssertion")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion")
    public void setEndpointAssertion(java.util.Collection endpointAssertion);
    /**
     * Removes one assertion, using the same property URI as the other assertion methods.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion")
    public void removeEndpointAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion endpointAssertion);
    /** Property endpointStatus */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointStatus")
    public String getEndpointStatus();
    /**
     * Status is a free String; no allowed values are declared here, so callers must agree on them.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#endpointStatus")
    public void setEndpointStatus(String endpointStatus);
    /** Property port */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#port")
    public java.net.URI getPort();
    /**
     * Port is a URI rather than a numeric port, so it must be a valid URI reference.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#port")
    public void setPort(java.net.URI port);
    /** Property supportsService */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#supportsService")
    public java.util.Collection getSupportsService();
    /**
     * supportsService links to IWebService, as IChannel.invokesService does.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#supportsService")
    public void addSupportsService(com.galvofen.wsf.model.service.IWebService supportsService);
    /**
     * The annotation supplies the IWebService element type for the raw Collection.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#supportsService")
    public void setSupportsService(java.util.Collection supportsService);
    /**
     * Removes one supported web service.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#supportsService")
    public void removeSupportsService(com.galvofen.wsf.model.service.IWebService supportsService);
    /** Property deployedInEnvironment */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.governance.IEnvironment")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment")
    public java.util.Collection getDeployedInEnvironment();
    /**
     * Adds one environment from the governance package; an endpoint may be linked to several.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment")
    public void addDeployedInEnvironment(com.galvofen.wsf.model.governance.IEnvironment deployedInEnvironment);
    /**
     * Supplies the whole environment collection, typed as IEnvironment.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.governance.IEnvironment")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment")
    public void setDeployedInEnvironment(java.util.Collection deployedInEnvironment);
    /**
     * Removes one environment link.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment")
    public void removeDeployedInEnvironment(com.galvofen.wsf.model.governance.IEnvironment deployedInEnvironment);
}

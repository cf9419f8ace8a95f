/*
 * Describes an action on a channel: a multi-valued set of role URIs and a single component URI.
 * Roles go through get, add, set and remove, and java.net.URI is given as the element type of the
 * raw collections.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#ChannelAction.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#ChannelAction")
public interface IChannelAction extends com.galvofen.wsf.model.IThing {
    /** Property actionRole */
    @OntologyCollectionClass(name="java.net.URI")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#actionRole")
    public java.util.Collection getActionRole();
    /**
     * Adds one role as a URI, matching the element type declared on the getter.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#actionRole")
    public void addActionRole(java.net.URI actionRole);
    @OntologyCollectionClass(name="java.net.URI")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#actionRole")
    public void setActionRole(java.util.Collection actionRole);
    /**
     * Removes one role URI.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#actionRole")
    public void removeActionRole(java.net.URI actionRole);
    /** Property componentURI */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#componentURI")
    public java.net.URI getComponentURI();
    /**
     * Single-valued: each action has one component URI, unlike the role collection.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#componentURI")
    public void setComponentURI(java.net.URI componentURI);
}

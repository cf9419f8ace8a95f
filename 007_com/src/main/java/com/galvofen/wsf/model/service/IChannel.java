/*
 * Describes a channel through three multi-valued links: the actions it performs, channel
 * references from a separate namespace, and the web services it invokes. Each link uses a getter
 * and setter over a raw Collection whose element type an annotation gives, plus add and remove
 * methods that take one typed element. None of the links declares an inverse property.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Interface to represent ontology class service#Channel.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#Channel")
public interface IChannel extends com.galvofen.wsf.model.IThing {
    /** Property channelAction */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IChannelAction")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#channelAction")
    public java.util.Collection getChannelAction();
    /**
     * Adds one IChannelAction, which itself holds its roles and its component URI.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#channelAction")
    public void addChannelAction(com.galvofen.wsf.model.service.IChannelAction channelAction);
    /**
     * Supplies the whole action collection at once, typed by the annotation as IChannelAction.
     */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IChannelAction")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#channelAction")
    public void setChannelAction(java.util.Collection channelAction);
    /**
     * Removes one action; it shares the property URI of the other three action methods.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#channelAction")
    public void removeChannelAction(com.galvofen.wsf.model.service.IChannelAction channelAction);
    /** Property channelReference */
    @OntologyCollectionClass(name="com.ibm.ws.fabric.model.sca.IChannelReference")
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#channelReference")
    public java.util.Collection getChannelReference();
    /**
     * The element type is IChannelReference from another package, and the property URI is in a
     * different namespace than the class.
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#channelReference")
    public void addChannelReference(com.ibm.ws.fabric.model.sca.IChannelReference channelReference);
    /**
     * Setter counterpart for the reference collection, annotated with the same element type.
     */
    @OntologyCollectionClass(name="com.ibm.ws.fabric.model.sca.IChannelReference")
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#channelReference")
    public void setChannelReference(java.util.Collection channelReference);
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#channelReference")
    public void removeChannelReference(com.ibm.ws.fabric.model.sca.IChannelReference channelReference);
    /** Property invokesService */
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#invokesService")
    public java.util.Collection getInvokesService();
    /**
     * Links to IWebService, so both atomic and composite services can be invoked.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#invokesService")
    public void addInvokesService(com.galvofen.wsf.model.service.IWebService invokesService);
    @OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWebService")
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#invokesService")
    public void setInvokesService(java.util.Collection invokesService);
    /**
     * Removes one invoked service from the invokesService property.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/service#invokesService")
    public void removeInvokesService(com.galvofen.wsf.model.service.IWebService invokesService);
}

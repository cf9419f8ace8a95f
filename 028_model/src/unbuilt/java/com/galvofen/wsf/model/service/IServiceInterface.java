package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

/**
 * A ServiceInterface can be used to specify a technical requirements for a function associated with the service.
 * 
 * This recognizes that many functions are provided as a language (signaling, interactions, etc.) so a single
 * model node kind needs to be able to represent a WSDL type, an EJB interface, etc.
 */
public interface IServiceInterface extends IThing {

    /**
     * A reference to the underlying document for this interface, e.g., a WSDL file.
     * @return the document URI.
     */
    URI getInterfaceDocument();
    /**
     * Paired with getInterfaceDocument, so both accessors read and write one URI-valued property.
     */
    void setInterfaceDocument(URI doc);
    
    /**
     * The name of this interface.
     * @return the interface name
     */
    URI getInterfaceName();
    /**
     * The name is a URI rather than a plain string, like the document reference.
     */
    void setInterfaceName(URI name);
    
    /**
     * Add and remove work on one IServiceOperation at a time; get and set work on the whole raw
     * Collection.
     */
    void addServiceOperation(IServiceOperation op);
    Collection getServiceOperation();
    void removeServiceOperation(IServiceOperation op);
    void setServiceOperation(Collection ops);
}

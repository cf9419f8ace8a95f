/*
 * Declares a typed view of an sca ChannelReference resource with two single-valued links, one to
 * an exported reference and one to a service interface, each exposed as a getter and setter pair
 * bound to one property URI.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#ChannelReference")
public interface IChannelReference extends IThing {

/**
 * The getter and setter below carry the same refersToExport URI, so they read and write one
 * property; the value may be any IExportedReference subtype, such as IExportBinding or
 * IStandAloneReference.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#refersToExport")
    public com.ibm.ws.fabric.model.sca.IExportedReference getRefersToExport();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#refersToExport")
    public void setRefersToExport(com.ibm.ws.fabric.model.sca.IExportedReference refersToExport);
        
/**
 * This link is typed by IServiceInterface from the wsf service model, not by a type in this
 * package.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#refersToInterface")
    public com.galvofen.wsf.model.service.IServiceInterface getRefersToInterface();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#refersToInterface")
    public void setRefersToInterface(com.galvofen.wsf.model.service.IServiceInterface refersToInterface);
        
}

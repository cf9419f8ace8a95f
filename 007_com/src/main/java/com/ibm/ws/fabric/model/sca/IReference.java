/*
 * Declares the base view shared by every sca reference kind: a referenceName string and a
 * multi-valued usesInterface link to service interfaces. Imported, exported, binding and
 * stand-alone references inherit both through the subinterfaces in this package.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#Reference")
public interface IReference extends IThing {

@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#referenceName")
    public String getReferenceName();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#referenceName")
    public void setReferenceName(String referenceName);
        
/**
 * All four usesInterface methods share one URI; add and remove take a single member, while get and
 * set deal in the whole raw Collection.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#usesInterface")
    public void addUsesInterface(com.galvofen.wsf.model.service.IServiceInterface aUsesInterface);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#usesInterface")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IServiceInterface")
    public Collection getUsesInterface();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#usesInterface")
    public void removeUsesInterface(com.galvofen.wsf.model.service.IServiceInterface aUsesInterface);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#usesInterface")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IServiceInterface")
    public void setUsesInterface(Collection usesInterface);
        
}

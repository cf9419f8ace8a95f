/*
 * Declares a typed view of an sca Component: a name string plus two multi-valued links, one to
 * service interfaces and one to IReference objects. Each multi-valued property gets four accessors
 * (add, get, remove and set), and all four carry the same property URI, so they work on one
 * property. IDynamicAssemblyComponent extends this view and inherits every accessor here.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#Component")
public interface IComponent extends IThing {

@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#componentName")
    public String getComponentName();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#componentName")
    public void setComponentName(String componentName);
        
/**
 * add and remove take one IServiceInterface, while get and set deal in a whole raw Collection; all
 * four name hasInterface.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasInterface")
    public void addHasInterface(com.galvofen.wsf.model.service.IServiceInterface aHasInterface);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasInterface")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IServiceInterface")
    public Collection getHasInterface();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasInterface")
    public void removeHasInterface(com.galvofen.wsf.model.service.IServiceInterface aHasInterface);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasInterface")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.service.IServiceInterface")
    public void setHasInterface(Collection hasInterface);
        
/**
 * The reference collection is typed by IReference, so imported, exported and stand-alone subtype
 * instances can all be added to it.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#reference")
    public void addReference(com.ibm.ws.fabric.model.sca.IReference aReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#reference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IReference")
    public Collection getReference();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#reference")
    public void removeReference(com.ibm.ws.fabric.model.sca.IReference aReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#reference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IReference")
    public void setReference(Collection reference);
        
}

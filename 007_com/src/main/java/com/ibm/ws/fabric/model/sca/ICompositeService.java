/*
 * Declares a typed view of an sca CompositeService: the components it contains, its exported and
 * imported references, a module name, a linked cba application and a boolean flag. Collection
 * properties follow the same add, get, remove and set pattern as IComponent, and each group of
 * four is bound to one property URI. Scalar properties have one getter and one setter. Exported
 * and imported references sit in separate properties typed by different subinterfaces of
 * IReference, so a plain IReference fits neither and only the matching subtype compiles.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#CompositeService")
public interface ICompositeService extends IThing {

/**
 * This method takes IExportedReference, so IExportBinding and IStandAloneReference instances,
 * which extend it, may be added here as well.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#exportedReference")
    public void addExportedReference(com.ibm.ws.fabric.model.sca.IExportedReference anExportedReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#exportedReference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IExportedReference")
    public Collection getExportedReference();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#exportedReference")
    public void removeExportedReference(com.ibm.ws.fabric.model.sca.IExportedReference anExportedReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#exportedReference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IExportedReference")
    public void setExportedReference(Collection exportedReference);
        
/**
 * Contained components are typed IComponent, which also admits IDynamicAssemblyComponent
 * instances.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasComponent")
    public void addHasComponent(com.ibm.ws.fabric.model.sca.IComponent aHasComponent);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasComponent")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IComponent")
    public Collection getHasComponent();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasComponent")
    public void removeHasComponent(com.ibm.ws.fabric.model.sca.IComponent aHasComponent);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#hasComponent")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IComponent")
    public void setHasComponent(Collection hasComponent);
        
/**
 * Imported references accept IImportedReference, including IImportBinding; the exportedReference
 * methods above use a different URI and a separate collection.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#importedReference")
    public void addImportedReference(com.ibm.ws.fabric.model.sca.IImportedReference anImportedReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#importedReference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IImportedReference")
    public Collection getImportedReference();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#importedReference")
    public void removeImportedReference(com.ibm.ws.fabric.model.sca.IImportedReference anImportedReference);
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#importedReference")
    @OntologyCollectionClass(name = "com.ibm.ws.fabric.model.sca.IImportedReference")
    public void setImportedReference(Collection importedReference);
        
/**
 * The module name is a single String property.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#moduleName")
    public String getModuleName();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#moduleName")
    public void setModuleName(String moduleName);
        
/**
 * The application link points to a type in the cba model package, not in sca.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsApplication")
    public com.ibm.ws.fabric.model.cba.IApplication getRepresentsApplication();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsApplication")
    public void setRepresentsApplication(com.ibm.ws.fabric.model.cba.IApplication representsApplication);
        
/**
 * This boolean getter uses the is prefix instead of get, and because it returns a primitive it
 * never yields null.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#supportsCBAPattern")
    public boolean isSupportsCBAPattern();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#supportsCBAPattern")
    public void setSupportsCBAPattern(boolean supportsCBAPattern);
        
}

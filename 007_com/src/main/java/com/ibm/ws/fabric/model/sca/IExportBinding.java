/*
 * Narrows an exported reference to an export binding and adds one link, representsChannel, to a
 * complex business concept from the glossary model.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#ExportBinding")
public interface IExportBinding extends IExportedReference {

/**
 * The getter and setter share this URI; the reference name and interface accessors are inherited
 * from IReference.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsChannel")
    public com.ibm.ws.fabric.model.glossary.IComplexBusinessConcept getRepresentsChannel();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsChannel")
    public void setRepresentsChannel(com.ibm.ws.fabric.model.glossary.IComplexBusinessConcept representsChannel);
        
}

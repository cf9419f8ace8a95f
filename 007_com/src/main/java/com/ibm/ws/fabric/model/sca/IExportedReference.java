/*
 * Marks a Reference as exported; it adds no accessors, only its own class URI.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#ExportedReference")
public interface IExportedReference extends IReference {

}

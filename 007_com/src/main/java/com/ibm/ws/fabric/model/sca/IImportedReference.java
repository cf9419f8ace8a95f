/*
 * Marks a Reference as imported; it declares no members beyond those of IReference.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#ImportedReference")
public interface IImportedReference extends IReference {

}

/*
 * Tags an imported reference as an import binding; it adds only a class URI and no accessors.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#ImportBinding")
public interface IImportBinding extends IImportedReference {

}

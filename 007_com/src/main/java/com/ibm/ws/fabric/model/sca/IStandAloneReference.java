/*
 * Marks an exported reference as stand-alone, adding only its class URI; it inherits every
 * accessor from IReference.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#StandAloneReference")
public interface IStandAloneReference extends IExportedReference {

}

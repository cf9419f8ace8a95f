package com.ibm.ws.fabric.model.cba;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

/**
 * A CBA-specific variation.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#Variation")
public interface IVariation extends IThing {
}

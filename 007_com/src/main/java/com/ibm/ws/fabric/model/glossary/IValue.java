package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

/**
 * An attribute value used on a business entity's deployment
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#Value")
public interface IValue extends IThing {

}

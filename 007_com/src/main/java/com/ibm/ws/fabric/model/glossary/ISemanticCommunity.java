package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

/**
 * A way to decompose enterprise level glossaries.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#SemanticCommunity")
public interface ISemanticCommunity extends IThing {

}

package com.ibm.ws.fabric.model.cba;

import com.ibm.ws.fabric.model.glossary.IBusinessConcept;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

/**
 * A named business message.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/cba#BusinessMessage")
public interface IBusinessMessage extends IThing {

  /**
   * Get message type of the business message.
   *
   * @return message type concept or null
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageType")
  IBusinessConcept getMessageType();
  
  /**
   * Set message type of the business message.
   *
   * @param concept message type concept
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/cba#messageType")
  void setMessageType(IBusinessConcept concept);

}

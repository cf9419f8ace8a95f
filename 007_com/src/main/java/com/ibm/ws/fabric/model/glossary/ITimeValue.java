package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.support.xsd.XsdDateTime;

/**
 * A value whose type is time.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#TimeValue")
public interface ITimeValue extends IValue {

  /**
   * Returns the value for this instance of ITimeValue as a XsdDateTime.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#timeValue")
  public XsdDateTime getTimeValue();

  /**
   * Set the value for this instance of ITimeValue as a XsdDateTime.
   * @param data
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#timeValue")
  public void setTimeValue(XsdDateTime data);

}

package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.support.xsd.XsdDate;

/**
 * A value whose type is date.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#DateValue")
public interface IDateValue extends IValue {

  /**
   * Returns the value for this instance of IDateValue as a XsdDate.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#dateValue")
  public XsdDate getDateValue();

  /**
   * Set the value for this instance of IDateValue as a XsdDate.
   * @param data
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#dateValue")
  public void setDateValue(XsdDate data);

}

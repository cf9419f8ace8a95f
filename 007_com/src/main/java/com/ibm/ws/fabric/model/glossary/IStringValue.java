package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Holds one string under the stringValue property, which is separate from the selectValue property
 * used by ISelectValue.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#StringValue")
public interface IStringValue extends IValue {

  /**
   * Gets the string value for this instance of IStringValue.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#stringValue")
  public String getStringValue();

  /**
   * Set the string value for this instance of IStringValue.
   * @param data
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#stringValue")
  public void setStringValue(String data);

}

package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Holds a single float. Because the return type is primitive, an unset value cannot be reported as
 * null.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#FloatValue")
public interface IFloatValue extends IValue {

  /**
   * Get the float value of this instance of IFloatValue.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#floatValue")
  public float getFloatValue();

  /**
   * Set the float value of this instance of IFloatValue.
   * @param data
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#floatValue")
  public void setFloatValue(float data);

}

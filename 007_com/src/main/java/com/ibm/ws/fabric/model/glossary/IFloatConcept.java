package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Business concept of type float with an associated unit of measure.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#FloatConcept")
public interface IFloatConcept extends INumericConcept {

  /**
   * Get the maximum float value.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxFloatVal")
  public float getMaxFloatVal();

  /**
   * Set the maximum float value.
   * @param maxFloatVal
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxFloatVal")
  public void setMaxFloatVal(float maxFloatVal);

  /**
   * Get the minimum float value.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minFloatVal")
  public float getMinFloatVal();

  /**
   * Set the minimum float value.
   * @param minFloatVal
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minFloatVal")
  public void setMinFloatVal(float minFloatVal);

  /**
   * Get the number of decimal digits.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#decimalDigits")
  public int getDecimalDigits();

  /**
   * Set the number of decimal digits.
   * @param decimalDigits
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#decimalDigits")
  public void setDecimalDigits(int decimalDigits);

}

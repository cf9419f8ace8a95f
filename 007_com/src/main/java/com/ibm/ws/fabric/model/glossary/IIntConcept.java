package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Business concept of type integer with an associated unit of measure.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#IntConcept")
public interface IIntConcept extends INumericConcept {

  /**
   * Indicates the maximum value allowed for this value.
   */

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxIntVal")
  public int getMaxIntVal();

  /**
   * Sets the value for the max integer value.
   * @param maxIntVal
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#maxIntVal")
  public void setMaxIntVal(int maxIntVal);

  /**
   * Indicates the minimum value allowed for this value.
   */

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minIntVal")
  public int getMinIntVal();

  /**
   * Sets the value for the minimum integer value.
   * @param minIntVal
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#minIntVal")
  public void setMinIntVal(int minIntVal);

}

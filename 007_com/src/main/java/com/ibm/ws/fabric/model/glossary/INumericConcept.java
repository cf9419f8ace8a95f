package com.ibm.ws.fabric.model.glossary;

import com.ibm.websphere.repository.base.IUnits;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Business concept of numeric type with an associated unit of measure.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#NumericConcept")
public interface INumericConcept extends ISimpleBusinessConcept {

  /**
   * Returns the unit of measure for this instance of INumericConcept.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#units")
  public IUnits getUnits();

  /**
   * Set the unit of measure for this instance of INumericConcept.
   * @param units
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#units")
  public void setUnits(IUnits units);

}

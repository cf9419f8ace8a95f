package com.ibm.ws.fabric.model.glossary;

import com.ibm.websphere.repository.base.IEnumeratedValue;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * Business concept whose values are taken from a set of enumerated values.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#EnumConcept")
public interface IEnumConcept extends ISimpleBusinessConcept {

  /**
   * Returns the collection of enumerated values for this instance of IEnumConcept.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#enumeratedValue")
  @OntologyCollectionClass(name = "com.ibm.websphere.repository.base.IEnumeratedValue")
  public Collection getEnumeratedValue();

  /**
   * Set the collection of enumerated values for this instance of IEnumConcept.
   * @param enumeratedValue
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#enumeratedValue")
  @OntologyCollectionClass(name = "com.ibm.websphere.repository.base.IEnumeratedValue")
  public void setEnumeratedValue(Collection enumeratedValue);

  /**
   * Adds one value to the same enumeratedValue property that the collection getter and setter
   * expose, instead of replacing the whole collection.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#enumeratedValue")
  public void addEnumeratedValue(IEnumeratedValue enumeratedValue);

  /**
   * Removes one value from that property. The URI must match the getter's, or add and remove would
   * act on a different property.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#enumeratedValue")
  public void removeEnumeratedValue(IEnumeratedValue enumeratedValue);

}

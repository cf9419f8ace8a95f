package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * Holds a single selected string. Several selections use IMultiselectValue and its collection
 * instead.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#SelectValue")
public interface ISelectValue extends IValue {

  /**
   * Returns the String value the user selected.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#selectValue")
  public String getSelectValue();

  /**
   * Sets the value selected by the user.
   * @param value
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#selectValue")
  public void setSelectValue(String value);

}

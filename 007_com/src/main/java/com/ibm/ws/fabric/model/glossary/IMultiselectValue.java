package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A value made of several selected strings, unlike ISelectValue, which holds one.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#MultiselectValue")
public interface IMultiselectValue extends IValue {

  /**
   * Returns a collection of Strings representing the values of this instance of IMultiselectValue.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#multiselectValue")
  @OntologyCollectionClass(name = "java.lang.String")
  public Collection getMultiselectValue();

  /**
   * Set the collection of Strings representing the values of this instance of IMultiselectValue.
   * @param values
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#multiselectValue")
  @OntologyCollectionClass(name = "java.lang.String")
  public void setMultiselectValue(Collection values);

  /**
   * Adds a single string to the multiselectValue collection instead of replacing it through the
   * setter.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#multiselectValue")
  public void addMultiselectValue(String value);

  /**
   * Removes one string from that same collection.
   */
  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#multiselectValue")
  public void removeMultiselectValue(String multiselectValue);

}

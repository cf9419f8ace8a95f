/*
 * Declares a bound value holding a single int, which its getter and setter read and write through
 * one shared ontology property URI.
 */
package com.ibm.ws.fabric.model.glossary;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/glossary#IntValue")
public interface IIntValue extends IValue {

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#intValue")
  public int getIntValue();

  @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/glossary#intValue")
  public void setIntValue(int data);

}

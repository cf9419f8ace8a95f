package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Where the value of a context key is in messages of one type, and (narrower) per port type.
 */
public interface MappingElementMessageTypeType extends EObject {

  /**
   * @return the message type, "namespace#name"
   */
  String getUri();

  /**
   * @return the expression for messages of this type, or null
   */
  XPathExpression getXPath();

  /**
   * @return the port types ({@link MappingElementPortTypeType})
   */
  EList getPortType();
}

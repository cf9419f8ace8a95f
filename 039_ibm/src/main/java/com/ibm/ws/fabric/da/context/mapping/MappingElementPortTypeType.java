package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Where the value of a context key is in the messages of one port type, and (narrower) per
 * operation.
 */
public interface MappingElementPortTypeType extends EObject {

  /**
   * @return the port type, "namespace#name"
   */
  String getUri();

  /**
   * @return the expression for this port type, or null
   */
  XPathExpression getXPath();

  /**
   * @return the operations ({@link MappingElementOperationNameType})
   */
  EList getOperationName();
}

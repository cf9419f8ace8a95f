package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.ecore.EObject;

/**
 * Where the value of a context key is in the messages of one operation.
 */
public interface MappingElementOperationNameType extends EObject {

  String getName();

  /**
   * @return the expression for this operation, or null
   */
  XPathExpression getXPath();
}

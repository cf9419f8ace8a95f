package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.ecore.EObject;

/**
 * An XPath over the message's data object.
 */
public interface XPathExpression extends EObject {

  /**
   * @return the expression
   */
  String getValue();
}

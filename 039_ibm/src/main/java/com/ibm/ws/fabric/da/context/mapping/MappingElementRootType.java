package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The mapping of one context key, per message type.
 */
public interface MappingElementRootType extends EObject {

  String getContextKey();

  /**
   * @return the message types ({@link MappingElementMessageTypeType})
   */
  EList getMessageType();
}

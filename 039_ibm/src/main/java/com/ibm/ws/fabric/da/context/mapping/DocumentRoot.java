package com.ibm.ws.fabric.da.context.mapping;

import org.eclipse.emf.ecore.EObject;

/**
 * The root of a context mapping document.
 */
public interface DocumentRoot extends EObject {

  /**
   * @return the contextMapping element
   */
  ContextMappingType getContextMapping();
}

package com.ibm.ws.fabric.da.context.mapping;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The contextMapping element: the mappings of context keys to message content.
 */
public interface ContextMappingType extends EObject {

  /**
   * @return the version of the mapping format (1.0)
   */
  BigDecimal getVersion();

  /**
   * @return the mappings ({@link MappingElementRootType})
   */
  EList getMapping();
}

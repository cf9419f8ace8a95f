/*
 * Creates a MappingResourceImpl for each URI it is asked for, so a resource set that uses this
 * factory reads those files as context mapping documents.
 */
package com.ibm.ws.fabric.da.context.mapping.util;

import com.ibm.ws.fabric.da.context.mapping.impl.MappingResourceImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Makes the resources that read context mapping documents.
 */
public class MappingResourceFactoryImpl extends ResourceFactoryImpl {

  public Resource createResource(URI uri) {
    return new MappingResourceImpl(uri);
  }
}

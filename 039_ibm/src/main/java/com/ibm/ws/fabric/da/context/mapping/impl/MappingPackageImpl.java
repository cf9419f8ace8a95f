package com.ibm.ws.fabric.da.context.mapping.impl;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * The package of the context mapping model, registered under its namespace.
 */
public final class MappingPackageImpl {

  /**
   * The namespace of context mapping documents
   */
  public static final String NS_URI = "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/context-mapping";

  private static EPackage _package;

  private MappingPackageImpl() {
  }

  /**
   * Registers the package (once) in the global package registry.
   *
   * @return the package
   */
  public static synchronized EPackage init() {
    if (null == _package) {
      EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
      ePackage.setName("mapping");
      ePackage.setNsPrefix("mapping");
      ePackage.setNsURI(NS_URI);
      EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
      _package = ePackage;
    }
    return _package;
  }
}

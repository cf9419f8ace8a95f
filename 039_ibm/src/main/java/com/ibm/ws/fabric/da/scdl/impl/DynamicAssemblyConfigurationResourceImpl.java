/*
 * Reads a configuration file into an EMF resource. register maps the extension to a factory that
 * creates this resource, and DynamicAssemblerImpl's static initializer calls it. Loading the
 * resource then calls doLoad, which parses the stream as namespace-aware DOM and checks the root
 * element's local name. It then adds one configuration, built from three attributes, to the
 * contents.
 */
package com.ibm.ws.fabric.da.scdl.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Element;

/**
 * A dynamic assembly configuration file: one element
 * <code>&lt;dynamicAssemblyConfiguration fireInvocationEvents="true" resultCaching="false"
 * verboseLogging="true"/&gt;</code> (attributes left out are false); its only content is the
 * configuration.
 */
public class DynamicAssemblyConfigurationResourceImpl extends ResourceImpl {

  /**
   * The extension of configuration files
   */
  public static final String EXTENSION = "daconfig";

  public DynamicAssemblyConfigurationResourceImpl(URI uri) {
    super(uri);
  }

  /**
   * Registers the reader of configuration files for their extension, in the global registry.
   */
  static void register() {
    // put replaces any factory already registered for the extension, so each call installs a fresh
    // anonymous factory.
    Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(EXTENSION, new ResourceFactoryImpl() {
      public Resource createResource(URI uri) {
        return new DynamicAssemblyConfigurationResourceImpl(uri);
      }
    });
  }

  protected void doLoad(InputStream inputStream, Map options) throws IOException {
    Element root;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness, getLocalName returns null for parsed elements, and the root
      // check below would reject every file.
      factory.setNamespaceAware(true);
      root = factory.newDocumentBuilder().parse(inputStream).getDocumentElement();
    } catch (Exception e) {
      // Any parser setup or parse failure is reported as an IOException, with the original
      // exception chained as its cause.
      IOException io = new IOException("Cannot read dynamic assembly configuration " + getURI() + ": " + e.getMessage());
      io.initCause(e);
      throw io;
    }
    // Only the local name is compared, so the root may be in any namespace or none.
    if (!"dynamicAssemblyConfiguration".equals(root.getLocalName())) {
      throw new IOException("Not a dynamic assembly configuration: " + getURI());
    }
    DynamicAssemblyConfigurationImpl configuration = new DynamicAssemblyConfigurationImpl();
    // Boolean.valueOf yields true only for "true" in any case. Any other text, including the empty
    // string getAttribute returns for a missing attribute, gives false: "TRUE" is true, "yes" is
    // false.
    configuration.setFireInvocationEvents(Boolean.valueOf(root.getAttribute("fireInvocationEvents")).booleanValue());
    configuration.setResultCaching(Boolean.valueOf(root.getAttribute("resultCaching")).booleanValue());
    configuration.setVerboseLogging(Boolean.valueOf(root.getAttribute("verboseLogging")).booleanValue());
    getContents().add(configuration);
  }
}

/*
 * Parses a context mapping XML document with a namespace-aware DOM parser and builds a tree of
 * MappingObject nodes from it: one contextMapping, its mapping elements, and under those the
 * messageType, portType and operationName elements, each with an optional xPath. doLoad walks the
 * DOM top-down, children picks out the direct child elements in the mapping namespace, and scoped
 * attaches the xPath. The finished tree goes under a single document root, which becomes the
 * resource's content.
 */
package com.ibm.ws.fabric.da.context.mapping.impl;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A context mapping document (schema contextMapping.xsd beside this class, namespace
 * {@link MappingPackageImpl#NS_URI}) read into the mapping model; its only content is the
 * document root.
 */
public class MappingResourceImpl extends ResourceImpl {

  public MappingResourceImpl(URI uri) {
    super(uri);
  }

  protected void doLoad(InputStream inputStream, Map options) throws IOException {
    Element root;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness the parser leaves local names and namespace URIs null, so the
      // root check below would reject every document.
      factory.setNamespaceAware(true);
      root = factory.newDocumentBuilder().parse(inputStream).getDocumentElement();
    } catch (Exception e) {
      // Any parser or configuration failure becomes an IOException that names the resource and
      // keeps the original exception as its cause.
      IOException io = new IOException("Cannot read context mapping " + getURI() + ": " + e.getMessage());
      io.initCause(e);
      throw io;
    }
    if (!"contextMapping".equals(root.getLocalName()) || !MappingPackageImpl.NS_URI.equals(root.getNamespaceURI())) {
      throw new IOException("Not a context mapping document: " + getURI());
    }
    MappingObject contextMapping = new MappingObject();
    // The version attribute must be a decimal number; otherwise the BigDecimal constructor throws
    // NumberFormatException, and that exception is not wrapped in an IOException.
    contextMapping.setVersion(new BigDecimal(root.getAttribute("version")));
    for (Element mappingElement : children(root, "mapping")) {
      MappingObject mapping = new MappingObject();
      mapping.setContextKey(mappingElement.getAttribute("contextKey"));
      for (Element messageTypeElement : children(mappingElement, "messageType")) {
        MappingObject messageType = scoped(messageTypeElement);
        messageType.setUri(messageTypeElement.getAttribute("uri"));
        for (Element portTypeElement : children(messageTypeElement, "portType")) {
          MappingObject portType = scoped(portTypeElement);
          portType.setUri(portTypeElement.getAttribute("uri"));
          for (Element operationElement : children(portTypeElement, "operationName")) {
            MappingObject operation = scoped(operationElement);
            operation.setName(operationElement.getAttribute("name"));
            // Each child is added to its parent only after it is complete, and children keep the
            // order in which they appear in the document.
            portType.getOperationName().add(operation);
          }
          messageType.getPortType().add(portType);
        }
        mapping.getMessageType().add(messageType);
      }
      contextMapping.getMapping().add(mapping);
    }
    MappingObject documentRoot = new MappingObject();
    documentRoot.setContextMapping(contextMapping);
    getContents().add(documentRoot);
  }

  /**
   * @return a scope element with its xPath, if it has one
   */
  private static MappingObject scoped(Element element) {
    MappingObject scope = new MappingObject();
    // When an element has several xPath children, each one overwrites the last, so only the final
    // one counts; with none, getXPath stays null.
    for (Element xPathElement : children(element, "xPath")) {
      MappingObject xPath = new MappingObject();
      xPath.setValue(xPathElement.getTextContent().trim());
      scope.setXPath(xPath);
    }
    return scope;
  }

  private static java.util.List<Element> children(Element parent, String localName) {
    java.util.List<Element> children = new java.util.ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      // Only direct children match, in document order; elements with the right local name in
      // another namespace, and deeper descendants, are skipped.
      if (node instanceof Element && localName.equals(node.getLocalName())
        && MappingPackageImpl.NS_URI.equals(node.getNamespaceURI())) {
        children.add((Element) node);
      }
    }
    return children;
  }
}

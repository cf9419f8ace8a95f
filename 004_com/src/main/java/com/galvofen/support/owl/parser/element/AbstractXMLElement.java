/*
 * Base of the element objects that turn RDF/XML parse events into RDF statements. Subclasses
 * supply getNextElement, which decides what kind of element a child tag becomes, and
 * startProcessingElement and endProcessingElement, which emit statements and move the content
 * handler's current element. Each element keeps its parent, its parsed tag (element part), its RDF
 * node and an effective xml:base. Statements are not held here but passed to the shared
 * RDFXMLContentHandler, which also owns the literal buffer and the current-element pointer. The
 * content handler must be set before setParentElement is called, because that method reads it.
 */
package com.galvofen.support.owl.parser.element;

import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.owl.parser.handler.RDFXMLContentHandler;

public abstract class AbstractXMLElement {

  private AbstractXMLElement _parentElement;

  private XMLElementPart _elementPart;

  private RDFXMLContentHandler _contentHandler;

  private String _xmlBaseUri; // for example, file:///WebProtege/isa_metadata.owl

  private RdfNode _rdfNode;

  private XMLElementPart xmlElementPart;

  public abstract AbstractXMLElement getNextElement(XMLElementPart part);

  public abstract void startProcessingElement();

  public abstract void endProcessingElement();

  public AbstractXMLElement getParentElement() {
    return _parentElement;
  }

  /**
   * Order matters here. The base URI is resolved while the handler's current element is still the
   * enclosing one, so an inherited base comes from that element. Only after that does this element
   * become the current element.
   */
  public void setParentElement(AbstractXMLElement element) {
    _parentElement = element;
    setXMLBaseUriForElement();
    getContentHandler().setCurrentElement(this);
  }

  public void setXMLBaseUriForElement() {
    String baseUri = null;

    if (getElementPart() != null) {
      baseUri = getValueForAttribute("xml:base");
    }

    if (baseUri != null) {
      if (baseUri.indexOf("#") > 0) {
        _xmlBaseUri = baseUri.substring(0, baseUri.indexOf("#"));
      } else {
        _xmlBaseUri = baseUri;
      }
    }
    // Inherit from Parent
    else {
      if (getContentHandler() != null) {
        _xmlBaseUri = getContentHandler().getCurrentElement().getXMLBaseUriForElement();
      } else {
        _xmlBaseUri = "http://whattoset";
      }
    }
  }

  public void setElementPart(XMLElementPart part) {
    _elementPart = part;
  }

  public XMLElementPart getElementPart() {
    return _elementPart;
  }

  public String getValueForAttribute(String namespace, String attribute) {
    return _elementPart.getAttributes().getValue(namespace, attribute);
  }

  public String getValueForAttribute(String attribute) {
    return _elementPart.getAttributes().getValue(attribute);
  }

  public String getXMLBaseUriForElement() {
    return _xmlBaseUri;
  }

  public void setXMLBaseUriForElement(String baseUri) {
    _xmlBaseUri = baseUri;
  }

  public String constructUriReference() {
    StringBuffer uriRef = new StringBuffer();

    uriRef.append(_elementPart.getNamespaceURI()).append(_elementPart.getLocalName());

    return uriRef.toString();
  }

  public String toString() {
    StringBuffer s = new StringBuffer();

    s.append(_elementPart.getNamespaceURI()).append(_elementPart.getLocalName());

    return s.toString();
  }

  public RDFXMLContentHandler getContentHandler() {
    return _contentHandler;
  }

  /**
   * The handler's literal buffer is replaced with an empty one, so any text gathered so far is
   * dropped whenever an element is attached to the handler.
   */
  public void setContentHandler(RDFXMLContentHandler contentHandler) {
    _contentHandler = contentHandler;
    _contentHandler.setLiteralBuffer(new StringBuffer());
  }

  public RdfNode getRdfNode() {
    return _rdfNode;
  }

  public void setRdfNode(RdfNode node) {
    _rdfNode = node;
  }

  public void addToStatementList(RdfNode subject, RdfNode predicate, RdfNode object) {
    getContentHandler().addStatementToList(new RdfStatement(subject, predicate, object));
  }
}

/*
 * Root rdf:RDF element: it resolves its xml:base at construction and turns each child into a
 * NodeElement; its start and end do nothing.
 */
package com.galvofen.support.owl.parser.element;

public class RDFElement extends AbstractXMLElement {

  public RDFElement(XMLElementPart part) {
    setElementPart(part);
    setXMLBaseUriForElement();
  }

  public AbstractXMLElement getNextElement(XMLElementPart part) {
    return new NodeElement(part);
  }

  public void startProcessingElement() {
  }

  public void endProcessingElement() {
  }

}

/*
 * Collects XML literal content. While a property is parsed as a literal, each nested tag is
 * written into the handler's literal buffer as start and end tags. When the tag matching the
 * enclosing property closes, the buffered text becomes a literal statement on the node two levels
 * up.
 */
package com.galvofen.support.owl.parser.element;

import com.galvofen.support.owl.RdfNode;

public class LiteralElement extends AbstractXMLElement {

  public LiteralElement() {

  }

  public LiteralElement(XMLElementPart part) {
    setElementPart(part);
  }

  public AbstractXMLElement getNextElement(XMLElementPart part) {

    // The same instance is reused for every nested tag; only its element part is swapped.
    setElementPart(part);
    return this;
  }

  public void startProcessingElement() {

    String qNameLiteral = getElementPart().getQName();
    StringBuffer literalBuffer = getContentHandler().getLiteralBuffer();

    literalBuffer.append("<").append(qNameLiteral).append(">");
  }

  public void endProcessingElement() {

    StringBuffer literalBuffer = getContentHandler().getLiteralBuffer();

    // A closing tag with the same qualified name as the parent property ends the literal. Any
    // other name is a nested tag and is echoed into the buffer.
    if (!getElementPart().getQName().equals(getParentElement().getElementPart().getQName())) {
      literalBuffer.append("</").append(getElementPart().getQName()).append(">");
    } else {

      handleLiteral();
      getContentHandler().setCurrentElement(getParentElement());

      ((PropertyElement)getParentElement()).setStatementAddedForProperty(true);

      getParentElement().endProcessingElement();
    }
  }

  public void handleLiteral() {

    String literal = null;

    StringBuffer literalBuffer = getContentHandler().getLiteralBuffer();
    String literalType = getRdfNode().getType() != null ? getRdfNode().getType() : null;

    literal = literalBuffer.length() > 0 ? literalBuffer.toString() : "";

    addLiteral(literalType, literal);

    // Without this reset, the parent property's end processing would find text in the buffer and
    // add the literal a second time.
    getContentHandler().setLiteralBuffer(new StringBuffer());
  }

  public void addLiteral(String literalType, String literal) {

    NodeElement nodeElement = (NodeElement)getParentElement().getParentElement();
    PropertyElement propertyElement = (PropertyElement)getParentElement();

    addToStatementList(nodeElement.getRdfNode(), propertyElement.getRdfNode(), RdfNode.forLiteral(
        literalType, literal));
  }

}

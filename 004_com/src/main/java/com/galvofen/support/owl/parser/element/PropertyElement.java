/*
 * Handles a property element under a node. Its URI is the predicate, with rdf:li numbered as
 * rdf:_n. Depending on its attributes, the object is an rdf:resource URI, a blank node for
 * parseType="Resource", a list via a CollectionElement, or a literal, either collected by a
 * LiteralElement or taken from the text buffer at end. A flag recording whether a statement was
 * already emitted decides whether end processing falls back to an empty xsd:string literal. Child
 * tags become NodeElements.
 */
package com.galvofen.support.owl.parser.element;

import com.galvofen.support.owl.RdfNode;

public class PropertyElement extends AbstractXMLElement {

  private String _parseType;

  /**
   * This class sets the flag, and so do child NodeElements and LiteralElements once they emit a
   * statement with this predicate. It is checked at end.
   */
  private boolean _isStatementAddedForProperty;

  public PropertyElement(XMLElementPart part) {
    setElementPart(part);
    _isStatementAddedForProperty = false;
  }

  public AbstractXMLElement getNextElement(XMLElementPart part) {
    return new NodeElement(part);
  }

  public void startProcessingElement() {

    boolean isBlankNode = false;

    String uri = getReferenceURI();

    RdfNode rdfNode = null;
    
    rdfNode = RdfNode.forUri(uri);   
    
    setRdfNode(rdfNode);

    // After this call, this property is the handler's current element. Helpers below that call
    // setParentElement on a new element make that element current instead.
    setParentElement(getContentHandler().getCurrentElement());

    String parseType = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#",
        "parseType");

    if (parseType != null) {

      if (parseType.equals("Resource")) {

        isBlankNode = true;

        // The blank node becomes the current element, so the tags nested inside are treated as its
        // properties.
        NodeElement blankNodeElement = addBlankNodeElement();

        NodeElement subject = (NodeElement)getParentElement();
        addToStatementList(subject.getRdfNode(), RdfNode.forUri(uri), blankNodeElement.getRdfNode());

        _isStatementAddedForProperty = true;
      }

      else if (parseType.equals("Collection")) {
        // The collection takes over this property's tag and node. Through setParentElement it also
        // becomes the current element, so member nodes see a CollectionElement and its end handler
        // closes the list.
        CollectionElement collection = new CollectionElement(getElementPart());
        collection.setContentHandler(getContentHandler());
        collection.setRdfNode(rdfNode);
        collection.setParentElement(getParentElement());        
      }
      
      if (parseType.equals("Literal")) {
        // The literal element becomes the current element and captures nested tags until this
        // property's closing tag.
        addLiteralElement("http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral", null);
      }
    }

    // For parseType="Resource", the blank node already is the object, so rdf:resource is read only
    // in the other cases.
    if (!isBlankNode) {

      String property = getProperty();

      if (property != null) {

        NodeElement parentElement = (NodeElement)getParentElement();

        RdfNode node = parentElement.getRdfNode();

        addToStatementList(node, RdfNode.forUri(uri), RdfNode.forUri(property));
        
        _isStatementAddedForProperty = true;

        String rdfType = null;

        rdfType = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "type");

        if (rdfType != null) {

          // The rdf:type attribute describes the referenced resource, not the subject node.
          addToStatementList(RdfNode.forUri(property), RdfNode
              .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), RdfNode.forUri(rdfType));

          _isStatementAddedForProperty = true;
        }
      }
    }

    addTypeLiteral();
  }

  private void addTypeLiteral() {

    String dataType = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#",
        "datatype");

    if (dataType != null) {
      // Creates a literal element carrying this datatype and, through setParentElement, makes it
      // the current element.
      addLiteralElement(dataType, null); // TODO: get
      // lexical
    }
  }

  // TODO: Handle name spaces.... relative resources
  private String getProperty() {

    String rdfResource = null;

    rdfResource = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "resource");

    if (rdfResource != null) {
      if (!isResourceAbsolute(rdfResource)) {
        return new StringBuffer().append(getXMLBaseUriForElement()).append(rdfResource).toString();
      } else {
        return rdfResource;
      }
    } else {
      return null;
    }
  }

  private boolean isResourceAbsolute(String resourceURI) {
    return (resourceURI.indexOf("://") > 0);
  }

  public void addLiteralElement(String dataType, String lexical) {
 
    RdfNode rdfNode = RdfNode.forLiteral(dataType, lexical);

    LiteralElement literal = new LiteralElement();
    
    literal.setRdfNode(rdfNode);

    literal.setContentHandler(getContentHandler());

    literal.setParentElement(this);
  }

  public NodeElement addBlankNodeElement() {

    NodeElement blankNodeElement = new NodeElement(null);

    RdfNode blankNode = RdfNode.forBlank(getContentHandler().getIdForBlankNode());
    blankNodeElement.setRdfNode(blankNode);
    blankNodeElement.setIsImplicitNode(true);

    blankNodeElement.setContentHandler(getContentHandler());

    blankNodeElement.setParentElement(this);

    return blankNodeElement;
  }

  public void endProcessingElement() {

    // Whitespace-only text, such as indentation between child tags, is discarded so it is not
    // taken as the property's value.
    if (onlyWhiteSpace()) {
      getContentHandler().setLiteralBuffer(new StringBuffer());
    }

    String literal = null;

    boolean isLiteralLoaded = getContentHandler().getLiteralBuffer().length() > 0;

    if (isLiteralLoaded) {
      getRdfNode().getLexical();
      literal = getContentHandler().getLiteralBuffer().toString();

      addLiteral(null, literal);

      getContentHandler().setLiteralBuffer(new StringBuffer());

    } else if (!_isStatementAddedForProperty) {

      // With no text and no other statement, an empty property such as <ex:p/> yields S ex:p ""
      // typed xsd:string.
      addToStatementList(getParentElement().getRdfNode(), getRdfNode(), RdfNode.forLiteral(
          "http://www.w3.org/2001/XMLSchema#string", ""));
      _isStatementAddedForProperty = true;
    }

    getContentHandler().setCurrentElement(getParentElement());
  }

  public void addLiteral(String literalType, String literal) {
    NodeElement nodeElement = (NodeElement)getParentElement();
    addToStatementList(nodeElement.getRdfNode(), getRdfNode(), RdfNode.forLiteral(literalType,
        literal));
    _isStatementAddedForProperty = true;
  }

  public String getReferenceURI() {

    // rdf:li numbers are counted on the subject node, so the second li becomes rdf:_2. The method
    // reads the handler's current element as that subject, so it must run before setParentElement.
    if (getElementPart().getLocalName().equals("li")
        && getElementPart().getNamespaceURI()
            .equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#")) {

      NodeElement subject = (NodeElement)getContentHandler().getCurrentElement();
      return new StringBuffer().append("http://www.w3.org/1999/02/22-rdf-syntax-ns#_").append(
          subject.getNextListCount()).toString();
    } else {
      return toString();
    }
  }

  public String getParseType() {
    return _parseType;
  }

  public void setParseType(String parseType) {
    _parseType = parseType;
  }

  public boolean onlyWhiteSpace() {
    return getContentHandler().getLiteralBuffer().toString().trim().length() <= 0;
  }

  public boolean isStatementAddedForProperty() {
    return _isStatementAddedForProperty;
  }

  public void setStatementAddedForProperty(boolean isStatementAddedForProperty) {
    _isStatementAddedForProperty = isStatementAddedForProperty;
  }

}

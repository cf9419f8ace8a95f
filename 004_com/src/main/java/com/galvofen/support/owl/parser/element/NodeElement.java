/*
 * Handles a node element, either rdf:Description or a typed tag. It picks the node's URI or blank
 * id, emits rdf:type for typed tags, and links itself as the object of the enclosing property; its
 * child tags become PropertyElements. Inside a parseType="Collection" property, each node is
 * instead wrapped in a new rdf:first/rdf:rest list cell. Implicit node elements are created by
 * parseType="Resource" properties and have no tag of their own.
 */
package com.galvofen.support.owl.parser.element;

import com.galvofen.support.owl.RdfNode;

public class NodeElement extends AbstractXMLElement {

  /**
   * Counter for rdf:li properties. getNextListCount yields 1, 2, 3, so the first li becomes
   * rdf:_1.
   */
  private int _listCount; // li's

  private boolean _isImplicitNode; // A node element which has not been declared
                                  // explictly in the file

  public NodeElement(XMLElementPart part) {

    setElementPart(part);
    _listCount = 0;
    _isImplicitNode = false;
  }

  public AbstractXMLElement getNextElement(XMLElementPart part) {
    return new PropertyElement(part);
  }

  public void startProcessingElement() {

    RdfNode rdfNode = identifyNodeElement();
    setRdfNode(rdfNode);
    handleTypeNodes(rdfNode);

    AbstractXMLElement currentElement = getContentHandler().getCurrentElement();

    // When the current element is a property rather than the rdf:RDF root, this node is that
    // property's object and the property's parent is the subject.
    if (currentElement != null && !(currentElement instanceof RDFElement)) {

      NodeElement subject = (NodeElement)currentElement.getParentElement();
      PropertyElement predicate = (PropertyElement)currentElement;

      if (predicate instanceof CollectionElement) {
        handleCollection(rdfNode, subject, predicate);
      } else {
        addToStatementList(subject.getRdfNode(), predicate.getRdfNode(), rdfNode);

        predicate.setStatementAddedForProperty(true);
      }
    }

    // This must come after the statements above, because setParentElement makes this node the
    // current element, and those statements read the enclosing property.
    setParentElement(getContentHandler().getCurrentElement());
  }

  private void handleCollection(RdfNode rdfNode, NodeElement subject, PropertyElement predicate) {

    CollectionElement collectionElement = (CollectionElement)predicate;
    RdfNode previousCollectionNode = collectionElement.getPreviousCollectionNode();
    // Each member gets a fresh blank list cell. For members A then B under property p of subject
    // S, this emits S p c1, c1 first A, c1 rest c2 and c2 first B; CollectionElement then adds c2
    // rest nil.
    RdfNode currCollectionNode = RdfNode.forBlank(getContentHandler().getIdForBlankNode());

    collectionElement.setPreviousCollectionNode(currCollectionNode);

    if (previousCollectionNode != null) {
      addToStatementList(previousCollectionNode, RdfNode
          .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#rest"), currCollectionNode);
    } else {
      addToStatementList(subject.getRdfNode(), predicate.getRdfNode(), currCollectionNode);
    }

    addToStatementList(currCollectionNode, RdfNode
        .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#first"), rdfNode);

    predicate.setStatementAddedForProperty(true);
  }

  private void handleTypeNodes(RdfNode rdfNode) {

    // rdf:Description gives no type statement. Any other tag, such as owl:Class, becomes the
    // node's rdf:type.
    if (!(getElementPart().getNamespaceURI().equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#") && getElementPart()
        .getLocalName().equals("Description"))) {

      String object = constructUriReference();

      addToStatementList(rdfNode, RdfNode
          .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), RdfNode.forUri(object));
    }
  }

  public void endProcessingElement() {

    if (isImplicitNodeElement()) {
      // An implicit node was opened by a parseType="Resource" property, so closing it also leaves
      // that property and returns to the node above it.
      getContentHandler().setCurrentElement(getParentElement().getParentElement());
    } else {
      getContentHandler().setCurrentElement(getParentElement());
    }
  }

  private RdfNode identifyNodeElement() {

    String about = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "about");
    String id = getValueForAttribute("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "ID");

    if (about != null) {

      if (about.length() == 0) { // An empty about indicates the file itself
        // is the node
        return RdfNode.forUri(getXMLBaseUriForElement());
      } else {

        if (about.indexOf("://") > 0) {
          return RdfNode.forUri(about); // protocol exists
        } else {
          return RdfNode.forUri(new StringBuffer().append(getXMLBaseUriForElement()).append(about)
              .toString());
        }
      }
    } else if (id != null) {
      return RdfNode.forUri(new StringBuffer().append(getXMLBaseUriForElement()).append("#")
          .append(id).toString());
    } else { // A node without an 'about' or 'ID' is a blank node

      return RdfNode.forBlank(getContentHandler().getIdForBlankNode());
    }
  }

  public int getNextListCount() {
    _listCount++;

    return _listCount;
  }

  public boolean isImplicitNodeElement() {
    return _isImplicitNode;
  }

  public void setIsImplicitNode(boolean implicitNode) {
    _isImplicitNode = implicitNode;
  }

}

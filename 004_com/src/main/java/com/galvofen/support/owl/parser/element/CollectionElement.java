/*
 * Closes an rdf:parseType="Collection" property. NodeElement chains the members and records the
 * latest list cell here. On end, this class terminates the chain with rdf:nil and returns the
 * handler's current element to the parent node.
 */
package com.galvofen.support.owl.parser.element;

import com.galvofen.support.owl.RdfNode;

public class CollectionElement extends PropertyElement {

  private RdfNode _previousCollectionNode;

  public CollectionElement(XMLElementPart part) {
    super(part);
  }

  public RdfNode getPreviousCollectionNode() {
    return _previousCollectionNode;
  }

  public void setPreviousCollectionNode(RdfNode collectionNode) {
    _previousCollectionNode = collectionNode;
  }

  public void endProcessingElement() {

    // This is set only by NodeElement.handleCollection, so null means the collection had no
    // member.
    RdfNode previousCollectionNode = getPreviousCollectionNode();

    // The last cell's rdf:rest is rdf:nil, which ends the chain. A collection with no members
    // is rdf:nil itself, the property's value.
    if (previousCollectionNode != null) {
      addToStatementList(previousCollectionNode,
          RdfNode.forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#rest"), RdfNode
              .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#nil"));
    } else {
      addToStatementList(getParentElement().getRdfNode(), getRdfNode(), RdfNode
          .forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#nil"));
    }

    getContentHandler().setCurrentElement(getParentElement());
  }
}

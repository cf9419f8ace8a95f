package com.galvofen.support.owl.parser.element;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The name and attributes of one SAX start or end tag. SAX reuses its Attributes object after the
 * callback returns, so the attributes are copied; an end tag has none.
 */
public class XMLElementPart {

  private final String _namespaceURI;

  private final String _localName;

  private final String _qName;

  private final Attributes _attributes;

  public XMLElementPart(String namespaceURI, String localName, String qName, Attributes atts) {
    _namespaceURI = namespaceURI;
    _localName = localName;
    _qName = qName;
    _attributes = (atts == null) ? null : new AttributesImpl(atts);
  }

  public String getNamespaceURI() {
    return _namespaceURI;
  }

  public String getLocalName() {
    return _localName;
  }

  public String getQName() {
    return _qName;
  }

  public Attributes getAttributes() {
    return _attributes;
  }
}

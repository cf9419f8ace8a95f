/*
 * Context builder triggered by the Context header element in its own namespace. It sets the
 * context identifier from the element's context-identifier child and copies each property child as
 * a keyed property, named by that child's name attribute.
 */
package com.galvofen.fabric.engine.gateway.context;

import com.galvofen.fabric.engine.extension.ContextBuilder;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.xml.XmlElement;

import java.io.NotSerializableException;

import javax.xml.namespace.QName;

public class SoapHeaderContextBuilder implements ContextBuilder {

    public static final String NS_PRISM_CONTEXT = "http://www.zalrodex.com/2006/01/prism-context";
    public static final QName PRISM_CONTEXT = new QName(NS_PRISM_CONTEXT, "Context");
    private static final String NS_WS_CONTEXT = "http://docs.oasis-open.org/wscaf/2005/10/wsctx";
    private static final QName CONTEXT_ID = new QName(NS_WS_CONTEXT, "context-identifier");
    private static final QName PROPERTY = new QName(NS_PRISM_CONTEXT, "property");
    private static final QName NAME = new QName("name");

    public QName getTriggerElementInHeader() {
      return PRISM_CONTEXT;
    }

    public void buildContext(XmlElement element, SessionAccess session) {
      String contextId = parseContextId(element);
      session.setContextIdentifier(contextId);
      setProperties(element, session);
    }

    private String parseContextId(XmlElement element) {
      // A missing identifier throws a RuntimeException, which reaches ExtensibleContextBuilder as
      // a parse error: fatal for SOAP content types and only logged otherwise.
      XmlElement e = element.getFirstChildElement(CONTEXT_ID);
      if(e == null) {
        throw new RuntimeException("Context identifier missing");
      }
      return e.getText();
    }

    private void setProperties(XmlElement element, SessionAccess session) {
      // Only direct children named property are used, and the rest, including the identifier, are
      // skipped. A later property with the same name is set after an earlier one.
      for(int i=0; i<element.getChildElementCount(); i++) {
        XmlElement child = element.getChildElementAt(i);
        if(PROPERTY.equals(child.getName())) {
          String name = child.getAttributeValue(NAME);
          if(name == null) {
            throw new RuntimeException("Property name is null");
          }
          try {
            session.setKeyedProperty(name, child.getText());
          } catch(NotSerializableException ex) {
            throw new RuntimeException(ex);
          }
        }
      }
    }

}

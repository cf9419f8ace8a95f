/*
 * Context builder with no trigger element, so it runs before any header parsing and ignores the
 * element it is given. It copies the context identifier and the service interface from the
 * session's message properties into the context when they are present.
 */
package com.galvofen.fabric.engine.gateway.context;

import com.galvofen.fabric.engine.extension.ContextBuilder;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.xml.XmlElement;

import java.io.NotSerializableException;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageProperyContextBuilder implements ContextBuilder {
  private static final Log LOG = LogFactory.getLog(MessageProperyContextBuilder.class);

  public static final String PRISM_SERVICE_INTERFACE = "PRISM-Service-Interface";
  public static final String PRISM_CONTEXT_ID = "PRISM-Context-ID";

  public QName getTriggerElementInHeader() {
    return null;
  }

  public void buildContext(XmlElement element, SessionAccess session) {
    String contextId = getMessageProperty(PRISM_CONTEXT_ID, session);
    String serviceInterface = getMessageProperty(PRISM_SERVICE_INTERFACE, session);

    // An absent property leaves the context's own value untouched.
    if (contextId != null) {
      session.setContextIdentifier(contextId);
      if(LOG.isInfoEnabled()) LOG.info(new StringBuffer().
              append("context ID for session: ").
              append(contextId).toString());
    }

    if (serviceInterface != null) {
      try {
        session.setKeyedProperty(
                "http://www.zalrodex.com/context/interface",
                serviceInterface);
        if(LOG.isInfoEnabled()) LOG.info(new StringBuffer().
                append("service interface for session: ").
                append(serviceInterface).toString());
      }
      catch (NotSerializableException e) {
        // The exception is wrapped as unchecked, and ExtensibleContextBuilder logs and rethrows
        // it, which ends context building.
        throw new RuntimeException(e);
      }
    }

  }

  private String getMessageProperty(String name, SessionAccess session) {
    String value = (String) session.getMessageProperty(name);
    if (value == null) {
      // Falls back to the underscore spelling, so PRISM-Context-ID is also looked up as
      // PRISM_Context_ID. The result is null when neither exists.
      value = (String) session.getMessageProperty(name.replace('-', '_'));
    }
    return value;
  }

}

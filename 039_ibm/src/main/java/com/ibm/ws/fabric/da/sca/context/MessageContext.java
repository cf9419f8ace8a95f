package com.ibm.ws.fabric.da.sca.context;

import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;

/**
 * Reads the business context id that an SCA message carries in its headers.
 */
public final class MessageContext {

  /**
   * The header that carries the id
   */
  public static final String CONTEXT_ID_HEADER = "com.ibm.ws.fabric.da.context";

  private MessageContext() {
  }

  /**
   * @return the context id of the message, or null
   */
  public static Serializable extractContextIdFromMessage(Message message) {
    if (null == message) {
      return null;
    }
    Object id = message.getHeader(CONTEXT_ID_HEADER);
    return (id instanceof Serializable) ? (Serializable) id : null;
  }
}

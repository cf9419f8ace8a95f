package com.galvofen.fabric.engine.gateway.jms;

import javax.ejb.MessageDrivenContext;

/**
 * A message listener that wants the context of the message-driven bean that calls it.
 */
public interface MessageDrivenContextAware {

    void setMessageDrivenContext(MessageDrivenContext mdc);
}

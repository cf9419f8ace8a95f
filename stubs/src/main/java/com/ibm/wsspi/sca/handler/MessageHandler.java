/*
 * Stand-in for the SCA runtime's message handler interface (process server SPI). No registry
 * serves it: only the member the program implements. The stand-in host (standin.sca.ScaHost)
 * passes each message through the handlers registered with it.
 */
package com.ibm.wsspi.sca.handler;

import com.ibm.wsspi.sca.message.Message;

/**
 * A handler that a message passes through on its way to or from a component.
 */
public interface MessageHandler {

    /**
     * @param message the message
     * @return the message to pass on
     */
    Message processMessage(Message message);
}

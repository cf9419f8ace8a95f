package com.ibm.ws.fabric.da.sca.message;

import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.fabric.da.sca.util.SdoUtil;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;

import commonj.sdo.DataObject;

import java.util.Map;

/**
 * Base support class for handlers that just forward a call untouched and
 * handles the administration of cross cutting concerns like logging.
 * 
 */
public abstract class PassThroughSupport extends LoggingSupport implements MessageHandler {

    /**
     * Forwards the message, performs the invocation of the service if necessary
     * and transforms the invoke into an result.
     */
    public final Message processMessage(Message daMessage) {
        // Requires an interaction header. The message and its header are changed in place, and the
        // same message object is returned.
        InteractionHeader ih = getInteractionHeader(daMessage);
        InteractionType interactionType = ih.getInteractionType();
        // Value 1, which InternalMsg treats as InvokeResult, falls to default and throws, as does
        // any other unlisted value.
        switch (interactionType.getValue()) {
        case 0:
        case 2:
        case 3:
            forwardInternal(ih, daMessage);
            break;
        case 5:
            throw new UnsupportedOperationException();
        // we don't have to do anything when there is a locate service call.
        case 10:
        case 11:
            break;
        default:
            throw new IllegalStateException(DaScaMessages.getString(
                    "INTERACTION_TYPE_UNKNOWN_STATE", ih.getInteractionType(), getClass()
                            .getName()));
        }

        // Uses the type read before forwarding. Locate calls are therefore also turned into
        // results, even though nothing was forwarded.
        ih.setInteractionType(interactionType.toResultInteractionType());
        return daMessage;
    }
    
    /**
     * Finds the header for the message passed in. 
     * 
     * @param message The message to find the header for.
     * 
     * @return The interaction header for the message.
     */
    protected InteractionHeader getInteractionHeader(Message message) {
        return (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    }

    private void forwardInternal(InteractionHeader ih, Message daMessage) {
        Map headers = daMessage.getHeaders();
        Object inMsg = daMessage.getBody();
        try {
            // Any Exception from forward, checked or not, becomes the body with an exception
            // message type instead of propagating. Errors still propagate.
            Object response = forward(headers, inMsg);
            daMessage.setBody(response);
            ih.setMessageType(MessageType.RESPONSE_LITERAL);
        } catch (Exception x) {
            daMessage.setBody(x);
            ih.setMessageType(MessageType.EXCEPTION_LITERAL);
        }

    }

    /**
     * Forwards a message.
     * 
     * @param headers the headers of the message being forwarded.
     * @param inMsg the body of the message being forwarded.
     * @return a response.
     */
    protected abstract Object forward(Map headers, Object inMsg);
    
    /**
     * Dumps a common data object out to a formatted string for logging.
     * @param object The object to dump as a String
     * 
     * @return The string representation of the object
     */
    protected String debugPrint(Object object) {
        // Only DataObjects get a tree dump; null prints as "null".
        if (object instanceof DataObject) {
            // recursively dump the DO
            return SdoUtil.traverseDataObjectTree((DataObject) object, true);
        }
        return String.valueOf(object);
    }
}

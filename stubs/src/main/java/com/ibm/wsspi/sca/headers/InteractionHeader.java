/*
 * Stand-in for the SCA runtime's interaction header (process server SPI): the members the program
 * calls, plus the setters the stand-in host (standin.sca.ScaHost) fills it with.
 */
package com.ibm.wsspi.sca.headers;

import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

/**
 * Who sends a message to whom, for which operation, as which kind of interaction.
 */
public class InteractionHeader {

    public static final String HEADER_NAME = "InteractionHeader";

    private InteractionType _interactionType;
    private MessageType _messageType = MessageType.REQUEST_LITERAL;
    private OperationType _operationType;
    private Port _sourcePort;
    private Port _targetPort;

    public InteractionType getInteractionType() {
        return _interactionType;
    }

    public void setInteractionType(InteractionType interactionType) {
        _interactionType = interactionType;
    }

    public MessageType getMessageType() {
        return _messageType;
    }

    public void setMessageType(MessageType messageType) {
        _messageType = messageType;
    }

    public OperationType getOperationType() {
        return _operationType;
    }

    public void setOperationType(OperationType operationType) {
        _operationType = operationType;
    }

    public Port getSourcePort() {
        return _sourcePort;
    }

    public void setSourcePort(Port sourcePort) {
        _sourcePort = sourcePort;
    }

    public Port getTargetPort() {
        return _targetPort;
    }

    public void setTargetPort(Port targetPort) {
        _targetPort = targetPort;
    }
}

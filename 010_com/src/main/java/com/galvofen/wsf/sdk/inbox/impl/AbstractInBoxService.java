package com.galvofen.wsf.sdk.inbox.impl;

import com.galvofen.wsf.schema.sdk.inbox.WInBoxMessage;
import com.galvofen.wsf.sdk.inbox.InBoxMessage;
import com.galvofen.wsf.sdk.inbox.command.CreateMessagesCommand;
import com.galvofen.wsf.sdk.inbox.command.DeleteMessagesCommand;
import com.galvofen.wsf.sdk.inbox.command.GetMessagesCommand;

/**
 * Base of the inbox service: holds its commands and converts messages between their XML form and
 * the SDK's {@link InBoxMessage}.
 */
public abstract class AbstractInBoxService {

    private GetMessagesCommand _getMessagesCommand;
    private CreateMessagesCommand _createMessagesCommand;
    private DeleteMessagesCommand _deleteMessagesCommand;

    public GetMessagesCommand getGetMessagesCommand() {
        return _getMessagesCommand;
    }

    public void setGetMessagesCommand(GetMessagesCommand command) {
        _getMessagesCommand = command;
    }

    public CreateMessagesCommand getCreateMessagesCommand() {
        return _createMessagesCommand;
    }

    public void setCreateMessagesCommand(CreateMessagesCommand command) {
        _createMessagesCommand = command;
    }

    public DeleteMessagesCommand getDeleteMessagesCommand() {
        return _deleteMessagesCommand;
    }

    public void setDeleteMessagesCommand(DeleteMessagesCommand command) {
        _deleteMessagesCommand = command;
    }

    /**
     * @param xmls messages in their XML form
     * @return the messages, in the same order
     */
    protected InBoxMessage[] toObjectArray(WInBoxMessage[] xmls) {
        InBoxMessage[] messages = new InBoxMessage[xmls.length];
        for (int i = 0; i < xmls.length; i++) {
            messages[i] = toObject(xmls[i]);
        }
        return messages;
    }

    /**
     * @param messages messages
     * @return their XML forms, in the same order
     */
    protected WInBoxMessage[] fromObjectArray(InBoxMessage[] messages) {
        WInBoxMessage[] xmls = new WInBoxMessage[messages.length];
        for (int i = 0; i < messages.length; i++) {
            xmls[i] = fromObject(messages[i]);
        }
        return xmls;
    }

    /**
     * An element left out (or nil) becomes null; a missing error flag is false.
     */
    protected InBoxMessage toObject(WInBoxMessage xml) {
        InBoxMessage message = new InBoxMessageImpl();
        message.setId(xml.getId());
        message.setUserId(xml.getUserId());
        message.setFrom(xml.getFrom());
        message.setMessage(xml.getMessage());
        message.setHref(xml.getHref());
        message.setBizSvcUri(xml.getBizSvcUri());
        message.setCreated(xml.getCreated());
        message.setError(xml.getError());
        return message;
    }

    /**
     * Null values are left out of the XML form.
     */
    protected WInBoxMessage fromObject(InBoxMessage message) {
        WInBoxMessage xml = WInBoxMessage.Factory.newInstance();
        if (message.getId() != null) {
            xml.setId(message.getId());
        }
        if (message.getUserId() != null) {
            xml.setUserId(message.getUserId());
        }
        if (message.getFrom() != null) {
            xml.setFrom(message.getFrom());
        }
        if (message.getMessage() != null) {
            xml.setMessage(message.getMessage());
        }
        if (message.getHref() != null) {
            xml.setHref(message.getHref());
        }
        if (message.getBizSvcUri() != null) {
            xml.setBizSvcUri(message.getBizSvcUri());
        }
        if (message.getCreated() != null) {
            xml.setCreated(message.getCreated());
        }
        xml.setError(message.isError());
        return xml;
    }
}

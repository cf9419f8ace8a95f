/*
 * Holds the messages of a create request in an array that starts empty rather than null. The
 * setter stores the reference it is given as it is.
 */
package com.galvofen.wsf.inbox.service.messages.parts;

/**
 * The messages of a create request.
 */
public class CreateMessages {

    private InboxMessage[] inboxMessages = new InboxMessage[0];

    public InboxMessage[] getInboxMessageArray() {
        return this.inboxMessages;
    }

    public void setInboxMessageArray(InboxMessage[] messages) {
        this.inboxMessages = messages;
    }
}

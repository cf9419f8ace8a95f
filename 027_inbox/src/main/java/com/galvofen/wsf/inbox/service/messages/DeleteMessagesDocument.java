/*
 * Wraps one DeleteMessages body. addNewDeleteMessages replaces any earlier body with a fresh empty
 * one and returns it. getDeleteMessages returns null until addNewDeleteMessages has run.
 */
package com.galvofen.wsf.inbox.service.messages;

import com.galvofen.wsf.inbox.service.messages.parts.DeleteMessages;

/**
 * A request to delete stored messages.
 */
public class DeleteMessagesDocument {

    private DeleteMessages deleteMessages;

    public DeleteMessages addNewDeleteMessages() {
        this.deleteMessages = new DeleteMessages();
        return this.deleteMessages;
    }

    public DeleteMessages getDeleteMessages() {
        return this.deleteMessages;
    }
}

/*
 * Wraps one CreateMessages body. addNewCreateMessages replaces any earlier body with a fresh empty
 * one and returns it. getCreateMessages returns null until addNewCreateMessages has run.
 */
package com.galvofen.wsf.inbox.service.messages;

import com.galvofen.wsf.inbox.service.messages.parts.CreateMessages;

/**
 * A request to store new messages.
 */
public class CreateMessagesDocument {

    private CreateMessages createMessages;

    public CreateMessages addNewCreateMessages() {
        this.createMessages = new CreateMessages();
        return this.createMessages;
    }

    public CreateMessages getCreateMessages() {
        return this.createMessages;
    }
}

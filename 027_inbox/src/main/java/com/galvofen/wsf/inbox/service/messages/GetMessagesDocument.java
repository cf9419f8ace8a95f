package com.galvofen.wsf.inbox.service.messages;

import com.galvofen.wsf.inbox.service.messages.parts.GetMessages;

/**
 * A request for a page of a user's inbox.
 */
public class GetMessagesDocument {

    private GetMessages getMessages;

    public GetMessages addNewGetMessages() {
        this.getMessages = new GetMessages();
        return this.getMessages;
    }

    public GetMessages getGetMessages() {
        return this.getMessages;
    }
}

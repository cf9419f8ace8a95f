/*
 * Wraps one InboxMessageList answer. addNewInboxMessageList puts a new empty list in place of any
 * earlier one and returns it for filling. getInboxMessageList returns null until then.
 */
package com.galvofen.wsf.inbox.service.messages;

import com.galvofen.wsf.inbox.service.messages.parts.InboxMessageList;

/**
 * The answer to a get request: the messages found.
 */
public class InboxMessageListDocument {

    private InboxMessageList inboxMessageList;

    public InboxMessageList addNewInboxMessageList() {
        this.inboxMessageList = new InboxMessageList();
        return this.inboxMessageList;
    }

    public InboxMessageList getInboxMessageList() {
        return this.inboxMessageList;
    }
}

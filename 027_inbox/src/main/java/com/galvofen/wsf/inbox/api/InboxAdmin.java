package com.galvofen.wsf.inbox.api;

import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

/**
 * The inbox admin API: create, read and delete the messages of users' inboxes.
 */
public interface InboxAdmin {

    /**
     * Stores new messages; a message without a created date gets the current time.
     */
    void saveMessages(InboxMessage[] messages);

    /**
     * Stores a copy of the template for each user.
     */
    void saveMessages(String[] userIds, InboxMessage template);

    /**
     * Stores one new message; without a created date it gets the current time.
     */
    void saveMessage(InboxMessage message);

    /**
     * @return the user's messages in that order, at most the configured maximum
     */
    InboxMessage[] getInboxContents(String userId, MessageOrdering orderBy);

    /**
     * Deletes the user's messages created more than the number of days ago.
     */
    void deleteInboxContents(String userId, int days);

    /**
     * @return a new, empty message
     */
    InboxMessage newMessage();
}

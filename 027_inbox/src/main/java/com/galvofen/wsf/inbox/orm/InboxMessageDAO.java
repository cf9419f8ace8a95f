package com.galvofen.wsf.inbox.orm;

import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.inbox.service.messages.parts.GetMessages;

import java.util.Collection;

/**
 * Stores, finds and deletes inbox messages.
 */
public interface InboxMessageDAO {

    /**
     * @return a new, unsaved message
     */
    InboxMessage newInboxMessage();

    /**
     * @return the stored message of that number, or null
     */
    InboxMessage loadInboxMessageByID(int id);

    /**
     * @return the page of the user's messages the request names
     */
    Collection getMessages(GetMessages get);

    /**
     * @param userId the owner of the messages
     * @param sortBy comma-separated "field order" pairs, e.g. "date DESC"; null or empty for none
     * @param startIdx the first message, from 0
     * @param count the most messages; 0 or less for all
     * @return the user's messages in that order and range
     */
    Collection getMessages(String userId, String sortBy, int startIdx, int count);

    /**
     * @return the number of messages the user has
     */
    int getTotalMessages(String userId);

    int getTotalMessages(GetMessages get);

    /**
     * Stores a new message (it is given its number) or updates a stored one.
     */
    void save(InboxMessage msg);

    void delete(InboxMessage msg);
}

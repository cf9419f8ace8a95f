/*
 * Answers a message query by passing the request's user ID, sort string, begin index and maximum
 * count straight to the DAO, converting each returned bean to a service message, and wrapping the
 * resulting array in a list document.
 */
package com.galvofen.wsf.inbox.command;

import com.galvofen.wsf.inbox.service.messages.GetMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.InboxMessageListDocument;
import com.galvofen.wsf.inbox.service.messages.parts.GetMessages;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GetMessagesCommand extends AbstractInboxCommand {

    private static Log log = LogFactory.getLog(GetMessagesCommand.class
            .getName());

    public GetMessagesCommand() {
        super();
    }

    public InboxMessageListDocument execute(final GetMessagesDocument document) {
        GetMessages get = document.getGetMessages();

        Collection values = getInboxMessageDao().getMessages(get.getUserId(),
                get.getSortBy(), get.getBeginIndex(), get.getMaxMessages());
        // The array is sized from the collection and filled in its iteration order, so the DAO's
        // ordering is what the caller sees.
        InboxMessage[] xmls = new InboxMessage[values.size()];

        int i = 0;
        for (Iterator it = values.iterator(); it.hasNext(); i++) {
            com.galvofen.wsf.inbox.orm.beans.InboxMessage element = (com.galvofen.wsf.inbox.orm.beans.InboxMessage) it
                    .next();
            xmls[i] = convertFromOrmEntity(element);
        }

        return asMessageListDocument(xmls);
    }

    /**
     * Wraps the array in a new list document; an empty array gives a list with no messages.
     */
    protected InboxMessageListDocument asMessageListDocument(
            final InboxMessage[] xmls) {
        InboxMessageListDocument results = new InboxMessageListDocument();
        results.addNewInboxMessageList().setInboxMessageArray(xmls);
        return results;
    }
}

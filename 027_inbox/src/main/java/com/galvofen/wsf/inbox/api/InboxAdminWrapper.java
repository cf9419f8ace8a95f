/*
 * Builds request documents for an inbox service and sends them: new messages to create, a query
 * for one user's messages, and a delete request for that user's messages older than a number of
 * days. The save methods date any undated message before sending, and the template form copies one
 * message per user first. The service must be injected through setInboxService before any save,
 * read or delete call, and reads are capped by the value from setMaximumMessages.
 */
package com.galvofen.wsf.inbox.api;

import com.galvofen.wsf.inbox.service.InboxService;
import com.galvofen.wsf.inbox.service.messages.CreateMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.DeleteMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.GetMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.parts.CreateMessages;
import com.galvofen.wsf.inbox.service.messages.parts.DeleteMessages;
import com.galvofen.wsf.inbox.service.messages.parts.GetMessages;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessageList;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An implementation of the inbox admin API.
 */
public class InboxAdminWrapper implements InboxAdmin {

    /**
     * Kept as a long so that MILLIS_IN_DAY * days is computed in long arithmetic; 30 days gives
     * 2,592,000,000 ms, which is beyond the int range.
     */
    private static final long MILLIS_IN_DAY = 24L * 60 * 60 * 1000;

    private static final int DEFAULT_MAX_VALUE = 50;

    private static final Log LOG = LogFactory.getLog(InboxAdminWrapper.class);

    /**
     * Receives every create, get and delete document; null until setInboxService is called.
     */
    private InboxService _inboxService;

    /**
     * Caps how many messages getInboxContents returns.
     */
    private int _maximumMessages = DEFAULT_MAX_VALUE;

    public InboxAdminWrapper() {
        super();
    }

    public void setInboxService(final InboxService inboxService) {
        this._inboxService = inboxService;
    }

    public void setMaximumMessages(final int number) {
        this._maximumMessages = number;
    }

    /**
     * Walks the array once, throwing on the first null element and giving each undated message the
     * Calendar taken before the loop, then sends all messages in one create document; a throw
     * leaves earlier elements dated but sends nothing.
     */
    public void saveMessages(InboxMessage[] messages) {
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] == null) {
                throw new IllegalArgumentException("Message at index " + i
                        + " is null.");
            }

            if (messages[i].getCreated() == null) {
                messages[i].setCreated(now);
            }
        }

        CreateMessagesDocument document = new CreateMessagesDocument();
        CreateMessages creates = document.addNewCreateMessages();
        creates.setInboxMessageArray(messages);

        _inboxService.createMessages(document);
    }

    /**
     * All user IDs are checked before any copy is made, so a null at any index sends nothing; each
     * user then gets a clone of the template with only the user ID changed, and saveMessages dates
     * and sends the batch.
     */
    public void saveMessages(final String[] userIds, final InboxMessage template) {
        for (int i = 0; i < userIds.length; i++) {
            if (userIds[i] == null) {
                throw new IllegalArgumentException("User ID at index " + i
                        + " is null.");
            }
        }

        InboxMessage[] messages = new InboxMessage[userIds.length];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = (InboxMessage) template.clone();
            messages[i].setUserId(userIds[i]);
        }

        saveMessages(messages);
    }

    public InboxMessage[] getInboxContents(final String userId,
            final MessageOrdering orderBy) {
        return getInboxContentsInternal(userId, orderBy.toString());
    }

    private InboxMessage[] getInboxContentsInternal(final String userId,
            final String orderBy) {
        GetMessagesDocument gmd = new GetMessagesDocument();
        GetMessages get = gmd.addNewGetMessages();
        get.setUserId(userId);
        get.setBeginIndex(0);
        get.setSortBy(orderBy);
        // Reads always start at the first message and return at most _maximumMessages of them, 50
        // unless changed.
        get.setMaxMessages(_maximumMessages);

        return _inboxService.getMessages(gmd).getInboxMessageList()
                .getInboxMessageArray();
    }

    public void deleteInboxContents(final String userId, final int days) {
        DeleteMessagesDocument delete = new DeleteMessagesDocument();
        DeleteMessages dm = delete.addNewDeleteMessages();

        GetMessagesDocument gmd = new GetMessagesDocument();
        GetMessages get = gmd.addNewGetMessages();
        get.setUserId(userId);
        get.setBeginIndex(0);
        // All the user's messages are fetched (a maximum of 0 leaves the end open), so old
        // messages behind many recent ones are considered too.
        get.setMaxMessages(0);
        get.setSortBy(MessageOrdering.ORDER_BY_DATE_DESC.toString());

        long currentTime = System.currentTimeMillis();
        // Messages created at or after this instant are kept; with days = 30 it is now minus
        // 2,592,000,000 ms, and with days = 0 it is now, so nearly every dated message qualifies
        // for deletion.
        long earliestKeep = currentTime - (MILLIS_IN_DAY * days);
        InboxMessageList list = _inboxService.getMessages(gmd)
                .getInboxMessageList();

        if (LOG.isDebugEnabled()) {
            LOG
                    .debug("Considering a total of "
                            + list.sizeOfInboxMessageArray() + " messages");
        }

        // walk backwards so removing an item does not shift the
        // indices still to be visited; messages to keep are removed
        // from the delete list
        for (int i = list.sizeOfInboxMessageArray(); (--i) >= 0;) {
            Calendar created = list.getInboxMessageArray(i).getCreated();

            if (LOG.isDebugEnabled()) {
                LOG.debug("Considering message dated " + created
                        + " for delete...");
            }
            // A message without a creation date is never removed from the list, so it is deleted
            // along with the old ones.
            if (created != null) {
                long createdTime = created.getTime().getTime();
                if (createdTime >= earliestKeep) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Removing from delete list.");
                    }
                    list.removeInboxMessage(i);
                }
            }
        }
        // What remains, old and undated messages, goes out in one delete request; an empty list
        // still results in a call to the service.
        dm.setInboxMessageArray(list.getInboxMessageArray());

        _inboxService.deleteMessages(delete);
    }

    /**
     * Single-message form of saveMessages: dates an undated message with the current time and
     * sends it as a one-element create document.
     */
    public void saveMessage(final InboxMessage im) {
        CreateMessagesDocument cmd = new CreateMessagesDocument();
        // give default date
        if (im.getCreated() == null) {
            im.setCreated(Calendar.getInstance());
        }
        cmd.addNewCreateMessages().setInboxMessageArray(new InboxMessage[] {
                im
        });
        _inboxService.createMessages(cmd);
    }

    public InboxMessage newMessage() {
        return new InboxMessage();
    }
}

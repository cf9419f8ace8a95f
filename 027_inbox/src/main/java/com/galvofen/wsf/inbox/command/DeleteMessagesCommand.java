/*
 * Deletes the messages listed in a DeleteMessagesDocument through the message DAO inherited from
 * AbstractInboxCommand. Each id is loaded first, and only a row that was found is passed to
 * delete.
 */
package com.galvofen.wsf.inbox.command;

import com.galvofen.wsf.inbox.service.messages.DeleteMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

public class DeleteMessagesCommand extends AbstractInboxCommand {

    public DeleteMessagesCommand() {
        super();
    }

    /**
     * Deletes each message by its id; a message never stored (id 0) or no longer stored is
     * skipped.
     */
    public void execute(final DeleteMessagesDocument deleteDoc) {
        // Only the ids of these incoming messages are used; their other fields are ignored.
        InboxMessage[] toDelete = deleteDoc.getDeleteMessages()
                .getInboxMessageArray();

        for (int i = 0; i < toDelete.length; i++) {
            if (toDelete[i].getId() == 0) {
                continue;
            }
            // delete takes the stored ORM bean, not the incoming schema message, so the row is
            // loaded by id first.
            com.galvofen.wsf.inbox.orm.beans.InboxMessage stored = getInboxMessageDao()
                    .loadInboxMessageByID(toDelete[i].getId());
            if (stored != null) {
                getInboxMessageDao().delete(stored);
            }
        }
    }
}

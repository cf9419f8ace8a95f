/*
 * Persists new inbox messages: the whole batch is checked first and rejected if any message
 * carries a nonzero ID, and only then is each message converted to a new bean and saved through
 * the DAO, one save call per message.
 */
package com.galvofen.wsf.inbox.command;

import com.galvofen.wsf.inbox.service.messages.CreateMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

public class CreateMessagesCommand extends AbstractInboxCommand {

    private static final String ALREADY_PERSISTED = "At least one of the messages being created has already been persisted.";

    public CreateMessagesCommand() {
        super();
    }

    public void execute(final CreateMessagesDocument createDoc) {
        InboxMessage[] toCreate = createDoc.getCreateMessages()
                .getInboxMessageArray();

        for (int i = 0; i < toCreate.length; i++) {
            if (toCreate[i].getId() != 0) {
                throw new IllegalArgumentException(ALREADY_PERSISTED);
            }
        }

        for (int i = 0; i < toCreate.length; i++) {
            com.galvofen.wsf.inbox.orm.beans.InboxMessage valueObject = convertToOrmEntity(toCreate[i]);
            getInboxMessageDao().save(valueObject);
        }
    }
}

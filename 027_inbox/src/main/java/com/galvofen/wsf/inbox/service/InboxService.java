package com.galvofen.wsf.inbox.service;

import com.galvofen.wsf.inbox.service.messages.CreateMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.DeleteMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.GetMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.InboxMessageListDocument;

/**
 * The inbox: stores new messages, returns a page of a user's messages, deletes messages.
 */
public interface InboxService {

    void createMessages(CreateMessagesDocument document);

    InboxMessageListDocument getMessages(GetMessagesDocument document);

    void deleteMessages(DeleteMessagesDocument document);
}

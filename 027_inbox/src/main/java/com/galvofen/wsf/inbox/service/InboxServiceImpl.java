/*
 * Routes each of the three InboxService requests to its own command object, which is injected
 * through a setter. The service keeps no other state and adds no logic, so the commands do all the
 * work. createMessages and deleteMessages return nothing, and getMessages returns the command's
 * result document as is.
 */
package com.galvofen.wsf.inbox.service;

import com.galvofen.wsf.inbox.command.CreateMessagesCommand;
import com.galvofen.wsf.inbox.command.DeleteMessagesCommand;
import com.galvofen.wsf.inbox.command.GetMessagesCommand;
import com.galvofen.wsf.inbox.service.messages.CreateMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.DeleteMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.GetMessagesDocument;
import com.galvofen.wsf.inbox.service.messages.InboxMessageListDocument;

/**
 * The inbox service: each request is run by its command.
 */
public class InboxServiceImpl implements InboxService {

    /**
     * Each command field is null until its setter is called, and there is no constructor that sets
     * it; the matching request then fails with a NullPointerException.
     */
    private CreateMessagesCommand _createMessagesCommand;

    private GetMessagesCommand _getMessagesCommand;

    private DeleteMessagesCommand _deleteMessagesCommand;

    public void setCreateMessagesCommand(final CreateMessagesCommand command) {
        this._createMessagesCommand = command;
    }

    public void setGetMessagesCommand(final GetMessagesCommand command) {
        this._getMessagesCommand = command;
    }

    public void setDeleteMessagesCommand(final DeleteMessagesCommand command) {
        this._deleteMessagesCommand = command;
    }

    public void createMessages(final CreateMessagesDocument document) {
        _createMessagesCommand.execute(document);
    }

    /**
     * The document is neither checked nor changed here, so paging and ordering rest entirely with
     * GetMessagesCommand.
     */
    public InboxMessageListDocument getMessages(final GetMessagesDocument document) {
        return _getMessagesCommand.execute(document);
    }

    public void deleteMessages(final DeleteMessagesDocument document) {
        _deleteMessagesCommand.execute(document);
    }
}

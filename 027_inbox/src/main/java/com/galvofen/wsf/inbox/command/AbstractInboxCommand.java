/*
 * Base for inbox commands, holding the injected DAO and converting messages between the service
 * message type and the persistence bean. Converting to the bean loads the stored bean when the
 * incoming message has a nonzero ID and creates a new one otherwise, then copies over only the
 * fields that are set; converting back always builds a fresh service message. Subclasses call
 * these conversions around their DAO reads and writes.
 */
package com.galvofen.wsf.inbox.command;

import com.galvofen.wsf.inbox.orm.InboxMessageDAO;
import com.galvofen.wsf.inbox.orm.beans.InboxMessage;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AbstractInboxCommand {

    private static final Log LOG = LogFactory
            .getLog(AbstractInboxCommand.class.getName());

    private InboxMessageDAO _messageDao;

    public AbstractInboxCommand() {
        super();
    }

    public void setInboxMessageDao(final InboxMessageDAO messageDao) {
        this._messageDao = messageDao;
    }

    public InboxMessageDAO getInboxMessageDao() {
        return _messageDao;
    }

    protected InboxMessage convertToOrmEntity(
            final com.galvofen.wsf.inbox.service.messages.parts.InboxMessage msg) {
        com.galvofen.wsf.inbox.orm.beans.InboxMessage ormMsg;

        // A nonzero ID means the message already exists, so the stored bean is loaded and updated
        // in place; zero means a new bean from the DAO.
        if (msg.getId() != 0) {
            ormMsg = getInboxMessageDao().loadInboxMessageByID(msg.getId());
        } else {
            ormMsg = _messageDao.newInboxMessage();
        }

        // Null fields leave the bean's current values, so on a loaded bean only the fields the
        // caller filled in change.
        if (msg.getCreated() != null) {
            ormMsg.setDate(toDate(msg.getCreated()));
        }
        // The error flag is copied only when true, so a false value leaves a loaded bean's flag as
        // it was.
        if (msg.getError()) {
            ormMsg.setError(msg.getError());
        }
        if (msg.getHref() != null) {
            ormMsg.setDocumentUrl(msg.getHref());
        }

        if (msg.getBizSvcUri() != null) {
            ormMsg.setBusinessService(msg.getBizSvcUri());
        }

        if (msg.getFrom() != null) {
            ormMsg.setFrom(msg.getFrom());
        }

        if (msg.getId() != 0) {
            ormMsg.setId(msg.getId());
        }

        if (msg.getMessage() != null) {
            ormMsg.setMessage(msg.getMessage());
        }

        if (msg.getUserId() != null) {
            String userId = msg.getUserId();
            if (userId == null) {
                throw new IllegalArgumentException(
                        "null userId not supported.");
            }
            ormMsg.setOwner(userId);
        }

        return ormMsg;
    }

    protected com.galvofen.wsf.inbox.service.messages.parts.InboxMessage convertFromOrmEntity(
            final com.galvofen.wsf.inbox.orm.beans.InboxMessage ormMsg) {
        com.galvofen.wsf.inbox.service.messages.parts.InboxMessage msg = new com.galvofen.wsf.inbox.service.messages.parts.InboxMessage();

        if (ormMsg.getDate() != null) {
            msg.setCreated(toCalendar(ormMsg));
        }
        // The error flag is copied unconditionally here, while the other fields are copied only
        // when non-null and the ID only when nonzero.
        msg.setError(ormMsg.isError());

        if (ormMsg.getBusinessService() != null) {
            msg.setBizSvcUri(ormMsg.getBusinessService());
        }

        if (ormMsg.getFrom() != null) {
            msg.setFrom(ormMsg.getFrom());
        }

        if (ormMsg.getDocumentUrl() != null) {
            msg.setHref(ormMsg.getDocumentUrl());
        }

        if (ormMsg.getId() != 0) {
            msg.setId(ormMsg.getId());
        }

        if (ormMsg.getMessage() != null) {
            msg.setMessage(ormMsg.getMessage());
        }

        if (ormMsg.getOwner() != null) {
            msg.setUserId(ormMsg.getOwner());
        }

        return msg;
    }

    private Date toDate(final Calendar created) {
        return created.getTime();
    }

    /**
     * Builds a Calendar in the default time zone and locale holding the bean's date.
     */
    private Calendar toCalendar(final com.galvofen.wsf.inbox.orm.beans.InboxMessage ormMsg) {
        Calendar dt = Calendar.getInstance();
        dt.setTime(ormMsg.getDate());
        return dt;
    }
}

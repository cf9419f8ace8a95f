package com.galvofen.wsf.sdk.inbox.command;

import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.inbox.orm.InboxMessageDAO;
import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.sdk.inbox.InBoxMessage;
import com.galvofen.wsf.sdk.inbox.impl.InBoxMessageImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * Convenience superclass for all the Messaging concrete command implementations.
 */
public class AbstractInboxCommand {

	private InboxMessageDAO _messageDao;
	private UserAdmin _userAdmin;

	//////////////////////////////////////////////////////////////////////////////
	// BEHAVIOR
	//////////////////////////////////////////////////////////////////////////////
	
	/** 
	 * Convert an SDK {@link InBoxMessage} to the ORM {@link InboxMessage} entity.
	 *
	 * @param msg Message to convert
	 * @return InboxMessage
	 */
	protected InboxMessage convertToOrmEntity(InBoxMessage msg) {
		// An empty or blank id yields a new entity from the DAO. Otherwise the stored entity is
		// loaded and overwritten. A non-numeric id throws NumberFormatException.
		InboxMessage ormMsg;
		
		if (msg.getId() == null || msg.getId().trim().length() <= 0) 
		{
			ormMsg = _messageDao.newInboxMessage();
		}
		else 
		{
			ormMsg = _messageDao.loadInboxMessageByID(Integer.parseInt(msg.getId()));
		}
		
		// Null fields on the SDK message are skipped, so they leave a loaded entity's values
		// unchanged rather than clearing them.
		if (msg.getCreated() != null) 
		{
			ormMsg.setDate(msg.getCreated().getTime());
		}
		
		// The error flag is always copied, even onto a loaded entity.
		ormMsg.setError(msg.isError());
		
		if (msg.getHref() != null) 
		{
			ormMsg.setDocumentUrl(msg.getHref());
		}
		
		if (msg.getBizSvcUri() != null)
		{
			ormMsg.setBusinessService(msg.getBizSvcUri());
		}
		
		if (msg.getFrom() != null) 
		{
			ormMsg.setFrom(msg.getFrom());
		}
		
		if (msg.getId() != null && msg.getId().trim().length() > 0) 
		{
			ormMsg.setId(Integer.parseInt(msg.getId()));
		}
		
		if (msg.getMessage() != null) 
		{
			ormMsg.setMessage(msg.getMessage());
		}
		
		if (msg.getUserId() != null) 
		{
			String userId = msg.getUserId();
			if (userId == null)
			{
				throw new IllegalArgumentException("null userId not supported.");
			}
				
			ormMsg.setOwner(userId);
		}
		
		return ormMsg;	
	}

	/** 
	 * Convert an ORM {@link InboxMessage} entity to an SDK {@link InBoxMessage}.
	 *
	 * @param ormMsg Message to convert
	 * @return InBoxMessage
	 */
	protected InBoxMessage convertFromOrmEntity(InboxMessage ormMsg) {
		// Builds a fresh SDK message and only reads the entity.
		InBoxMessage msg = new InBoxMessageImpl();
		
		if (ormMsg.getDate() != null) 
		{
			// The stored date is wrapped in a GregorianCalendar in the default time zone.
			Calendar dt = new GregorianCalendar();
			dt.setTime(ormMsg.getDate());
			msg.setCreated(dt);
		}
		
		msg.setError(ormMsg.isError());
		
		if (ormMsg.getBusinessService() != null)
		{
			msg.setBizSvcUri(ormMsg.getBusinessService()); 
		}
		
		if (ormMsg.getFrom() != null) 
		{
			msg.setFrom(ormMsg.getFrom());
		}
		
		if (ormMsg.getDocumentUrl() != null) 
		{
			msg.setHref(ormMsg.getDocumentUrl());
		}
		
		// An id of 0 counts as unsaved, so the SDK id stays unset.
		if (ormMsg.getId() != 0) 
		{
			msg.setId(Integer.toString(ormMsg.getId()));
		}
		
		if (ormMsg.getMessage() != null) 
		{
			msg.setMessage(ormMsg.getMessage());
		}
		
		if (ormMsg.getOwner() != null) 
		{
			msg.setUserId(ormMsg.getOwner());
		}
		
		return msg;	
	}

	/** 
	 * Convert a Collection of ORM {@link InboxMessage} entity to an 
	 * List of SDK {@link InBoxMessage}.
	 *
	 * @param listOfMessages Collection of Messages to convert
	 * @return List of InBoxMessages
	 */
	protected List convertFromOrmEntity(Collection listOfMessages) {
		// Elements must be InboxMessage entities, or a ClassCastException is thrown. The result
		// order follows the collection's iterator.
		List results = new ArrayList();
		
		for (Iterator it = listOfMessages.iterator(); it.hasNext(); )
		{
			InBoxMessage message = convertFromOrmEntity((InboxMessage) it.next());
			results.add(message);
		}
		
		return results;
	}

	//////////////////////////////////////////////////////////////////////////////
	// CONFIGURATION
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Set the entity data access object
	 *
	 * @param messageDao DAO
	 */
	public void setInboxMessageDao(InboxMessageDAO messageDao) {
		_messageDao = messageDao;
	}
	
	/**
	 * Set the user administration service
	 *
	 * @param userAdmin UserAdmin to be used
	 */
	public void setUserAdmin(UserAdmin userAdmin) {
		_userAdmin = userAdmin;
	}

    //////////////////////////////////////////////////////////////////////////////
    // UTILITIES
    //////////////////////////////////////////////////////////////////////////////

	protected InboxMessageDAO getInboxMessageDao() {
		return _messageDao;
	}
	
	protected UserAdmin getUserAdmin() {
		return _userAdmin;
	}
}

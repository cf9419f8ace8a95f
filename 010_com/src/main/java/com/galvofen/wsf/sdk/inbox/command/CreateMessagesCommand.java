/*
 * Creates inbox messages, saving one entity per given message or one per recipient of a single
 * message. Both execute methods reject messages that already carry an id or have empty text. They
 * resolve usernames to user ids through UserAdmin, with a cache for each call, and save through
 * the inherited DAO only after these checks, stamping the current time.
 */
package com.galvofen.wsf.sdk.inbox.command;

import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.sdk.inbox.InBoxMessage;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Creates messages in the Inbox.
 */
public class CreateMessagesCommand extends AbstractInboxCommand {
	
	/** Error message thrown when a persisted Inbox Message is to be created. */
	private static final String ALREADY_PERSISTED =
		"At least one of the messages being created has already been persisted.";
	
	/** Error message thrown when a Inbox Message has no valid User Id. */
	private static final String USER_ID_NOT_PASSED = "User Id not supplied. User Id is " +
			"mandatory";

	//////////////////////////////////////////////////////////////////////////////
	// BEHAVIOR
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Executes the command.
	 * @param messages BO representation of the message to create.
	 */
	public void execute(InBoxMessage[] messages) {
		// Maps each username to its resolved id for this call only, so a username repeated across
		// messages costs one UserAdmin lookup.
		Map idCache = new HashMap();
		for (int i = 0; i < messages.length; i++) {
			if (messages[i].getId() != null && messages[i].getId().trim().length() > 0) {
				throw new IllegalArgumentException(ALREADY_PERSISTED);
			}
			if (StringUtils.isEmpty(messages[i].getMessage())){
				throw new IllegalArgumentException("Inbox 'message' parameter " +
						"cannot be empty");
			}
			// Replaces the username on the message with the resolved id, which convertToOrmEntity
			// later copies into the owner.
			messages[i].setUserId(verifyUser(messages[i].getUserId(), idCache));
		}
		// Saving starts only after every message has passed validation, so one invalid message
		// means none are saved.
		for (int i = 0; i < messages.length; i++) {
			InboxMessage valueObject = convertToOrmEntity(messages[i]);
			valueObject.setDate(new Date());
			getInboxMessageDao().save(valueObject);
		}
	}
	
	/**
	 * Executes the command.
	 * @param message BO representation of the message to create.
	 * @param users User Ids
	 */
	public void execute(String[] users, InBoxMessage message) {
		Map idCache = new HashMap();
		for (int i = 0; i < users.length; i++) {
			// Overwrites the caller's array entries with the resolved ids.
			users[i] = verifyUser(users[i], idCache);
		}
		if (message.getId() != null && message.getId().trim().length() > 0) {
			throw new IllegalArgumentException(ALREADY_PERSISTED);
		}
		if (StringUtils.isEmpty(message.getMessage())){
			throw new IllegalArgumentException("Inbox 'message' parameter " +
					"cannot be empty");
		}
		
		if (users != null && users.length>0){
			for(int i=0; i<users.length; i++){
				// The message has no id, so each conversion asks the DAO for a new entity and
				// every recipient gets its own. The owner set next replaces any userId carried by
				// the message.
				InboxMessage valueObject = convertToOrmEntity(message);
				valueObject.setOwner(users[i]);
				valueObject.setDate(new Date());
				getInboxMessageDao().save(valueObject);
			}
		}
	}
	
	private String convertUsernameToUsersId(Map idCache, String userId) {
		String usersId = (String) idCache.get(userId);
		if (usersId == null) {
			User user = getUserAdmin().findUserFromUsername(userId);
			if (user != null) {
				usersId = user.getId();
				idCache.put(userId, usersId);
			}
		}
		return usersId;
	}
	
	private String verifyUser(String userId, Map idCache) {
		if (userId != null && userId.trim().length() != 0) {
			// A value that is a valid CUri is taken to be an id rather than a username, and it is
			// refused.
			if (CUri.isValid(userId)) {
				throw new IllegalArgumentException("User Id must be the "
						+ "username, not the user's Id.");
			}
			String usersId = convertUsernameToUsersId(idCache, userId);
			if (usersId == null) {
				throw new IllegalArgumentException("No such user with User Id: "
						+ userId);
			}
			return usersId;
		} else {
			throw new IllegalArgumentException(USER_ID_NOT_PASSED);
		}
	}
}

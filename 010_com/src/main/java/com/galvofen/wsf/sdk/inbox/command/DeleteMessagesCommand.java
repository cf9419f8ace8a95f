package com.galvofen.wsf.sdk.inbox.command;

import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.sdk.inbox.InBoxMessage;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

/**
 * Deletes messages from the Inbox.
 */
public class DeleteMessagesCommand extends AbstractInboxCommand {

	private static final long MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
	private static final int DEFAULT_MAX_VALUE = 1000;

	//////////////////////////////////////////////////////////////////////////////
	// BEHAVIOR
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Executes the command.
	 * @param messages BO representation of the messages to delete.
	 */
	public void execute(InBoxMessage[] messages) {
		for (int i = 0; i < messages.length; i++) {
			InboxMessage valueObject = convertToOrmEntity(messages[i]);
			getInboxMessageDao().delete(valueObject);
		}
	}
	
	/**
	 * Deletes the user's messages created before numDays days ago. Zero deletes everything up to
	 * now. Only the first DEFAULT_MAX_VALUE messages the DAO returns are examined.
	 */
	public void execute(String userId, int numDays) {
		if (numDays < 0) {
			throw new IllegalArgumentException("Invalid day count: " +
					numDays);
		}
		long currentTime = System.currentTimeMillis();
		// For example, numDays 2 puts the cutoff 172,800,000 ms before now. The long constant
		// keeps the product in long arithmetic.
		long earliestKeep = currentTime - numDays * MILLIS_IN_DAY;
		
		Collection coll = getInboxMessageDao().getMessages(userId, "", 0, DEFAULT_MAX_VALUE);
		// Remove from this collection all messages created at or after the
		// cutoff, so only older ones get deleted
		
		for (Iterator messageList = coll.iterator(); messageList.hasNext();) {
			InboxMessage mesg = (InboxMessage) messageList.next();
			InBoxMessage msg = convertFromOrmEntity(mesg);
			Calendar created = msg.getCreated();
			long createdTime = created.getTime().getTime();
			if (createdTime >= earliestKeep) {
				// Removing through the iterator avoids ConcurrentModificationException.
				messageList.remove();
			}
		}
		
		for (Iterator it = coll.iterator(); it.hasNext();) {
			InboxMessage valueObject = (InboxMessage) it.next();
			getInboxMessageDao().delete(valueObject);
		}
	}
}

package com.galvofen.wsf.sdk.inbox.command;

import com.galvofen.wsf.sdk.inbox.InBoxMessage;
import com.galvofen.wsf.sdk.inbox.util.GetMessages;
import com.galvofen.wsf.sdk.inbox.util.MessageWrapper;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves a subset of Inbox messages based on the
 * filter and the sort query parameters.
 */
public class GetMessagesCommand extends AbstractInboxCommand {
	
	private static Log log = LogFactory.getLog(GetMessagesCommand.class.getName());
	
	//////////////////////////////////////////////////////////////////////////////
	// BEHAVIOR
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Executes the command.
	 * @param get BO representation of the query to run
	 */
	public MessageWrapper execute(GetMessages get) {
		Collection values = getInboxMessageDao().getMessages(
				get.getUserId(),
				get.getSortBy(),
				get.getBeginIndex(),
				get.getMaxMessages());
		
		MessageWrapper wrap = new MessageWrapper();
		
		// The current index is where this page ends (the begin index plus its messages), so the
		// caller reads on from there.
		wrap.setCurrentIndex(get.getBeginIndex() + values.size());
		// The total comes from a separate query, so it counts all the user's messages regardless
		// of paging.
		wrap.setTotalMessages(getInboxMessageDao().getTotalMessages(get
				.getUserId()));

		wrap.setInBoxMessages((InBoxMessage[]) convertFromOrmEntity(values)
				.toArray(new InBoxMessage[values.size()]));
		
		return wrap;
	}
}

package com.galvofen.wsf.governance.service.util;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.inbox.api.InboxAdmin;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Both admins must be set through the setters before addInboxMsg is called.
 */
public class InboxUtil {
	
	private static final Log LOG = LogFactory.getLog(InboxUtil.class);
	
	private InboxAdmin inboxAdmin;
	private BusinessServiceAdmin businessServiceAdmin;
	
	 /**
     * Creates an Inbox message and sends the message to the User with the corresponding 
     * bizServiceKey and UserId.
     * 
     * @param bizServiceKey The business service uri that the message is from. 
     * @param userId The user ID of who will receive the message.
     * @param message The text of the message.
     * @param id If the message links to a specific id, this is the value of it, otherwise -1
     * @param error Whether the message reports an error.
     */
    public void addInboxMsg(String bizServiceKey, String userId, String message, long id, boolean error) {
    	BusinessService bizService = null;
    	try {
			// A missing business service is logged as a warning and no message is saved. Nothing
			// is thrown to the caller.
			bizService = businessServiceAdmin.getBusinessService(bizServiceKey);
		} catch (NotFoundException nfe) {
			LOG.warn("Business Service for key ["+bizServiceKey+"] not found.  Not creating Inbox entry");
			return;
		}
        InboxMessage ibxMsg = inboxAdmin.newMessage();
        ibxMsg.setError(error);
        ibxMsg.setBizSvcUri(bizServiceKey);
        // The sender shown is the business service name.
        ibxMsg.setFrom(bizService.getName());
        String bizServicePage = "gov:PublicationDetails";
        // The link is added only when id is not -1, so id 42 gives "gov:PublicationDetails|~|42".
        // Otherwise the message has no link.
        if(id != -1)
        {
        	ibxMsg.setHref(bizServicePage + "|~|"+id);
        }
        ibxMsg.setMessage(message);
        ibxMsg.setUserId(userId);
        inboxAdmin.saveMessage(ibxMsg);
    }


    /**
     * Set inboxAdmin.
     * 
     * @param ibxAdmin The inboxAdmin to set.
     */
    public void setInboxAdmin(InboxAdmin ibxAdmin) {
        inboxAdmin = ibxAdmin;
    }


	public void setBusinessServiceAdmin(BusinessServiceAdmin businessServiceAdmin) {
		this.businessServiceAdmin = businessServiceAdmin;
	}
	

}

/*
 * Serves inbox web-service calls by unwrapping each XMLBeans request document, passing its
 * contents to a command object obtained from the inherited AbstractInBoxService getters, and
 * wrapping the outcome in a freshly built response document. Reads go through the get-messages
 * command. Deletes, whether by explicit message list or by user and age, share the delete command.
 * Both create operations share the create command. Message values move between schema and internal
 * form through the inherited fromObjectArray, toObjectArray and toObject helpers.
 */
package com.galvofen.wsf.sdk.inbox.impl;

import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersRequest;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersResponse;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesRequest;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesResponse;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToRequest;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToResponse;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesRequest;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesResponse;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesRequest;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesResponse;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesResponseDocument;
import com.galvofen.wsf.sdk.inbox.remote.InBoxManagerService;
import com.galvofen.wsf.sdk.inbox.util.GetMessages;
import com.galvofen.wsf.sdk.inbox.util.MessageWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InBoxManagerServiceImpl extends AbstractInBoxService implements InBoxManagerService {

    private static final Log log = LogFactory.getLog(InBoxManagerServiceImpl.class);

    /**
     * Copies the caller's user, paging window and sort key into a GetMessages query and runs it.
     * The returned wrapper supplies the page of messages plus currentIndex and totalMessages,
     * which are echoed so the client can request the next page.
     */
    public WGetMessagesResponseDocument getMessages (WGetMessagesRequestDocument req) {
        WGetMessagesRequest request = req.getGetMessagesRequest();

        GetMessages message = new GetMessages();
        message.setUserId(request.getUserId());
        message.setBeginIndex(request.getBeginIndex());
        message.setMaxMessages(request.getMaxMessages());
        message.setSortBy(request.getSortBy());

        MessageWrapper wrapper
            = getGetMessagesCommand().execute(message);


        WGetMessagesResponseDocument resp = WGetMessagesResponseDocument.Factory.newInstance();
        WGetMessagesResponse response = resp.addNewGetMessagesResponse();
        response.setMessagesArray(fromObjectArray(wrapper.getInBoxMessages()));
        response.setCurrentIndex(wrapper.getCurrentIndex());
        response.setTotalMessages(wrapper.getTotalMessages());

        return resp;
    }

    public WDeleteMessagesResponseDocument deleteMessages (WDeleteMessagesRequestDocument req) {
        // The status sent back is this local constant; it is never derived from what the command
        // does, so every response that is returned reports true.
        boolean status = true;

        WDeleteMessagesRequest request 
            = req.getDeleteMessagesRequest();

        // Schema messages are converted to internal objects before the delete command sees them;
        // the command's return value is not used.
        getDeleteMessagesCommand().execute(toObjectArray(request.getMessagesArray()));

        WDeleteMessagesResponseDocument resp = WDeleteMessagesResponseDocument.Factory.newInstance();
        WDeleteMessagesResponse response = resp.addNewDeleteMessagesResponse();
        response.setStatus(status);              

        return resp;
    }

    public WCreateMessagesResponseDocument saveMessages (WCreateMessagesRequestDocument req) {
        boolean status = true;

        WCreateMessagesRequest request = req.getCreateMessagesRequest();
        // Each message in the request is converted and handed to the create command in one call.
        getCreateMessagesCommand().execute(toObjectArray(request.getMessagesArray()));

        WCreateMessagesResponseDocument resp =
            WCreateMessagesResponseDocument.Factory.newInstance();

        WCreateMessagesResponse response = resp.addNewCreateMessagesResponse();
        response.setStatus(status);

        return resp;
    }

    public WDeleteMessagesPriorToResponseDocument deleteMessagesPriorTo (WDeleteMessagesPriorToRequestDocument req) {
        boolean status = true;

        WDeleteMessagesPriorToRequest request = req.getDeleteMessagesPriorToRequest();
        // Uses the delete command's two-argument form, which takes a user id and a day count
        // instead of a message list.
        getDeleteMessagesCommand().execute(request.getUserId(), request.getDays());

        WDeleteMessagesPriorToResponseDocument resp =
            WDeleteMessagesPriorToResponseDocument.Factory.newInstance();

        WDeleteMessagesPriorToResponse response = resp.addNewDeleteMessagesPriorToResponse();
        response.setStatus(status);

        return resp;
    }

    /**
     * Converts the single message once and passes it together with the whole users array, so one
     * call to the create command covers every listed user.
     */
    public WCreateMessageForUsersResponseDocument saveMesssageForUsers (WCreateMessageForUsersRequestDocument req) {

        boolean status = true;

        WCreateMessageForUsersRequest request = req.getCreateMessageForUsersRequest();
        getCreateMessagesCommand().execute(request.getUsersArray(), toObject(request.getMessage()));

        WCreateMessageForUsersResponseDocument resp =
            WCreateMessageForUsersResponseDocument.Factory.newInstance();

        WCreateMessageForUsersResponse response = resp.addNewCreateMessageForUsersResponse();
        response.setStatus(status);

        return resp;
    }
}

package com.galvofen.wsf.sdk.inbox.remote;

import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesResponseDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesResponseDocument;

/**
 * Remote document-in, document-out inbox operations. SdkConnector builds the proxy for this
 * interface from the inbox URL.
 */
public interface InBoxManagerService {

    /**
     * A page of the user's messages, with the page size and the user's total message count.
     */
    public WGetMessagesResponseDocument getMessages(WGetMessagesRequestDocument request);

    public WCreateMessagesResponseDocument saveMessages(WCreateMessagesRequestDocument request);

    /**
     * One message stored for each of the named users.
     */
    public WCreateMessageForUsersResponseDocument saveMesssageForUsers(WCreateMessageForUsersRequestDocument request);

    public WDeleteMessagesResponseDocument deleteMessages(WDeleteMessagesRequestDocument request);

    /**
     * Deletes the user's messages older than the given number of days.
     */
    public WDeleteMessagesPriorToResponseDocument deleteMessagesPriorTo(WDeleteMessagesPriorToRequestDocument request);
}

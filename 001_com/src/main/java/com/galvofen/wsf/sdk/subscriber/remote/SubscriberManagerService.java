/*
 * Declares the service side of the remote subscriber operations, with one method per lookup or
 * update. Each method takes a request document and returns the matching response document.
 * RemoteSubscriberManager gets an implementation from its connector and calls these methods, then
 * maps the element in each response to a domain object.
 */
package com.galvofen.wsf.sdk.subscriber.remote;

import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetOrganizationRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetOrganizationResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetUserRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetUserResponseDocument;

/**
 * The service interface behind the remote subscriber operations.
 *
 */
public interface SubscriberManagerService {

    public FindUserFromUserNameResponseDocument findUserFromUserName(FindUserFromUserNameRequestDocument request);

    public FindUserFromEmailResponseDocument findUserFromEmail(FindUserFromEmailRequestDocument request);

    public GetUserResponseDocument getUser(GetUserRequestDocument request);

    public GetOrganizationResponseDocument getOrganization(GetOrganizationRequestDocument request);

    /**
     * Unlike the others, this method is not named after its documents. It receives the request
     * that carries the subscriber id, resource id and value, and RemoteSubscriberManager maps the
     * attribute in its response and returns it.
     */
    public AddSubscriberAttributeResponseDocument addAttribute(AddSubscriberAttributeRequestDocument request);
}

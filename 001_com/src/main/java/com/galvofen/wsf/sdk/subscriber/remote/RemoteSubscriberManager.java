/*
 * Carries out each subscriber operation in the same order. It builds a request document and fills
 * in its one or three fields. It passes the document to the service that the base manager's
 * connector supplies. It then converts the element in the reply into a domain object through the
 * base manager's mapper. Each result is cast to the interface type the caller expects.
 */
package com.galvofen.wsf.sdk.subscriber.remote;

import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeRequest;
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
import com.galvofen.wsf.sdk.remote.BaseManager;
import com.galvofen.wsf.sdk.subscriber.IOrganization;
import com.galvofen.wsf.sdk.subscriber.ISubscriberAttribute;
import com.galvofen.wsf.sdk.subscriber.IUser;
import com.galvofen.wsf.sdk.subscriber.SubscriberManager;

/**
 * Remote implementation of SubscriberManager.
 *
 */
public class RemoteSubscriberManager extends BaseManager implements SubscriberManager {
    /**
     * The service is fetched from the connector on every call rather than cached, so whatever
     * service the connector currently supplies is used.
     */
    private SubscriberManagerService getService() {
        return getConnector().getSubscriberManagerService();
    }

    public IUser findUserFromUserName(String userName) {
        FindUserFromUserNameRequestDocument request = FindUserFromUserNameRequestDocument.Factory.newInstance();
        // addNewFindUserFromUserNameRequest creates the inner request element within the document
        // and returns it, so setting the user name on that element fills the document that is
        // sent.
        request.addNewFindUserFromUserNameRequest().setUserName(userName);
        FindUserFromUserNameResponseDocument reply = getService().findUserFromUserName(request);
        // The cast expects the mapper to return an IUser for the reply's user element; any other
        // type fails here with ClassCastException, while a null result passes through as null.
        return (IUser)getMapper().toObject(reply.getFindUserFromUserNameResponse().getUser());
    }

    public IUser findUserFromEmail(String email) {
        FindUserFromEmailRequestDocument request = FindUserFromEmailRequestDocument.Factory.newInstance();
        request.addNewFindUserFromEmailRequest().setEmailAddress(email);
        FindUserFromEmailResponseDocument reply = getService().findUserFromEmail(request);
        return (IUser)getMapper().toObject(reply.getFindUserFromEmailResponse().getUser());
    }

    public IUser getUser(String userId) {
        GetUserRequestDocument request = GetUserRequestDocument.Factory.newInstance();
        request.addNewGetUserRequest().setId(userId);
        GetUserResponseDocument reply = getService().getUser(request);
        return (IUser)getMapper().toObject(reply.getGetUserResponse().getUser());
    }

    public IOrganization getOrganization(String orgId) {
        GetOrganizationRequestDocument request = GetOrganizationRequestDocument.Factory.newInstance();
        request.addNewGetOrganizationRequest().setId(orgId);
        GetOrganizationResponseDocument reply = getService().getOrganization(request);
        return (IOrganization)getMapper().toObject(reply.getGetOrganizationResponse().getOrganization());
    }

    public ISubscriberAttribute addSubscriberAttribute(String subscriberId,
                                                       String resourceId,
                                                       String value) {

        AddSubscriberAttributeRequestDocument doc = AddSubscriberAttributeRequestDocument.Factory.newInstance();
        // All three fields are set on the inner element, not on the document, so they reach the
        // service together in one call.
        AddSubscriberAttributeRequest request = doc.addNewAddSubscriberAttributeRequest();
        request.setSubscriberId(subscriberId);
        request.setResourceId(resourceId);
        request.setValue(value);
        AddSubscriberAttributeResponseDocument reply = getService().addAttribute(doc);

        // The attribute returned is the one the service reports in its reply, mapped to a domain
        // object, not one built locally from the arguments.
        return (ISubscriberAttribute)getMapper().toObject(reply.getAddSubscriberAttributeResponse().getAttribute());

    }
}

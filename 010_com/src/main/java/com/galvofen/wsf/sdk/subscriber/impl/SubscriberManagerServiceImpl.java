/*
 * Serves user and organization lookups and attribute additions from XML request documents. Each
 * method pulls the fields it needs out of the request, calls the user or organization admin, and
 * has the shared mapper fill a newly created response document. The admins and mapper are injected
 * by setter, and afterPropertiesSet refuses to start unless both admins are present. The two find
 * methods treat a missing user as a normal outcome, while the get methods and addAttribute hand
 * whatever the admin returns straight to the mapper.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailResponse;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameResponse;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetOrganizationRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetOrganizationResponseDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetUserRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetUserResponseDocument;
import com.galvofen.wsf.sdk.mapper.Internal2Xml;
import com.galvofen.wsf.sdk.subscriber.remote.SubscriberManagerService;

import org.springframework.beans.factory.InitializingBean;

public class SubscriberManagerServiceImpl implements SubscriberManagerService, InitializingBean {

    private Internal2Xml _mapper;
    private UserAdmin _userAdmin;
    private OrgAdmin _orgAdmin;

    /**
     * Throws IllegalStateException when either admin is unset, so a misconfigured bean fails at
     * start-up rather than on its first request.
     */
    public void afterPropertiesSet() throws Exception {
        if (_userAdmin == null) throw new IllegalStateException("UserAdmin is null");
        if (_orgAdmin == null) throw new IllegalStateException("OrgAdmin is null");
    }

    public void setMapper(Internal2Xml mapper) {
        _mapper = mapper;
    }

    public void setOrgAdmin(OrgAdmin orgAdmin) {
        _orgAdmin = orgAdmin;
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

    /**
     * The response element is always added, but its user child is added only when a user is found.
     * A reply with no user element therefore means no match.
     */
    public FindUserFromUserNameResponseDocument findUserFromUserName(FindUserFromUserNameRequestDocument doc) {
        final User user = _userAdmin.findUserFromUsername(doc.getFindUserFromUserNameRequest().getUserName());
        final FindUserFromUserNameResponseDocument reply = FindUserFromUserNameResponseDocument.Factory.newInstance();
        FindUserFromUserNameResponse resp = reply.addNewFindUserFromUserNameResponse();
        if (user != null) {
            _mapper.convertUser(user, resp.addNewUser());
        }
        return reply;
    }

    /**
     * Keeps the same contract as findUserFromUserName, keyed on the e-mail address instead.
     */
    public FindUserFromEmailResponseDocument findUserFromEmail(FindUserFromEmailRequestDocument doc) {
        final User user = _userAdmin.findUserFromEmail(doc.getFindUserFromEmailRequest().getEmailAddress());
        final FindUserFromEmailResponseDocument reply = FindUserFromEmailResponseDocument.Factory.newInstance();
        FindUserFromEmailResponse resp = reply.addNewFindUserFromEmailResponse();
        if (user != null) {
            _mapper.convertUser(user, resp.addNewUser());
        }
        return reply;
    }

    /**
     * Unlike the find methods, this has no null check: the user element is always created and the
     * admin's result goes straight to the mapper.
     */
    public GetUserResponseDocument getUser(GetUserRequestDocument doc) {
        final User user = _userAdmin.getUser(doc.getGetUserRequest().getId());
        final GetUserResponseDocument reply = GetUserResponseDocument.Factory.newInstance();
        _mapper.convertUser(user, reply.addNewGetUserResponse().addNewUser());
        return reply;
    }

    /**
     * Follows the same shape as getUser for organizations: an organization element is always
     * created and filled from the admin's result.
     */
    public GetOrganizationResponseDocument getOrganization(GetOrganizationRequestDocument doc) {
        final Organization org = _orgAdmin.getOrganization(doc.getGetOrganizationRequest().getId());
        final GetOrganizationResponseDocument reply = GetOrganizationResponseDocument.Factory.newInstance();
        _mapper.convertOrganization(org, reply.addNewGetOrganizationResponse().addNewOrganization());
        return reply;
    }

    /**
     * Reads the subscriber id, resource id and value from the request and lets the user admin
     * create the attribute. It then maps the attribute that comes back into a new attribute
     * element of the response.
     */
    public AddSubscriberAttributeResponseDocument addAttribute(AddSubscriberAttributeRequestDocument doc) {
        String subscriberId = doc.getAddSubscriberAttributeRequest().getSubscriberId();
        String resourceId = doc.getAddSubscriberAttributeRequest().getResourceId();
        String value = doc.getAddSubscriberAttributeRequest().getValue();
        SubscriberAttribute subscriberAttribute = _userAdmin.addSubscriberAttribute(subscriberId, resourceId, value);

        final AddSubscriberAttributeResponseDocument reply =
                AddSubscriberAttributeResponseDocument.Factory.newInstance();
        _mapper.convertSubscriberAttribute(subscriberAttribute,
                reply.addNewAddSubscriberAttributeResponse().addNewAttribute());

        return reply;
    }
}

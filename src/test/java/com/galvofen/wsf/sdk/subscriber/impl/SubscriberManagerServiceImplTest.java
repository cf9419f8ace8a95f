/*
 * Writes a user with e-mail and phone numbers and an organization in one client-API transaction,
 * grants the user the admin role there, then reads both back only through a SOAP client proxy of
 * SubscriberManagerService. The ids produced inside the transaction link the two halves, and every
 * lookup by name, e-mail or id is checked against them. The client API's sessions on this thread
 * are closed after the write and again before the final read, so those reads start from new
 * sessions.
 */
package com.galvofen.wsf.sdk.subscriber.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.schema.sdk.WOrganization;
import com.galvofen.wsf.schema.sdk.WSubscriberAttribute;
import com.galvofen.wsf.schema.sdk.WUser;
import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeRequest;
import com.galvofen.wsf.schema.sdk.subscriber.AddSubscriberAttributeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromEmailRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.FindUserFromUserNameRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetOrganizationRequestDocument;
import com.galvofen.wsf.schema.sdk.subscriber.GetUserRequestDocument;
import com.galvofen.wsf.sdk.subscriber.remote.SubscriberManagerService;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * A user administering an organization (written through the client API
 * fabric.clientAccess) looked up through the program's SOAP service SubscriberManagerService by
 * name, e-mail and id, the organization by id, and an attribute added to the user.
 */
public class SubscriberManagerServiceImplTest {

    @Test
    public void findsUsersAndOrganizationsAndAddsAnAttribute() throws Exception {
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // A final array because the anonymous Runnable can only capture final locals; index 0
        // receives the user's id and index 1 the organization's id, and both are read after
        // execute returns.
        final String[] ids = new String[2];
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final Organization org = api.getOrgAdmin().newOrganization();
                org.setName("Kilo Inc");
                api.getOrgAdmin().saveOrganization(org);
                final User kim = api.getUserAdmin().newUser("kim");
                kim.setEmailAddress("kim@example.org");
                kim.setHomeNumber("111");
                kim.setMobileNumber("222");
                api.getUserAdmin().saveUser(kim);
                // Granted after both saves because it takes both ids; the later checks of the
                // user's organization, the administrator role and the organization's users depend
                // on it.
                api.getAuthorizationAdmin().grantUserRole(kim.getId(), org.getId(), RoleType.ADMIN.getTypeUri());
                ids[0] = kim.getId();
                ids[1] = org.getId();
            }
        });
        // Closes this thread's client-API sessions once the transaction is done, so later work on
        // this thread opens new ones.
        AdapterObjectSessions.closeAllSessions();
        // The proxy sends each call to the fixed URL of the running program's endpoint; every
        // request below is an XML document built by its generated factory.
        final SubscriberManagerService subscribers = (SubscriberManagerService) ServiceProxyFactoryBean.getClientProxy(
                SubscriberManagerService.class, new StaticEndpointLocator(RunningProgram.url("/services/SubscriberManagerService")));

        final FindUserFromUserNameRequestDocument byName = FindUserFromUserNameRequestDocument.Factory.newInstance();
        byName.addNewFindUserFromUserNameRequest().setUserName("kim");
        final WUser kim = subscribers.findUserFromUserName(byName).getFindUserFromUserNameResponse().getUser();
        assertEquals(ids[0], kim.getId());
        assertEquals("kim", kim.getUserName());
        assertEquals("111", kim.getHomeNumber());
        assertEquals("222", kim.getMobileNumber());
        // Index 0 of the organizations and of the roles is read because the user was given exactly
        // one role in one organization.
        assertEquals(ids[1], kim.getOrganizationsArray(0).getId());
        assertTrue(kim.getRoleArray(0).getAdministrator());
        // The same request document is reused with an unknown name; the response then comes back
        // without a user element rather than failing, which isSetUser tells apart.
        byName.getFindUserFromUserNameRequest().setUserName("nobody");
        assertFalse(subscribers.findUserFromUserName(byName).getFindUserFromUserNameResponse().isSetUser());

        final FindUserFromEmailRequestDocument byEmail = FindUserFromEmailRequestDocument.Factory.newInstance();
        byEmail.addNewFindUserFromEmailRequest().setEmailAddress("kim@example.org");
        assertEquals(ids[0], subscribers.findUserFromEmail(byEmail).getFindUserFromEmailResponse().getUser().getId());

        final GetOrganizationRequestDocument orgById = GetOrganizationRequestDocument.Factory.newInstance();
        orgById.addNewGetOrganizationRequest().setId(ids[1]);
        final WOrganization org = subscribers.getOrganization(orgById).getGetOrganizationResponse().getOrganization();
        assertEquals("Kilo Inc", org.getName());
        // The organization lists the admin user as its first member.
        assertEquals(ids[0], org.getUsersArray(0).getId());

        final AddSubscriberAttributeRequestDocument add = AddSubscriberAttributeRequestDocument.Factory.newInstance();
        final AddSubscriberAttributeRequest attribute = add.addNewAddSubscriberAttributeRequest();
        attribute.setSubscriberId(ids[0]);
        attribute.setResourceId("urn:kilo");
        attribute.setValue("v1");
        // Only the resource id of the returned attribute is checked here; its value is checked
        // below, after a new read.
        assertEquals("urn:kilo", subscribers.addAttribute(add).getAddSubscriberAttributeResponse().getAttribute().getResourceId());
        // Closed again before reading the user back, so the read does not reuse the sessions open
        // while the attribute was added.
        AdapterObjectSessions.closeAllSessions();
        final GetUserRequestDocument byId = GetUserRequestDocument.Factory.newInstance();
        byId.addNewGetUserRequest().setId(ids[0]);
        final WSubscriberAttribute[] attributes = subscribers.getUser(byId).getGetUserResponse().getUser().getSubscriberAttributeArray();
        // Exactly one attribute: the single add produced one entry, and it carries the value sent.
        assertEquals(1, attributes.length);
        assertEquals("v1", attributes[0].getValue());
    }
}

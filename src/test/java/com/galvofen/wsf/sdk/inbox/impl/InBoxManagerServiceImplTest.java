/*
 * Exercises the inbox SOAP service end to end through a client proxy, with two users made through
 * the program's client API. Messages are created by user name but read and deleted by user id.
 * Reads go through the page helper, which sorts by message text, so the expected lists are in
 * alphabetical order. The single test builds on its own earlier steps: each assertion counts on
 * the messages left by the steps before it. The failure cases come back from the proxy wrapped in
 * UndeclaredThrowableException.
 */
package com.galvofen.wsf.sdk.inbox.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.inbox.orm.InboxMessageDAO;
import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersRequest;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessageForUsersRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WCreateMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToRequest;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesPriorToRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WDeleteMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesRequest;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesRequestDocument;
import com.galvofen.wsf.schema.sdk.inbox.WGetMessagesResponse;
import com.galvofen.wsf.schema.sdk.inbox.WInBoxMessage;
import com.galvofen.wsf.sdk.inbox.remote.InBoxManagerService;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * The inbox of users ivy and jay (made through the client API fabric.clientAccess) through
 * the program's SOAP service InBoxManagerService: messages created for users named by user name,
 * a user's inbox read page by page, messages deleted by id and by age.
 */
public class InBoxManagerServiceImplTest {

    /**
     * Set at the start of the test; page reads it, so page can only be called after that.
     */
    private InBoxManagerService _inbox;

    @Test
    public void createsPagesAndDeletesAUsersMessages() throws Exception {
        _inbox = (InBoxManagerService) ServiceProxyFactoryBean.getClientProxy(
                InBoxManagerService.class, new StaticEndpointLocator(RunningProgram.url("/services/InBoxManagerService")));
        final UserAdmin users = ((ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess")).getUserAdmin();
        users.saveUser(users.newUser("ivy"));
        users.saveUser(users.newUser("jay"));
        // These ids, not the user names, are what reads and deletes take.
        final String ivy = users.findUserFromUsername("ivy").getId();
        final String jay = users.findUserFromUsername("jay").getId();

        // one message for several users: a message of its own for each
        final WCreateMessageForUsersRequestDocument forUsers = WCreateMessageForUsersRequestDocument.Factory.newInstance();
        final WCreateMessageForUsersRequest request = forUsers.addNewCreateMessageForUsersRequest();
        request.setUsersArray(new String[] {"ivy", "jay"});
        request.addNewMessage().setMessage("hello all");
        // Each named user gets a copy, so jay ends up with exactly this one message and ivy with
        // it plus "one" and "two".
        _inbox.saveMesssageForUsers(forUsers);
        _inbox.saveMessages(create("ivy", "one", "ivy", "two"));
        assertEquals(Arrays.asList("hello all"), texts(page(jay, 0, 10).getMessagesArray()));

        // ivy's inbox two at a time, each page from where the last one ended
        final List read = new ArrayList();
        // Two of ivy's three messages come back, while the total still counts all three.
        WGetMessagesResponse page = page(ivy, 0, 2);
        read.addAll(texts(page.getMessagesArray()));
        assertEquals(3, page.getTotalMessages());
        // Starting at the index the last page reports fetches the rest without gaps or repeats,
        // ending at index 3.
        page = page(ivy, page.getCurrentIndex(), 2);
        read.addAll(texts(page.getMessagesArray()));
        assertEquals(Arrays.asList("hello all", "one", "two"), read);
        assertEquals(3, page.getCurrentIndex());

        final WDeleteMessagesRequestDocument delete = WDeleteMessagesRequestDocument.Factory.newInstance();
        // Index 1 in text order is "one"; the message is sent back as it was read, which is how
        // the service knows which one to delete.
        delete.addNewDeleteMessagesRequest().setMessagesArray(new WInBoxMessage[] {page(ivy, 1, 1).getMessagesArray(0)});
        _inbox.deleteMessages(delete);
        assertEquals(Arrays.asList("hello all", "two"), texts(page(ivy, 0, 10).getMessagesArray()));

        // a message of ten days ago, deleted as older than five days
        final InboxMessageDAO dao = (InboxMessageDAO) RunningProgram.bean("inbox.messageDao");
        final InboxMessage old = dao.newInboxMessage();
        old.setOwner(ivy);
        old.setMessage("old");
        // Ten days is 864,000,000 ms before now.
        old.setDate(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));
        // Written through the DAO bean so that its date can be set ten days back.
        dao.save(old);
        final WDeleteMessagesPriorToRequestDocument prior = WDeleteMessagesPriorToRequestDocument.Factory.newInstance();
        final WDeleteMessagesPriorToRequest olderThan = prior.addNewDeleteMessagesPriorToRequest();
        olderThan.setUserId(ivy);
        olderThan.setDays(5);
        // With a five-day cut-off only "old" goes; the messages made moments ago stay.
        _inbox.deleteMessagesPriorTo(prior);
        assertEquals(Arrays.asList("hello all", "two"), texts(page(ivy, 0, 10).getMessagesArray()));

        // messages are created for user names of the catalog only, and nothing of the batch is kept
        final String[] refused = {"nobody", ivy};
        final String[] reasons = {"No such user with User Id: nobody", "User Id must be the username, not the user's Id."};
        // The first batch names an unknown user name and the second passes ivy's id where a user
        // name is expected; each batch also holds a valid message for jay.
        for (int i = 0; i < refused.length; i++) {
            try {
                _inbox.saveMessages(create("jay", "three", refused[i], "four"));
                fail(refused[i]);
            } catch (UndeclaredThrowableException e) {
                assertEquals(reasons[i], e.getCause().getMessage());
            }
        }
        // jay still has only "hello all", so "three" was kept from neither refused batch.
        assertEquals(1, page(jay, 0, 10).getTotalMessages());

        // a stored message is not created again for other users: its owner keeps it
        final WCreateMessageForUsersRequest stored = forUsers.getCreateMessageForUsersRequest();
        stored.setUsersArray(new String[] {"ivy"});
        stored.setMessage(page(jay, 0, 10).getMessagesArray(0));
        try {
            _inbox.saveMesssageForUsers(forUsers);
            fail("a stored message created again");
        } catch (UndeclaredThrowableException e) {
            assertEquals("At least one of the messages being created has already been persisted.", e.getCause().getMessage());
        }
        // The refused request leaves jay's message where it was.
        assertEquals(Arrays.asList("hello all"), texts(page(jay, 0, 10).getMessagesArray()));
    }

    /** @return a request to create messages, given as user name, text, user name, text ... */
    private static WCreateMessagesRequestDocument create(String... userAndText) {
        // Arguments come in pairs of user name and text, so their count must be even; an odd count
        // runs past the array's end.
        final WCreateMessagesRequestDocument doc = WCreateMessagesRequestDocument.Factory.newInstance();
        doc.addNewCreateMessagesRequest();
        for (int i = 0; i < userAndText.length; i += 2) {
            final WInBoxMessage m = doc.getCreateMessagesRequest().addNewMessages();
            m.setUserId(userAndText[i]);
            m.setMessage(userAndText[i + 1]);
        }
        return doc;
    }

    private WGetMessagesResponse page(String userId, int begin, int max) {
        final WGetMessagesRequestDocument doc = WGetMessagesRequestDocument.Factory.newInstance();
        final WGetMessagesRequest get = doc.addNewGetMessagesRequest();
        get.setUserId(userId);
        get.setBeginIndex(begin);
        get.setMaxMessages(max);
        // Sorting by text makes the order of every page fixed and independent of insertion order.
        get.setSortBy("message ASC");
        return _inbox.getMessages(doc).getGetMessagesResponse();
    }

    private static List texts(WInBoxMessage[] messages) {
        // Keeps the response's order, so list comparisons check the sort as well.
        final List texts = new ArrayList();
        for (WInBoxMessage m : messages) {
            texts.add(m.getMessage());
        }
        return texts;
    }
}

/*
 * Exercises the program's InboxAdmin bean on stored messages: one template saved for several
 * users, single messages saved, messages older than a number of days deleted, and inboxes read in
 * a chosen order. Each test uses its own user ids, so it reads only the messages it saved itself.
 * The texts helpers reduce an inbox read to the list of message texts in the order returned.
 */
package com.galvofen.wsf.inbox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/**
 * The inbox of users zoe and zak through the program's InboxAdmin (bean inbox.admin):
 * messages saved, read in an order and deleted by age, in the table w_inbox_message.
 */
public class InboxAdminWrapperTest {

    /**
     * Looked up once per test instance, and JUnit creates a new instance for each test method.
     */
    private final InboxAdmin _admin = (InboxAdmin) RunningProgram.bean("inbox.admin");

    @Test
    public void savesReadsAndDeletesOldMessages() {
        final InboxMessage notice = _admin.newMessage();
        notice.setFrom("admin");
        notice.setMessage("notice");
        // One template saved for both users; each inbox then holds a message with the text notice.
        _admin.saveMessages(new String[] {"zoe", "zak"}, notice);
        final InboxMessage old = _admin.newMessage();
        old.setUserId("zoe");
        old.setMessage("old");
        old.setCreated(Calendar.getInstance());
        // Back-dates the creation by ten days, so the five-day delete below removes it while
        // notice, created now, stays.
        old.getCreated().add(Calendar.DATE, -10);
        _admin.saveMessage(old);
        // Date-descending order puts notice, created now, before old, created ten days ago.
        assertEquals(Arrays.asList("notice", "old"), texts("zoe"));
        assertEquals(Arrays.asList("notice"), texts("zak"));

        _admin.deleteInboxContents("zoe", 5);
        assertEquals(Arrays.asList("notice"), texts("zoe"));

        // a batch holding a stored message saves none of its messages
        final InboxMessage more = (InboxMessage) notice.clone();
        more.setUserId("zak");
        try {
            // The second element is zoe's notice read back from the store, so it is already
            // persisted and the whole batch fails.
            _admin.saveMessages(new InboxMessage[] {more, _admin.getInboxContents("zoe", MessageOrdering.ORDER_BY_DATE_DESC)[0]});
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("At least one of the messages being created has already been persisted.", e.getMessage());
        }
        // zak still has one message, so the unsaved clone was not written either.
        assertEquals(Arrays.asList("notice"), texts("zak"));
    }

    /** An old message behind more recent messages than one read returns is deleted too. */
    @Test
    public void deletesOldMessagesBehindManyRecentOnes() {
        final InboxMessage old = _admin.newMessage();
        old.setUserId("zia");
        old.setMessage("old");
        old.setCreated(Calendar.getInstance());
        old.getCreated().add(Calendar.DATE, -10);
        _admin.saveMessage(old);
        final InboxMessage recent = _admin.newMessage();
        recent.setMessage("recent");
        final String[] users = new String[60];
        Arrays.fill(users, "zia");
        // Sixty messages for zia, all newer than the ten-day-old message saved above.
        _admin.saveMessages(users, recent);

        _admin.deleteInboxContents("zia", 5);
        // Read ascending by date, the old message would come first had it survived the delete.
        assertEquals("recent", texts("zia", MessageOrdering.ORDER_BY_DATE_ASC).get(0));
    }

    /** A sort naming only its field sorts ascending by it. */
    @Test
    public void readsInAnOrderNamingOnlyTheField() {
        for (String text : new String[] {"beta", "alpha"}) {
            final InboxMessage message = _admin.newMessage();
            message.setFrom("admin");
            message.setMessage(text);
            _admin.saveMessages(new String[] {"zed"}, message);
        }
        // beta was saved before alpha, so date order would put beta first; alpha first shows the
        // sort is by message text, ascending.
        assertEquals(Arrays.asList("alpha", "beta"), texts("zed", new MessageOrdering("message")));
    }

    private List texts(String user) {
        return texts(user, MessageOrdering.ORDER_BY_DATE_DESC);
    }

    /**
     * Keeps the order getInboxContents returns.
     */
    private List texts(String user, MessageOrdering ordering) {
        final List texts = new ArrayList();
        final InboxMessage[] messages = _admin.getInboxContents(user, ordering);
        for (int i = 0; i < messages.length; i++) {
            texts.add(messages[i].getMessage());
        }
        return texts;
    }
}

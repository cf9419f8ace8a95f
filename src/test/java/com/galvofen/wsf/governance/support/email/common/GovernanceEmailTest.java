/*
 * Drives the running program's governance mail support and checks what a GreenMail server
 * receives. One server is started before the tests and stopped after them, and each test picks out
 * its own messages by recipient address through messagesTo. The first two tests go through the
 * gov.emailSupport bean. The third builds a status email directly on the portal's mail plugin to
 * see how an unparseable entry in the address list is handled.
 */
package com.galvofen.wsf.governance.support.email.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.governance.support.email.templates.ChangelistStatusUpdatedEmail;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The governance e-mails of the running program: one message to each address of the
 * comma-separated list, through the portal's mail plugin and templates, to a GreenMail server.
 */
public class GovernanceEmailTest {

    /**
     * Shared by every test; it is set in startMailServer and stopped in stopMailServer.
     */
    private static GreenMail mail;

    @BeforeClass
    public static void startMailServer() throws Exception {
        mail = RunningProgram.startMailServer();
    }

    @AfterClass
    public static void stopMailServer() {
        mail.stop();
    }

    /** The messages received for the address. */
    private static List messagesTo(String address) throws Exception {
        final List found = new ArrayList();
        final MimeMessage[] all = mail.getReceivedMessages();
        for (int i = 0; i < all.length; i++) {
            // Matches on the first TO recipient only, then requires the message to carry no other
            // recipient at all, so a single message sent to the whole list would fail here rather
            // than be counted.
            if (address.equals(all[i].getRecipients(Message.RecipientType.TO)[0].toString())) {
                assertEquals(1, all[i].getAllRecipients().length);
                found.add(all[i]);
            }
        }
        // The list keeps the order getReceivedMessages returns;
        // publishedStatusTellsOfTheRepository reads index 0 and 1 as the first and second message
        // sent.
        return found;
    }

    @Test
    public void newChangelistMailedToEachAddress() throws Exception {
        final EmailSupport support = (EmailSupport) RunningProgram.bean("gov.emailSupport");
        // Both addresses arrive as one comma-separated string; the id 7 becomes the CL-7 checked
        // in subject and body.
        support.sendNewChangelistFromSCSEmail("gov1@example.org,gov2@example.org", "jdoe", "Submitted",
                "New services", new Date(), "7", "http://localhost/fabric");
        // Waits up to five seconds for two messages before reading them.
        assertTrue(mail.waitForIncomingEmail(5000, 2));
        // gov1 and gov2 must each get exactly one message, with the same subject and body.
        for (int i = 1; i <= 2; i++) {
            final List got = messagesTo("gov" + i + "@example.org");
            assertEquals(1, got.size());
            final MimeMessage m = (MimeMessage) got.get(0);
            assertEquals("[Fabric] Changelist Submitted: CL-7 - New services", m.getSubject());
            final String body = GreenMailUtil.getBody(m);
            assertTrue(body, body.startsWith("jdoe submitted CL-7 on "));
            assertTrue(body, body.contains("Description: New services"));
            assertTrue(body, body.contains("http://localhost/fabric"));
        }
    }

    @Test
    public void publishedStatusTellsOfTheRepository() throws Exception {
        final EmailSupport support = (EmailSupport) RunningProgram.bean("gov.emailSupport");
        // Published and Rejected below produce differently worded bodies, both sent to the same
        // owner address.
        support.sendChangelistStatusUpdatedEmail("owner@example.org", "jdoe", "Published", "New services",
                new Date(), "8", "http://localhost/fabric");
        support.sendChangelistStatusUpdatedEmail("owner@example.org", "jdoe", "Rejected", "Old services",
                new Date(), "9", "http://localhost/fabric");
        assertTrue(mail.waitForIncomingEmail(5000, 2));
        final List got = messagesTo("owner@example.org");
        assertEquals(2, got.size());
        final MimeMessage published = (MimeMessage) got.get(0);
        assertEquals("[Fabric] Changelist Published: CL-8 - New services", published.getSubject());
        assertTrue(GreenMailUtil.getBody(published).startsWith("CL-8 published to Business Services Repository on "));
        final MimeMessage rejected = (MimeMessage) got.get(1);
        assertTrue(GreenMailUtil.getBody(rejected).startsWith("CL-9 rejected on "));
    }

    @Test
    public void addressThatFailsLeavesTheOthersSent() throws Exception {
        final ChangelistStatusUpdatedEmail email =
                new ChangelistStatusUpdatedEmail((EmailPlugin) RunningProgram.bean("portal.emailPlugin"));
        // The first entry cannot be parsed as an address, so send reports false, yet the entry
        // after it is still mailed.
        email.setToAddress("<unclosed@example.org,after@example.org");
        email.setStatus("Approved");
        email.setGovGeneratedchangeListID("10");
        assertFalse(email.send());
        assertTrue(mail.waitForIncomingEmail(5000, 1));
        assertEquals(1, messagesTo("after@example.org").size());

        // With a blank list there is no address to send to, and send again reports false.
        email.setToAddress(" ");
        assertFalse(email.send());
    }
}

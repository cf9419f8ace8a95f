package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.service.daohelpers.CommonServiceHelper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;
import javax.servlet.http.HttpServletRequest;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.request.RequestContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.cms.ChangeManagementSystem;

/**
 * The governance portal (library "gov") over HTTP, logged in as the portal's administrator,
 * who sets its e-mail address and a new password at its first log-in. Mail goes to GreenMail; the
 * external change management system is its stand-in.
 */
public class GovernancePortalTest {

    /**
     * Mail server from RunningProgram; only forgottenPasswordMailed reads its messages, and stop()
     * shuts it down.
     */
    private static GreenMail _mail;
    private static PortalBrowser _admin;
    /**
     * Its URL, returned by start(), becomes the value of governance.externalCMS.url.
     */
    private static ChangeManagementSystem _cms;

    @BeforeClass
    public static void portal() throws Exception {
        _mail = RunningProgram.startMailServer();
        _cms = new ChangeManagementSystem();
        // Both properties are set before the administrator's first log-in, so they are in place
        // before any request this class makes.
        System.setProperty("governance.externalCMS.enabled", "true");
        System.setProperty("governance.externalCMS.url", _cms.start());

        _admin = administrator();
    }

    /** @return the administrator logged in for the first time, its e-mail address and new password set. */
    static PortalBrowser administrator() throws Exception {
        // The first log-in with admin/admin leads to setupForm, which takes the e-mail address and
        // the new password.
        final PortalBrowser admin = new PortalBrowser().logIn("admin", "admin");
        final Map<String, String> setup = new HashMap<String, String>();
        setup.put("emailAddress", "admin@example.org");
        setup.put("password", "s3cret");
        setup.put("confirmPassword", "s3cret");
        admin.submit("setupForm", setup);
        // The "Governance Manager" text confirms that the setup form was accepted.
        assertTrue(admin.page(), admin.page().contains("Governance Manager"));
        return admin;
    }

    @AfterClass
    public static void stop() {
        _mail.stop();
        _cms.stop();
    }

    /** @return what the call answers in a thread of its own (this thread's model reads stay at their first version). */
    private static <T> T fresh(Callable<T> call) throws Exception {
        // Each call gets a new single-thread executor, and get() blocks until the call ends; an
        // exception thrown by the call comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * The object's local name is "App" plus the description's hashCode, which can be negative (for
     * example "App-123"), so the two descriptions of the workflow test give different URIs as long
     * as their hash codes differ.
     */
    private static String changeList(String submitter, String description) {
        return "<cl:changeList xmlns:cl=\"http://schemas.zalrodex.com/wsf/2005/10/changelist\">"
                + "<cl:shortDescription>" + description + "</cl:shortDescription>"
                + "<cl:submission><cl:submitter>" + submitter + "</cl:submitter>"
                + "<cl:submissionDate>2024-01-02T10:00:00Z</cl:submissionDate><cl:baseCatalogVersion>0</cl:baseCatalogVersion></cl:submission>"
                + "<cl:changeDetail><cl:changeType>Add</cl:changeType><cl:firstClassObject>"
                + "<cl:typeUri>http://www.zalrodex.com/2005/10/catalog/service#Application</cl:typeUri>"
                + "<cl:uri>http://example.org/gov-inst#App" + description.hashCode() + "</cl:uri><cl:label>App</cl:label></cl:firstClassObject>"
                + "<cl:namespace uri=\"http://example.org/gov-inst#\"><cl:subject localName=\"App" + description.hashCode() + "\">"
                + "<cl:add uri=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#type\" reference=\"http://www.zalrodex.com/2005/10/catalog/service#Application\"/>"
                + "<cl:add uri=\"http://www.w3.org/2000/01/rdf-schema#label\" datatype=\"http://www.w3.org/2001/XMLSchema#string\">App</cl:add>"
                + "</cl:subject></cl:namespace></cl:changeDetail></cl:changeList>";
    }

    /**
     * Posts the text as the file changelist.xml together with the submitUpload button; the page
     * that answers is left open for the caller's checks.
     */
    private static void upload(String xml) throws Exception {
        _admin.get("/app?page=gov:SubmitPublication&service=page");
        _admin.submitFile("uploadForm", Collections.singletonMap("submitUpload", "Upload"), "publicationUploadFile", "changelist.xml",
                xml.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The lazy group with \s* on both sides trims whitespace, and DOTALL lets a match cross line
     * breaks; only the first match counts, so "<td id=\"status\"> Approved </td>" gives
     * "Approved". A missing match fails the test, with the page as the message.
     */
    static String between(String page, String open, String close) {
        final Matcher m = Pattern.compile(Pattern.quote(open) + "\\s*(.*?)\\s*" + Pattern.quote(close), Pattern.DOTALL).matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    private static String status() {
        return between(_admin.page(), "<td id=\"status\">", "</td>");
    }

    /**
     * Only the button's name is set, with the value "x", so the submit acts as a press of that
     * button.
     */
    private static void click(String form, String button) throws Exception {
        final Map<String, String> values = new HashMap<String, String>();
        values.put(button, "x");
        _admin.submit(form, values);
    }

    /** Opens the details of the change list described so, found by a search of all statuses. */
    private static void details(String description) throws Exception {
        // The search results and each details page replace the browser's page, so the method ends
        // with either the matching details page open or an error.
        _admin.get("/app?page=gov:PublicationVisibilityPage&service=page");
        final Map<String, String> search = new HashMap<String, String>();
        // All five status boxes are checked, so change lists in any status are found.
        for (String box : new String[] {"Checkbox", "Checkbox_0", "Checkbox_1", "Checkbox_2", "Checkbox_3"}) {
            search.put(box, "on");
        }
        search.put("submitSearch", "Search");
        _admin.submit("searchForm", search);
        // The result page is kept here because each get below replaces _admin.page().
        final String rows = _admin.page();
        final Matcher row = Pattern.compile("<a [^>]*class=\"changelist\"[^>]*>(\\d+)</a>").matcher(rows);
        while (row.find()) {
            // Takes the href out of the matched anchor and turns &amp; back into &, then opens the
            // details of that row; the rows are tried in page order.
            _admin.get(row.group().replaceAll("^.*href=\"([^\"]*)\".*$", "$1").replace("&amp;", "&"));
            if (_admin.page().contains(description)) {
                return;
            }
        }
        throw new AssertionError(description + " not found in " + rows);
    }

    /**
     * Change lists uploaded (an invalid file refused), searched, viewed and downloaded,
     * approved and published, sent to the external system and rejected; their history and its downloads.
     */
    @Test
    public void changeListThroughTheWorkflow() throws Exception {
        // The invalid file goes first, so its refusal message is checked before any valid change
        // list exists.
        upload("not a change list");
        assertTrue(_admin.page(), _admin.page().contains("Attempt to upload invalid Change List file"));
        upload(changeList("admin", "first change"));
        upload(changeList("admin", "second change"));

        details("first change");
        assertEquals("Submitted", status());
        final String id = between(_admin.page(), "<td id=\"changeListId\">", "</td>");
        // Approve and then Publish are pressed on the open details page, and the status is checked
        // after each step.
        click("detailsForm", "submitApprove");
        assertEquals(_admin.page(), "Approved", status());
        click("detailsForm", "submitPublish");
        assertEquals(_admin.page(), "Published", status());
        click("detailsForm", "submitViewChangeList");
        assertTrue(_admin.page(), _admin.page().contains("first change"));
        click("viewForm", "submitDownload");
        assertTrue(_admin.page(), _admin.page().contains("<cl:shortDescription>first change"));

        details("second change");
        // The second list goes to the external system, where it becomes Pending, and is then
        // rejected from there.
        click("detailsForm", "submitSendForApproval");
        assertEquals(_admin.page(), "Pending", status());
        click("detailsForm", "submitReject");
        assertEquals(_admin.page(), "Rejected", status());

        _admin.get("/app?page=gov:PublicationVisibilityPage&service=page");
        click("searchForm", "submitReport");
        assertTrue(_admin.page(), _admin.page().contains("first change") && _admin.page().contains("second change"));

        _admin.get("/app?page=gov:TransactionHistoryPage&service=page");
        // The history form is submitted with no values, and the first download link of the result
        // is then fetched.
        _admin.submit("historyForm", new HashMap<String, String>());
        _admin.get(_admin.link("class=\"download\""));
        assertEquals(200, _admin.status());
    }

    /**
     * The notification preferences are kept as the user's attribute and the service is set up;
     * the search page's link shows them as stored.
     */
    @Test
    public void notificationPreferences() throws Exception {
        _admin.get("/app?page=Home&service=page");
        _admin.get(_admin.link("PublicationVisibility\" class=\"provision\""));
        final Map<String, String> preferences = new HashMap<String, String>();
        // notifyEmail is given a null value; the later checks expect e-mail notification off and
        // notifyCSUsersEmail still checked.
        preferences.put("notifyEmail", null);
        _admin.submit("provisioningForm", preferences);
        assertFalse(_admin.page(), _admin.page().contains("PublicationVisibility\" class=\"provision\""));
        // Read in a thread of its own, so the check sees the stored attribute and not this
        // thread's first model version.
        assertFalse(fresh(new Callable<Boolean>() {
            public Boolean call() {
                final CommonServiceHelper helper = (CommonServiceHelper) RunningProgram.bean("gov.commonServiceHelper");
                return helper.isEmailProv(((UserAdmin) RunningProgram.bean("wsf.userAdmin")).findUserFromUsername("admin"));
            }
        }));
        _admin.get("/app?page=gov:PublicationVisibilityPage&service=page");
        _admin.get(_admin.link("Notification preferences"));
        final String form = _admin.form("provisioningForm");
        assertTrue(form, form.contains("name=\"notifyCSUsersEmail\" checked") && !form.contains("name=\"notifyEmail\" checked"));
    }

    /** A forgotten password is replaced and mailed to the user; an unknown user gets none. */
    @Test
    public void forgottenPasswordMailed() throws Exception {
        final GovernanceSuite suite = (GovernanceSuite) RunningProgram.bean("portal.govSuite");
        // A proxy that answers getRequestURL with the program's /app URL; every other method
        // answers null.
        final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getRequestURL".equals(method.getName()) ? new StringBuffer(RunningProgram.url("/app")) : null;
                    }
                });
        final RequestContext context = new RequestContext(request, null);
        final IRequestCycle cycle = (IRequestCycle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IRequestCycle.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getRequestContext".equals(method.getName()) ? context : null;
                    }
                });
        // The unknown user is tried first and must get false; the wait then needs at least one
        // mail within 10 seconds.
        assertFalse(suite.forgotPassword("nobody", cycle));
        assertTrue(suite.forgotPassword("admin", cycle));
        assertTrue(_mail.waitForIncomingEmail(10000, 1));
        // The last message received is taken, because the server can hold earlier mail.
        final MimeMessage mail = _mail.getReceivedMessages()[_mail.getReceivedMessages().length - 1];
        assertEquals("admin@example.org", mail.getAllRecipients()[0].toString());
        final String body = GreenMailUtil.getBody(mail);
        assertTrue(body, body.contains(RunningProgram.url("/app")));
        // The new password is the text between "for one:" and "It is"; a fresh browser logs in
        // with it and expects status 200.
        final String password = between(body, "for one:", "It is").trim();
        assertTrue(new PortalBrowser().logIn("admin", password).status() == 200);
    }
}

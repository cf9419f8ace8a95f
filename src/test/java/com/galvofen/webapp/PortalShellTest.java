package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galvofen.webapp.PortalBrowser.values;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.webapp.web.Column;
import com.galvofen.webapp.web.InboxSetting;
import com.galvofen.webapp.web.model.lists.OgnlEqual;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.web.pages.MetaServicePage;
import com.galvofen.webapp.web.pages.shell.Subscribe;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.subscriber.AttributeAdmin;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.inbox.api.InboxAdmin;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

/**
 * The portal shell and its locale over HTTP: log-in through the realm,
 * the first-login pages, one session a user, the left menu of the user's subscribed services and
 * the Subscribe page, inbox settings, the user's time zone and the request's locale, and the mails
 * of new users and forgotten passwords, received by GreenMail.
 */
public class PortalShellTest {

    private static final String SERVICES = "http://www.zalrodex.com/2005/10/catalog/service-inst#";
    private static final String SYSTEM = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    private static GreenMail _mail;

    @BeforeClass
    public static void startMail() {
        _mail = RunningProgram.startMailServer();
    }

    /** The test's own reads of the catalog leave no session on its thread for the next test. */
    @After
    public void closeSessions() {
        AdapterObjectSessions.closeAllSessions();
    }

    @AfterClass
    public static void stopMail() {
        _mail.stop();
    }

    /** The administrator's first log-in, its menu and its new password. */
    @Test
    public void administratorSetsUpAtFirstLogInAndSeesBothSuites() throws Exception {
        final PortalBrowser admin = new PortalBrowser().logIn("admin", "admin");
        assertPage("InitialSetupPage", admin);
        // the menu of the suites the administrator is subscribed to, and the page's help
        assertTrue(all("<span class=\"appname\">([^<]*)<", admin).containsAll(Arrays.asList("Catalog Viewer", "Subscriber Manager")));
        assertTrue(services(admin).containsAll(Arrays.asList("Manage Namespaces", "Search Catalog", "Upload Schema",
                "Manage Enrollments", "Manage Subscribers", "Manage Subscriptions")));
        // the menu's icons, those of the governance and performance managers among them, are images
        final List<String> icons = all("<img [^>]*src=\"(images/[^\"]*)\"", admin);
        assertTrue(icons.toString(), icons.containsAll(Arrays.asList("images/img_app_gcc.gif", "images/spm.jpg")));
        for (String icon : icons) {
            final PortalBrowser image = new PortalBrowser().get("/" + icon);
            assertEquals(icon, 200, image.status());
            assertNotNull(icon, ImageIO.read(new ByteArrayInputStream(image.content())));
        }
        assertTrue(admin.page().contains("href=\"help/default/InitialSetupPage.htm\""));

        admin.submit("setupForm", values("emailAddress", "change_me@changeme.com"));
        assertTrue(admin.page().contains("Please give your own e-mail address."));
        admin.submit("setupForm", values("emailAddress", "admin@example.com", "password", "secret", "confirmPassword", "other"));
        assertTrue(admin.page().contains("The two passwords differ."));
        admin.submit("setupForm", values("emailAddress", "admin@example.com", "password", "secret", "confirmPassword", "secret"));
        assertPage("Home", admin);
        assertTrue(admin.page().contains("Welcome, Portal Administrator."));
        assertEquals("admin@example.com", users().findUserFromUsername("admin").getEmailAddress());
        // PortalSetup's subscriptions carry the portal channel of their service (service-inst.owl)
        for (Object sub : users().findUserFromUsername("admin").getSubscriptions()) {
            assertEquals(ServiceOntology.Classes.PORTAL_CHANNEL_URI, ((Subscription) sub).getChannel().getDeclaredType());
        }

        admin.get(admin.link("id=\"logout\""));
        assertTrue(admin.page().contains("j_security_check"));
        assertFalse(isPortalPage(new PortalBrowser().logIn("admin", "admin")));
        final PortalBrowser again = new PortalBrowser().logIn("admin", "secret");
        assertPage("Home", again);
        again.get(again.link("id=\"logout\""));
    }

    /**
     * A user made on the subscriber manager's page (the username and phone validators, tabs)
     * gets its password by mail; a forgotten password is mailed anew and the old one no longer logs in.
     * A user without subscriptions starts on the service portfolio.
     */
    @Test
    public void newUsersAndForgottenPasswordsAreMailed() throws Exception {
        user("ada", SubscriberOntology.Classes.ADMINISTRATOR_URI, "ManageSubscribers");
        final PortalBrowser ada = new PortalBrowser().logIn("ada", "pw-ada");
        assertPage("Home", ada);
        ada.get("/app?page=ssm:UserCreate&service=page");
        final Map<String, String> ned = values("fldUserId", "ned smith", "fldFirstName", "Ned", "fldLastName", "Nye",
                "fldEmailAddress", "ned@example.com", "create", "Create");
        ada.submit("createForm", ned);
        assertTrue(ada.page(), ada.page().contains("User Id cannot contain spaces."));
        ned.put("fldUserId", "ned");
        ned.put("fldWorkNumber", "555 123 4567");
        ada.submit("createForm", ned);
        assertTrue(ada.page().contains("Work Phone must be in the format of (000)000-0000, 000-000-0000, or 000.000.0000."));
        assertEquals(0, _mail.getReceivedMessages().length);
        ned.put("fldWorkNumber", "555.123.4567");
        ada.submit("createForm", ned);
        assertPage("ssm:UserDetails", ada);

        final MimeMessage created = mailTo("ned@example.com", 1);
        assertEquals("Your new user", created.getSubject());
        assertEquals("fabric@localhost", created.getFrom()[0].toString());
        final String first = password(created);
        final PortalBrowser nedsBrowser = new PortalBrowser().logIn("ned", first);
        assertPage("ServicePortfolioPage", nedsBrowser);
        assertTrue(nedsBrowser.page().contains("No service is available to you."));
        nedsBrowser.get(nedsBrowser.link("id=\"logout\""));

        ada.get(ada.link("Mail a new temporary password"));
        assertTrue(ada.page().contains("A temporary password has been emailed to ned@example.com"));
        final MimeMessage forgotten = mailTo("ned@example.com", 2);
        assertEquals("Your new password", forgotten.getSubject());
        final String second = password(forgotten);
        assertFalse(second.equals(first));
        assertTrue(users().findUserFromUsername("ned").isPasswordTemporary());
        assertFalse(isPortalPage(new PortalBrowser().logIn("ned", first)));
        assertPage("ServicePortfolioPage", new PortalBrowser().logIn("ned", second));

        // the user's pages are tabs (wlib:TabLinks); the subscriptions' organization a wlib:RefreshPropertySelection
        ada.get(ada.link(">Subscriptions<"));
        assertPage("ssm:UserSubscriptions", ada);
        assertTrue(ada.page().matches("(?s).*<li class=\"current\">\\s*<a [^>]*>Subscriptions</a>.*<select name=\"orgId\".*"));
    }

    /** One session a user; the other one ended from the second, or by logging out. */
    @Test
    public void aUserHasOneSession() throws Exception {
        user("sam", SubscriberOntology.Classes.EMPLOYEE_URI, "SearchCatalog");
        final PortalBrowser first = new PortalBrowser().logIn("sam", "pw-sam");
        assertPage("Home", first);
        final PortalBrowser second = new PortalBrowser().logIn("sam", "pw-sam");
        assertPage("AlreadyLoggedIn", second);
        second.get(second.link("id=\"logoutOther\""));
        assertPage("Home", second);
        first.get("/app?page=Home&service=page");
        assertTrue(first.page().contains("j_security_check"));

        // logging out ends the session, and the registry forgets it
        second.get(second.link("id=\"logout\""));
        assertPage("Home", new PortalBrowser().logIn("sam", "pw-sam"));
    }

    /**
     * The menu holds the applications and services the user is subscribed to; the
     * subscribe link and the service portfolio (its application a squeezed client object) lead to
     * the Subscribe page, whose choices the menu then shows; a service leads to its suite's page.
     */
    @Test
    public void menuShowsTheSubscribedServices() throws Exception {
        user("mia", SubscriberOntology.Classes.EMPLOYEE_URI, "SearchCatalog");
        final PortalBrowser mia = new PortalBrowser().logIn("mia", "pw-mia");
        assertPage("Home", mia);
        assertEquals(Arrays.asList("Catalog Viewer"), all("<span class=\"appname\">([^<]*)<", mia));
        assertEquals(Arrays.asList("Search Catalog"), services(mia));

        mia.get(mia.link(">Search Catalog<"));
        assertPage("bsc:ResourceSearchPage", mia);
        assertTrue(mia.page().matches("(?s).*<li class=\"current\">\\s*<a [^>]*>Search Catalog</a>.*"));

        mia.get(mia.link("class=\"subscribe\""));
        assertPage("Subscribe", mia);
        assertEquals(Arrays.asList("Manage Namespaces", "Search Catalog", "Upload Schema"), all("<td>([^<]*)</td>", mia));
        mia.submit("subscribeForm", values("selected", null, "selected_0", "on", "selected_1", "on"));
        assertPage("Home", mia);
        assertEquals(Arrays.asList("Search Catalog", "Upload Schema"), services(mia));

        mia.get("/app?page=ServicePortfolioPage&service=page");
        final String app = mia.link(">Subscriber Manager<");
        assertTrue(app, app.contains("sp=C"));
        mia.get(app);
        assertPage("Subscribe", mia);
        assertTrue(mia.page().contains("<title>Subscribe: Subscriber Manager</title>"));
        mia.submit("subscribeForm", values("selected_0", "on"));
        assertEquals(Arrays.asList("Catalog Viewer", "Subscriber Manager"), all("<span class=\"appname\">([^<]*)<", mia));
        assertEquals(Arrays.asList("Search Catalog", "Upload Schema", "Manage Subscribers"), services(mia));
    }

    /**
     * The inbox in the columns of the user's settings (defaults made at the first
     * visit, changed on the settings page, kept for the next visit), its dates in the user's time
     * zone.
     */
    @Test
    public void inboxShowsTheColumnsOfTheUsersSettings() throws Exception {
        final User ivy = user("ivy", SubscriberOntology.Classes.EMPLOYEE_URI, "SearchCatalog");
        final SubscriberAttribute zone = users().getUser(ivy.getId()).newAttribute(SERVICES + "FabricPortal");
        zone.setName("galvofen:timezone");
        zone.setValue("Pacific/Kiritimati");
        ((AttributeAdmin) RunningProgram.bean("wsf.attributeAdmin")).saveAttribute(zone);
        final InboxAdmin inbox = (InboxAdmin) RunningProgram.bean("inbox.admin");
        final InboxMessage message = inbox.newMessage();
        message.setUserId(ivy.getId());
        message.setFrom("ada");
        message.setMessage("hello");
        message.setCreated(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
        message.getCreated().set(2026, Calendar.JANUARY, 1, 11, 0, 0);
        inbox.saveMessage(message);
        AdapterObjectSessions.closeAllSessions();

        PortalBrowser browser = new PortalBrowser().logIn("ivy", "pw-ivy");
        assertEquals(Arrays.asList("From", "Message", "Date"), all("<th>([^<]*)</th>", browser));
        // 11:00 UTC is the next day at UTC+14
        assertEquals(Arrays.asList("ada", "hello", "01/02/26"), all("<td>([^<]*)</td>", browser));
        assertEquals(3, users().getUser(ivy.getId()).getAttributes(InboxSetting.WSF_INBOX_SETTINGS_SERVICE_KEY).size());

        browser.get(browser.link(">Inbox settings<"));
        assertPage("InboxSettings", browser);
        // a position that is not a number: its error shown, nothing saved
        browser.submit("settingsForm", values("visible", null, "position", "abc", "position_0", "2", "position_1", "1"));
        assertTrue(browser.page(), browser.page().contains("From position must be a numeric value."));
        browser.get("/app?page=Home&service=page");
        assertEquals(Arrays.asList("From", "Message", "Date"), all("<th>([^<]*)</th>", browser));
        browser.get(browser.link(">Inbox settings<"));
        browser.submit("settingsForm", values("visible", null, "position", "5", "position_0", "2", "position_1", "1"));
        assertPage("Home", browser);
        assertEquals(Arrays.asList("Date", "Message"), all("<th>([^<]*)</th>", browser));
        assertEquals(Arrays.asList("01/02/26", "hello"), all("<td>([^<]*)</td>", browser));

        browser.get(browser.link("id=\"logout\""));
        browser = new PortalBrowser().logIn("ivy", "pw-ivy");
        assertEquals(Arrays.asList("Date", "Message"), all("<th>([^<]*)</th>", browser));
    }

    /** The log-in time on Home in the locale of the request (the browser's languages). */
    @Test
    public void homeShowsTimesInTheLocaleOfTheRequest() throws Exception {
        user("leo", SubscriberOntology.Classes.EMPLOYEE_URI, "SearchCatalog");
        final PortalBrowser german = new PortalBrowser().language("de-DE").logIn("leo", "pw-leo");
        assertTrue(loginTime(german), loginTime(german).matches("\\d{2}\\.\\d{2}\\.\\d{4},? \\d{2}:\\d{2}:\\d{2}"));
        german.get(german.link("id=\"logout\""));
        final PortalBrowser english = new PortalBrowser().language("en-US").logIn("leo", "pw-leo");
        assertTrue(loginTime(english), loginTime(english).matches("[A-Z][a-z]{2} \\d{1,2}, \\d{4},? \\d{1,2}:\\d{2}:\\d{2}.[AP]M"));
    }

    /** Lists sorted and matched by OGNL expressions over their elements. */
    @Test
    public void ognlSortsAndMatchesLists() {
        final Column from = new Column(2, "from", "From", true);
        final Column message = new Column(0, "message", "Message", false);
        final Column date = new Column(1, "date", "Date", true);
        final List<Column> columns = new ArrayList<Column>(Arrays.asList(from, message, date));
        OgnlSorter.sort(columns, "displayName", false);
        assertEquals(Arrays.asList(message, from, date), columns);
        OgnlSorter.sort(columns, "visible", "position");
        assertEquals(Arrays.asList(message, date, from), columns);
        final List<Column> chosen = Arrays.asList(new Column(9, "date", "Date", false));
        assertEquals(Collections.singletonList(date), OgnlEqual.getSubset(columns, chosen, "name"));
        assertEquals(Arrays.asList(message, from), OgnlEqual.remaining(columns, chosen, "name"));
    }

    /** A provisionable service page built from its id alone has nothing to run and provisions without failing. */
    @Test
    public void aServicePageWithoutACallbackProvisions() {
        final MetaServicePage page = new MetaServicePage("t019:ProvisionablePage");
        assertTrue(page.isProvisionable());
        page.provision(null, null);
    }

    /**
     * A user of the system organization with the role, subscribed to the named portal services (the
     * organization is enrolled in all of them), password "pw-" + name.
     */
    private static User user(final String name, final java.net.URI roleType, final String... services) {
        final UserAdmin users = users();
        final AuthorizationAdmin auth = (AuthorizationAdmin) RunningProgram.bean("wsf.authorizationAdmin");
        final TransactionAdmin tx = (TransactionAdmin) RunningProgram.bean("wsf.transactionAdmin");
        try {
            tx.execute(new Runnable() {
                public void run() {
                    final User user = users.newUser(name);
                    user.setFirstName(name);
                    user.setLastName("Tester");
                    user.setEmailAddress(name + "@example.com");
                    users.saveUser(user);
                    ((PasswordAdmin) RunningProgram.bean("wsf.passwordAdmin")).savePassword(user.getId(), "pw-" + name, false);
                    auth.grantUserRole(user.getId(), SYSTEM, roleType);
                }
            });
            tx.execute(new Runnable() {
                public void run() {
                    final User user = users.findUserFromUsername(name);
                    final Role role = (Role) user.getRoles().iterator().next();
                    for (Iterator i = user.getEnrollments().iterator(); i.hasNext();) {
                        final Enrollment enrollment = (Enrollment) i.next();
                        if (Arrays.asList(services).contains(enrollment.getService().getId().substring(SERVICES.length()))) {
                            Subscribe.subscribe(auth, enrollment, user, role);
                        }
                    }
                }
            });
            return users.findUserFromUsername(name);
        } finally {
            AdapterObjectSessions.closeAllSessions();
        }
    }

    private static UserAdmin users() {
        return (UserAdmin) RunningProgram.bean("wsf.userAdmin");
    }

    private static void assertPage(String page, PortalBrowser browser) {
        assertTrue("not " + page + ": " + browser.location() + "\n" + browser.page(),
                browser.page().contains("<!-- Page: " + page + " -->"));
    }

    private static boolean isPortalPage(PortalBrowser browser) {
        return browser.page().contains("<!-- Page: ");
    }

    private static List<String> services(PortalBrowser browser) {
        return all("<li class=\"(?:service|current)\">\\s*<a [^>]*>([^<]*)</a>", browser);
    }

    private static List<String> all(String pattern, PortalBrowser browser) {
        final List<String> found = new ArrayList<String>();
        final Matcher m = Pattern.compile(pattern).matcher(browser.page());
        while (m.find()) {
            found.add(m.group(1).trim());
        }
        return found;
    }

    private static String loginTime(PortalBrowser browser) {
        return all("<span id=\"loginTime\">([^<]*)</span>", browser).get(0);
    }

    /** @return the mail to the address that came n-th to it, waited for */
    private static MimeMessage mailTo(String address, int n) throws Exception {
        _mail.waitForIncomingEmail(10000, n);
        final List<MimeMessage> to = new ArrayList<MimeMessage>();
        for (MimeMessage m : _mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(address)) {
                to.add(m);
            }
        }
        assertEquals(n, to.size());
        return to.get(n - 1);
    }

    /** @return the password a mail gives (indented, alone on its line or after "Password:") */
    private static String password(MimeMessage mail) {
        final Matcher m = Pattern.compile("(?m)^\\s+(?:Password:\\s+)?(\\S+)\\s*$").matcher(GreenMailUtil.getBody(mail));
        assertTrue(m.find());
        return m.group(1);
    }
}

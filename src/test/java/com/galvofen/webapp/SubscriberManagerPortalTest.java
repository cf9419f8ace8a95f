/*
 * Drives the subscriber manager pages through shared PortalBrowser sessions and checks what they
 * did by reading the catalog back through the client API and the "ssm.subscriberService" bean. The
 * class setup runs once: it builds the fixtures in one client-API transaction and records their
 * ids in IDS under short keys. It then adds the "web" channel through a model-store session and
 * completes the administrator's first log-in, so every test starts with _admin on Home. The
 * fixtures, IDS and _admin are static and shared, so what one test writes (new users, roles,
 * enrollments) stays in place for the others. Reads go through api() so they see what the pages
 * wrote, and GreenMail collects the mails the pages send.
 */
package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galvofen.webapp.PortalBrowser.values;

import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The subscriber manager (library "ssm") over HTTP, logged in as the portal's
 * administrator, who sets its e-mail address and a new password at its first log-in. The catalog
 * (client API, the channel through the model store): "Portal Service" of suite and application,
 * with channel "web", for developers; organization "Acme" with developer Ursula Smith and its
 * administrator Olga Ames; organization "Bolt" enrolled in the service and in "Bare Service" (no
 * channel), with developer Bert Smith. The users' passwords are "pw-" and their user names. Mail
 * goes to GreenMail.
 */
public class SubscriberManagerPortalTest {

    /**
     * Namespace of the catalog's service ontology; a type URI such as the channel's is this plus a
     * local name.
     */
    private static final String SVC = "http://www.zalrodex.com/2005/10/catalog/service#";
    /**
     * Namespace for instance URIs made here; the channel is INST + "web", which is also the value
     * its checkbox in the subscribe tree carries.
     */
    private static final String INST = "http://example.org/ssm-inst#";
    /**
     * Ids of the fixtures by key ("service", "acme", "bolt", "ursula", "olga", "bert", and "rolf"
     * once that test has run); user() finds its organization here by key, so an organization must
     * be put before its users.
     */
    private static final Map<String, String> IDS = new HashMap<String, String>();

    private static GreenMail _mail;
    private static ClientAdapterAccess _api;
    /**
     * One administrator browser for all tests, logged in and set up once in portal().
     */
    private static PortalBrowser _admin;

    @BeforeClass
    public static void portal() throws Exception {
        // Started before anything else, so the mail server is already listening when a page sends
        // mail.
        _mail = RunningProgram.startMailServer();

        _api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // Every client-API write of the fixtures runs inside this one transaction; org() and
        // user() are only called from in here.
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final ApplicationSuite suite = _api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Portal Suite");
                _api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                final Application app = _api.getApplicationAdmin().newApplication();
                app.setName("Portal App");
                app.setParentSuite(suite);
                _api.getApplicationAdmin().saveApplication(app);
                final SubscribableService service = _api.getBusinessServiceAdmin().newProcessService();
                service.setName("Portal Service");
                service.setParentApplication(app);
                // The users are granted this same role type below, which ties the service to
                // Acme's and Bolt's developers.
                service.addSupportedRoleType(RoleType.DEVELOPER);
                _api.getBusinessServiceAdmin().saveBusinessService(service);
                IDS.put("service", service.getId());
                // Organizations come first because user() reads their ids from IDS; with a missing
                // key the role would be granted for a null organization.
                IDS.put("acme", org("Acme"));
                IDS.put("bolt", org("Bolt"));
                IDS.put("ursula", user("ursula", "Ursula", "Smith", "acme", RoleType.DEVELOPER));
                IDS.put("olga", user("olga", "Olga", "Ames", "acme", RoleType.ADMIN));
                IDS.put("bert", user("bert", "Bert", "Smith", "bolt", RoleType.DEVELOPER));
                // Only Bolt is enrolled, which lets enrolsOrganizations enroll Acme from nothing
                // and lets Bert subscribe.
                _api.getAuthorizationAdmin().enrollOrganization(IDS.get("bolt"), service.getId());
                // Saved without a channel, so the Services page must leave it out even though Bolt
                // is enrolled in it.
                final SubscribableService bare = _api.getBusinessServiceAdmin().newProcessService();
                bare.setName("Bare Service");
                bare.setParentApplication(app);
                _api.getBusinessServiceAdmin().saveBusinessService(bare);
                _api.getAuthorizationAdmin().enrollOrganization(IDS.get("bolt"), bare.getId());
            }
        });
        // The client API's sessions of this thread are closed before the model-store session is
        // opened, as api() does before each read.
        AdapterObjectSessions.closeAllSessions();
        // A session on the model store whose loaded things are cast below to model interfaces such
        // as ISubscribableService and IChannel.
        final InstanceAccess session = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        // The channel is made by URI and ontology type, INST + "web" of type SVC + "Channel",
        // since the client API objects here offer no channel setter.
        final CreateThingOperation create = session.createCreateOperation(URI.create(INST + "web"));
        create.setOntType(URI.create(SVC + "Channel"));
        final IThing web = create.create();
        web.setLabel("web");
        session.save(web);
        // The service saved through the client API is loaded again here by its id, which is a URI,
        // so the channel can be attached on the model side.
        final ISubscribableService service = (ISubscribableService) session.createLoadOperation(
                URI.create(IDS.get("service"))).load();
        service.addSupportedChannel((IChannel) web);
        session.save(service);
        // Nothing saved through this session counts until this commit.
        session.commit();

        // The administrator's first log-in lands on InitialSetupPage; the form sets the e-mail
        // address and a new password typed twice, after which the portal shows Home.
        _admin = new PortalBrowser().logIn("admin", "admin");
        assertPage("InitialSetupPage", _admin);
        final Map<String, String> setup = new HashMap<String, String>();
        setup.put("emailAddress", "admin@example.org");
        setup.put("password", "s3cret");
        setup.put("confirmPassword", "s3cret");
        _admin.submit("setupForm", setup);
        assertPage("Home", _admin);
    }

    /**
     * Makes and saves an organization with only a name and returns its id; it must run inside the
     * transaction above.
     */
    private static String org(String name) {
        final Organization org = _api.getOrgAdmin().newOrganization();
        org.setName(name);
        _api.getOrgAdmin().saveOrganization(org);
        return org.getId();
    }

    private static String user(String userName, String first, String last, String org, RoleType role) {
        final User user = _api.getUserAdmin().newUser(userName);
        user.setFirstName(first);
        user.setLastName(last);
        user.setEmailAddress(userName + "@example.org");
        _api.getUserAdmin().saveUser(user);
        _api.getPasswordAdmin().savePassword(user.getId(), "pw-" + userName, false);
        // The role is granted in the organization found by its key in IDS, so "acme" or "bolt"
        // must already be there.
        _api.getAuthorizationAdmin().grantUserRole(user.getId(), IDS.get(org), role.getTypeUri());
        return user.getId();
    }

    /** @return the client API, read anew (the sessions of this thread closed, so the pages' changes show). */
    private static ClientAdapterAccess api() {
        // Closing the sessions makes later reads fetch fresh objects, so changes the web pages
        // saved are seen rather than stale copies.
        AdapterObjectSessions.closeAllSessions();
        return _api;
    }

    @AfterClass
    public static void stopMail() {
        _mail.stop();
    }

    private static void assertPage(String page, PortalBrowser browser) {
        // Each page marks itself with a comment "<!-- Page: name -->"; the failure message carries
        // the whole page to show where the browser really is.
        assertTrue("not on page " + page + ":\n" + browser.page(), browser.page().contains("<!-- Page: " + page + " -->"));
    }

    /** @return the name of the checkbox of the tree node (wlib:SelectTableTree) with the label. */
    private static String treeBox(PortalBrowser browser, String label) {
        // The label goes into the pattern as it stands; group 1 is the name attribute of the tag
        // just before the label, e.g. name="node_3" ...><label ...>web</label> gives "node_3".
        final Matcher box = Pattern.compile("name=\"([^\"]+)\"[^>]*>\\s*<label[^>]*>" + label + "</label>").matcher(browser.page());
        assertTrue("no tree node " + label + ":\n" + browser.page(), box.find());
        return box.group(1);
    }

    /** @return the value of the radio button (of a list of organizations) in the row of the organization. */
    private static String radio(PortalBrowser browser, String org) {
        // The page must show the organization list at all, or the pattern below has nothing to
        // match.
        assertTrue(browser.page(), browser.page().contains("<table class=\"list\">"));
        // Group 1 is the radio's numeric value; the name must be followed by "<", so "Acme"
        // matches "<a href=...>Acme</a>" or "Acme</td>" but not the start of a longer name.
        final Matcher radio = Pattern.compile("name=\"radioOrgs\" value=\"(\\d+)\"[^<]*</td>\\s*<td>(<a[^>]*>)?" + org + "<")
                .matcher(browser.page());
        assertTrue(browser.page(), radio.find());
        return radio.group(1);
    }

    /** The menu's subscriber manager services lead to its three pages. */
    @Test
    public void theMenuLeadsToTheSubscriberManager() throws Exception {
        // Pairs of menu link text and the page it must open.
        final String[][] services = { { "Manage Enrollments", "ssm:OrgEnroll" },
            { "Manage Subscribers", "ssm:OrgUserSearch" }, { "Manage Subscriptions", "ssm:OrgSearch" } };
        for (String[] service : services) {
            // Each pass starts again from Home, because the link is looked up on the page
            // currently shown.
            _admin.get("/app?page=Home&service=page");
            _admin.get(_admin.link(service[0]));
            assertPage(service[1], _admin);
            assertTrue(_admin.page().contains("<li class=\"current\">"));
        }
    }

    /** The search page and the other subscriber pages, opened without the menu, show "Manage Subscribers" current. */
    @Test
    public void subscriberPagesKeepTheirMenuServiceCurrent() throws Exception {
        // Both pages are opened by URL, without going through the menu, and must still mark
        // "Manage Subscribers" as current.
        for (String page : new String[] { "ssm:OrgUserSearch", "ssm:UserCreate" }) {
            _admin.get("/app?page=" + page + "&service=page");
            assertPage(page, _admin);
            assertTrue(_admin.page(), Pattern.compile("<li class=\"current\">\\s*<a [^>]*>Manage Subscribers</a>")
                    .matcher(_admin.page()).find());
        }
    }

    /** An organization made, found, edited and put under a parent; a user found, edited, disabled and enabled. */
    @Test
    public void findsAndEditsOrganizationsAndUsers() throws Exception {
        _admin.get("/app?page=ssm:OrgCreate&service=page");
        // The org is created by the logged-in administrator, which is why he must then administer
        // it.
        _admin.submit("createForm", values("fldName", "Zenith Works", "fldCity", "Oslo", "create", "Create"));
        assertPage("ssm:OrgDetails", _admin);
        // Called only for its side effect: the sessions are closed before the subscriber service
        // bean searches.
        api();
        // Exactly one organization name may contain "Zenith"; any other match fails only().
        final Organization zenith = (Organization) only(((ISubscriberService) RunningProgram.bean("ssm.subscriberService"))
                .findOrgsLikeName("Zenith"));
        assertEquals("Oslo", zenith.getCity());
        final User admin = api().getUserAdmin().findUserFromUsername("admin");
        assertTrue(admin.getOrganizations(RoleType.ADMIN).contains(zenith));

        _admin.get("/app?page=ssm:OrgUserSearch&service=page");
        // The search text "Zen" is a fragment of the name; the result lists the organization as a
        // link.
        _admin.submit("searchForm", values("searchFor", "Organization", "searchName", "Zen", "search", "Search"));
        _admin.get(_admin.link("Zenith Works"));
        assertPage("ssm:OrgDetails", _admin);
        _admin.submit("orgForm", values("fldCity", "Bergen", "save", "Save"));
        assertEquals("Bergen", api().getOrgAdmin().getOrganization(zenith.getId()).getCity());
        // Change Parent leaves the details page for the parent page; the parent picked there is
        // stored only when the details form is saved again afterwards.
        _admin.submit("orgForm", values("selectParent", "Change Parent"));
        assertPage("ssm:OrgParentUpdate", _admin);
        _admin.submit("parentForm", values("radioOrgs", radio(_admin, "Acme"), "select", "Select"));
        assertPage("ssm:OrgDetails", _admin);
        _admin.submit("orgForm", values("save", "Save"));
        assertEquals(IDS.get("acme"), api().getOrgAdmin().getOrganization(zenith.getId()).getParentOrganization().getId());

        _admin.get("/app?page=ssm:OrgUserSearch&service=page");
        _admin.submit("searchForm", values("searchFor", "User", "searchName", "urs", "search", "Search"));
        // Users are listed as "last name, first name".
        _admin.get(_admin.link("Smith, Ursula"));
        assertPage("ssm:UserDetails", _admin);
        _admin.submit("userForm", values("fldCity", "Turku", "save", "Save"));
        assertEquals("Turku", api().getUserAdmin().getUser(IDS.get("ursula")).getCity());
        // The same place shows "Disable the user" or "Enable the user" by state, and a disabled
        // user's page carries " - disabled".
        _admin.get(_admin.link("Disable the user"));
        assertTrue(api().getUserAdmin().getUser(IDS.get("ursula")).isDisabled());
        assertTrue(_admin.page().contains(" - disabled"));
        _admin.get(_admin.link("Enable the user"));
        assertFalse(api().getUserAdmin().getUser(IDS.get("ursula")).isDisabled());

        // a required field left empty is refused
        _admin.submit("userForm", values("fldLastName", "", "save", "Save"));
        // The form comes back with errors and the stored last name stays "Smith".
        assertTrue(_admin.page().contains("class=\"errors\""));
        assertEquals("Smith", api().getUserAdmin().getUser(IDS.get("ursula")).getLastName());
    }

    /** A user's roles in an organization replaced by those ticked on the page ssm:UserOrgRoles. */
    @Test
    public void savesTheRolesOfAUserInAnOrganization() throws Exception {
        // Rolf gets his own transaction and user, so replacing his roles leaves the shared
        // fixtures as they were.
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                IDS.put("rolf", user("rolf", "Rolf", "Rask", "acme", RoleType.DEVELOPER));
            }
        });
        _admin.get("/app?page=ssm:OrgUserSearch&service=page");
        _admin.submit("searchForm", values("searchFor", "User", "searchName", "rol", "search", "Search"));
        _admin.get(_admin.link("Rask, Rolf"));
        _admin.get(_admin.link(">Organizations<"));
        assertPage("ssm:UserOrgs", _admin);
        _admin.submit("orgsForm", values("radioOrgs", radio(_admin, "Acme"), "manageRoles", "Manage Roles"));
        assertPage("ssm:UserOrgRoles", _admin);
        // Only ADMIN is ticked; saving replaces Rolf's roles in Acme, so his DEVELOPER role must
        // be gone afterwards.
        _admin.submit("rolesForm", values("selectRoles", RoleType.ADMIN.getId(), "save", "Save"));
        assertPage("ssm:UserOrgs", _admin);
        final User rolf = api().getUserAdmin().getUser(IDS.get("rolf"));
        assertEquals(Collections.singletonList("Acme"), names(rolf.getOrganizations(RoleType.ADMIN)));
        assertTrue(rolf.getOrganizations(RoleType.DEVELOPER).isEmpty());
    }

    /**
     * Fails, showing the collection, unless it has exactly one element; an empty one fails here
     * before next() is reached.
     */
    private static Object only(Collection c) {
        assertEquals(String.valueOf(c), 1, c.size());
        return c.iterator().next();
    }

    /** A user made with a generated password, mailed to the user, who logs in with it. */
    @Test
    public void createsAUserAndMailsThePassword() throws Exception {
        // Kept in a map so the same submission can be sent again below to check that a duplicate
        // user id is refused.
        final Map<String, String> user = values("fldUserId", "nina", "fldFirstName", "Nina", "fldLastName", "Nygaard",
                "fldEmailAddress", "nina@example.org", "create", "Create");
        _admin.get("/app?page=ssm:UserCreate&service=page");
        _admin.submit("createForm", user);
        assertPage("ssm:UserDetails", _admin);
        assertTrue(_admin.page().contains("Nygaard"));

        // Waits up to 10 seconds until at least one mail has arrived.
        assertTrue(_mail.waitForIncomingEmail(10000, 1));
        MimeMessage mail = null;
        // Other mails may also be in the server, so the last one sent to Nina is taken; if there
        // is none, mail stays null and getSubject() throws.
        for (MimeMessage m : _mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals("nina@example.org")) {
                mail = m;
            }
        }
        assertEquals("Your new user", mail.getSubject());
        // The password is the first run of non-space characters after "Password:".
        final Matcher password = Pattern.compile("Password:\\s+(\\S+)").matcher(GreenMailUtil.getBody(mail));
        assertTrue(GreenMailUtil.getBody(mail), password.find());
        // The generated password is stored as temporary, while the fixture users' passwords were
        // saved with false.
        assertTrue(api().getUserAdmin().findUserFromUsername("nina").isPasswordTemporary());
        final PortalBrowser nina = new PortalBrowser().logIn("nina", password.group(1));
        assertTrue(nina.page(), nina.page().contains("User: nina"));

        // the same user id again is refused
        _admin.get("/app?page=ssm:UserCreate&service=page");
        // The same user id sent again keeps the browser on the create page with an error.
        _admin.submit("createForm", user);
        assertPage("ssm:UserCreate", _admin);
        assertTrue(_admin.page().contains("User Id nina already exists"));
    }

    /** Organizations enrolled in a subscribable service, and disenrolled. */
    @Test
    public void enrolsOrganizations() throws Exception {
        _admin.get("/app?page=ssm:OrgEnroll&service=page");
        // The search for "Acm" lists Acme, so its row and the service tree appear on the page.
        _admin.submit("enrollForm", values("criteria", "Acm", "search", "Search"));
        // The checkbox's name is read from the page, and its value is the service's id;
        // "selectOrgs" carries Acme's id.
        final Map<String, String> enroll = values("selectOrgs", IDS.get("acme"), treeBox(_admin, "Portal Service"),
                IDS.get("service"), "enroll", "Enroll");
        _admin.submit("enrollForm", enroll);
        assertTrue(_admin.page(), _admin.page().contains("1 Organization was enrolled to 1 Business Service."));
        // Acme had no enrollment before, so after this there must be just the one.
        final Enrollment enrollment = (Enrollment) only(api().getOrgAdmin().getOrganization(IDS.get("acme")).getEnrollments());
        assertEquals(IDS.get("service"), enrollment.getService().getId());

        // The enroll button is dropped and disenroll sent instead; the tree box's name is read
        // again from the page now shown.
        enroll.remove("enroll");
        enroll.put(treeBox(_admin, "Portal Service"), IDS.get("service"));
        enroll.put("disenroll", "Disenroll");
        _admin.submit("enrollForm", enroll);
        assertTrue(_admin.page(), _admin.page().contains("1 Organization was disenrolled from 1 Business Service."));
        assertTrue(api().getOrgAdmin().getOrganization(IDS.get("acme")).getEnrollments().isEmpty());
    }

    /**
     * A user of an enrolled organization subscribed to a channel of its service, and
     * unsubscribed; the user's own subscription of the Services page (the service's channel; a
     * service without a channel is not offered) is the one the subscriber manager finds.
     */
    @Test
    public void subscribesUsersToServices() throws Exception {
        // Bert logs in with the password user() gave him; Bolt is enrolled in both services.
        final PortalBrowser bert = new PortalBrowser().logIn("bert", "pw-bert");
        bert.get(bert.link(">Portal App<"));
        assertPage("Subscribe", bert);
        assertFalse(bert.page().contains("Bare Service"));
        // Ticks the offered service's channel; Bare Service had no channel and was not listed.
        bert.submit("subscribeForm", values("selected", "on"));
        assertPage("Home", bert);

        _admin.get("/app?page=ssm:OrgSearch&service=page");
        // Bolt's radio value comes from the organization list, and "Manage Subscriptions" opens
        // the user subscribe page for it.
        _admin.submit("orgSearchForm", values("radioOrgs", radio(_admin, "Bolt"), "manage", "Manage Subscriptions"));
        assertPage("ssm:UserSubscribe", _admin);
        // "Smi" finds Bert Smith; Ursula Smith belongs to Acme, not Bolt.
        _admin.submit("subscribeForm", values("fldSearch", "Smi", "search", "Search"));
        final Map<String, String> subscribe = values("selectUsers", IDS.get("bert"), treeBox(_admin, "web"), INST + "web",
                "subscribe", "Subscribe");
        _admin.submit("subscribeForm", subscribe);
        assertTrue(_admin.page(), _admin.page().contains("1 User was subscribed to 1 Business Service."));
        // Bert's own subscription and the administrator's one are the same subscription, so only()
        // must still find a single one.
        final Subscription sub = (Subscription) only(api().getUserAdmin().getUser(IDS.get("bert")).getSubscriptions());
        assertEquals(INST + "web", sub.getChannel().getId());
        assertEquals(IDS.get("service"), sub.getEnrollment().getService().getId());

        // As for enrollment: the subscribe button swapped for unsubscribe, the channel box read
        // again from the current page.
        subscribe.remove("subscribe");
        subscribe.put(treeBox(_admin, "web"), INST + "web");
        subscribe.put("unsubscribe", "Unsubscribe");
        _admin.submit("subscribeForm", subscribe);
        assertTrue(_admin.page(), _admin.page().contains("1 User was unsubscribed from 1 Business Service."));
        assertTrue(api().getUserAdmin().getUser(IDS.get("bert")).getSubscriptions().isEmpty());
    }

    /** The lookups of an organization's administrator reach its organization only; the root administrator's all. */
    @Test
    public void adminLookupsKeepToTheAdministeredOrganizations() throws Exception {
        final ISubscriberService lookups = (ISubscriberService) RunningProgram.bean("ssm.subscriberService");
        final User olga = api().getUserAdmin().getUser(IDS.get("olga"));
        final User admin = api().getUserAdmin().findUserFromUsername("admin");
        // Olga administers Acme only; an empty filter and a null filter must give the same result.
        assertEquals(Collections.singletonList("Acme"), names(lookups.findAdministeredOrgs(olga, "")));
        // containsAll, not equality, because the root administrator may also have organizations
        // made by earlier tests, such as Zenith Works.
        assertTrue(names(lookups.findAdministeredOrgs(admin, "")).containsAll(Arrays.asList("Acme", "Bolt")));
        assertEquals(Collections.singletonList("Acme"), names(lookups.findAdministeredOrgs(olga, null)));
        final List<String> olgasUsers = names(lookups.findAdministeredUsers(olga, ""));
        // Olga's users include Acme's Ursula but not Bolt's Bert.
        assertTrue(olgasUsers.toString(), olgasUsers.contains("ursula") && !olgasUsers.contains("bert"));
        assertTrue(names(lookups.findAdministeredUsers(admin, "")).contains("bert"));

        final Organization bolt = api().getOrgAdmin().getOrganization(IDS.get("bolt"));
        // Within Bolt, both the last-name search "Smi" and the e-mail search "bert@" give Bert
        // alone.
        assertEquals(Collections.singletonList("bert"), names(lookups.findOrgUsers(bolt, ISubscriberService.SEARCH_TYPE_LAST_NAME, "Smi")));
        assertEquals(Collections.singletonList("bert"), names(lookups.findOrgUsers(bolt, ISubscriberService.SEARCH_TYPE_EMAIL, "bert@")));
        // Bolt is enrolled in both services, but only Portal Service may be returned to Bert.
        assertEquals(Collections.singletonList("Portal Service"),
                names(lookups.findAvailableServicesForUserByOrg(api().getUserAdmin().getUser(IDS.get("bert")), bolt)));
        assertTrue(lookups.findEnrollmentsForUserByOrg(olga, bolt).isEmpty());
        // Olga holds one role in Acme, the ADMIN role granted in the fixtures.
        assertEquals(1, lookups.findRolesForUserByOrg(olga, api().getOrgAdmin().getOrganization(IDS.get("acme"))).size());
    }

    /**
     * Users are named by user id and other client objects by name; a mix of types is fine, and
     * anything else fails the cast. The list is sorted so comparisons do not depend on order.
     */
    private static List<String> names(Collection c) {
        final List<String> names = new ArrayList<String>();
        for (Iterator i = c.iterator(); i.hasNext();) {
            final Object o = i.next();
            names.add(o instanceof User ? ((User) o).getUserId() : ((BaseClientObject) o).getName());
        }
        Collections.sort(names);
        return names;
    }
}

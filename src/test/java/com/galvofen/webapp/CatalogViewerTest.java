/*
 * Drives the catalog viewer pages and the visualization servlet of the running portal over HTTP,
 * against a catalog that catalogAndLogIn builds once before any test. Setup runs in two phases.
 * First, client API calls inside one transaction create the suite, application, service,
 * organization and user, and record their ids in IDS. Then a model store session creates the
 * process hierarchy and the policy, links them to the suite and application by those ids, and
 * commits. All tests share one logged-in PortalBrowser, so each step starts from the page the last
 * one left. The helpers text, assertText, search and rows all read that last page.
 */
package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galvofen.webapp.PortalBrowser.values;

import com.galvofen.framework.bsc.visualization.impl.VisualizationHierarchy;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.process.IBusinessEcosystem;
import com.galvofen.wsf.model.process.IBusinessProcess;
import com.galvofen.wsf.model.process.IBusinessProcessSuite;
import com.galvofen.wsf.model.process.IBusinessServicesNetwork;
import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IApplicationSuite;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The catalog viewer (Tapestry library "bsc") of the running portal over HTTP, logged in as
 * the portal's administrator. The catalog it shows is made through the program's own services: a
 * suite, its application and business service (client API), an organization and a user of it, and
 * (model store, as a catalog tool writes them) two business ecosystems, the network, process suite
 * and process below the first (the process suite and the process instantiating the suite and the
 * application), and a policy targeted at the business service.
 */
public class CatalogViewerTest {

    /**
     * thing() builds each model store URI in this namespace from the thing's name, with spaces
     * turned into underscores.
     */
    private static final String INST = "http://example.org/bsc-inst#";
    /**
     * Looked up by URI to set the publisher of the suite and of the service; the application
     * reuses the suite's publisher.
     */
    private static final String SYSTEM_ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";
    /**
     * Namespace of the XML documents that visualize posts to the servlet.
     */
    private static final String VIS = "http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization";

    /**
     * Client API objects are stored under short keys ("suite", "app", "service", "org", "user")
     * and model store things under their labels. Tests read these to build requests and to expect
     * ids on pages.
     */
    private static final Map<String, String> IDS = new HashMap<String, String>();
    /**
     * Opened in catalogAndLogIn before the first call to thing(), which relies on it.
     */
    private static InstanceAccess _session;
    /**
     * The one browser that every test and helper uses; its last page is the shared state they
     * read.
     */
    private static PortalBrowser _admin;

    @BeforeClass
    public static void catalogAndLogIn() throws Exception {
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // All client API saves happen in this one transaction. IDS is filled inside it once every
        // object has been saved and has its id.
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final ApplicationSuite suite = api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Kappa Suite");
                suite.setPublisher(api.getOrgAdmin().getOrganization(SYSTEM_ORG));
                api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                final Application app = api.getApplicationAdmin().newApplication();
                app.setName("Kappa App");
                app.setParentSuite(suite);
                app.setPublisher(suite.getPublisher());
                api.getApplicationAdmin().saveApplication(app);
                final SubscribableService service = api.getBusinessServiceAdmin().newProcessService();
                service.setName("Kappa Service");
                service.setParentApplication(app);
                service.setPublisher(api.getOrgAdmin().getOrganization(SYSTEM_ORG));
                api.getBusinessServiceAdmin().saveBusinessService(service);
                final Organization org = api.getOrgAdmin().newOrganization();
                org.setName("Kappa Inc");
                api.getOrgAdmin().saveOrganization(org);
                final User user = api.getUserAdmin().newUser("kappauser");
                user.setFirstName("Kay");
                user.setLastName("Pa");
                api.getUserAdmin().saveUser(user);
                // The user gets two roles in the organization, administrator and customer.
                // findsSubscribersPoliciesAndProcesses expects both on the organization's
                // Subscribers tab and "kappauser" among the customer's members.
                api.getAuthorizationAdmin().grantUserRole(user.getId(), org.getId(), RoleType.ADMIN.getTypeUri());
                api.getAuthorizationAdmin().grantUserRole(user.getId(), org.getId(), SubscriberOntology.Classes.CUSTOMER_URI);
                IDS.put("suite", suite.getId());
                IDS.put("app", app.getId());
                IDS.put("service", service.getId());
                IDS.put("org", org.getId());
                IDS.put("user", user.getId());
            }
        });
        // Adapter object sessions left by the client API phase are closed before the model store
        // phase opens its own session.
        AdapterObjectSessions.closeAllSessions();

        // The session is created over the client interface family, and the things it creates and
        // loads are cast to the model interfaces used below.
        _session = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        final IBusinessEcosystem ecosystem = (IBusinessEcosystem) thing("process#BusinessEcosystem", "Kappa Ecosystem");
        // This second ecosystem is never linked to anything. It exists so the browse form and the
        // ecosystem search have more than one ecosystem to list.
        thing("process#BusinessEcosystem", "Kappa Second Ecosystem");
        final IBusinessServicesNetwork network = (IBusinessServicesNetwork) thing("process#BusinessServicesNetwork", "Kappa Network");
        final IBusinessProcessSuite processSuite = (IBusinessProcessSuite) thing("process#BusinessProcessSuite", "Kappa Process Suite");
        final IBusinessProcess process = (IBusinessProcess) thing("process#BusinessProcess", "Kappa Process");
        // Every link is set from both sides: the child is added to the parent and the parent is
        // set on the child.
        ecosystem.addBusinessServicesNetwork(network);
        network.setParentBusinessEcosystem(ecosystem);
        network.addBusinessProcessSuite(processSuite);
        processSuite.setParentBusinessServicesNetwork(network);
        processSuite.addBusinessProcess(process);
        // The suite and the application are loaded by the ids recorded in the first phase, which
        // the completed transaction made available. The browser's path for "Kappa App" later runs
        // through this process suite.
        processSuite.setInstantiatesSuite((IApplicationSuite) _session.createLoadOperation(URI.create(IDS.get("suite"))).load());
        process.setParentBusinessProcessSuite(processSuite);
        process.setInstantiatesApplication((IApplication) _session.createLoadOperation(URI.create(IDS.get("app"))).load());
        final IPolicy policy = (IPolicy) thing("policy#Policy", "Kappa Policy");
        policy.setPriority(10);
        // The policy targets the service's URI, which is how the policy search by "Business
        // Service" and the service's Policies tab find it.
        policy.setPolicyTarget(URI.create(IDS.get("service")));
        policy.setEffectiveDate(new Date(1262304000000L)); // 2010-01-01
        policy.setExpirationDate(new Date(1293753600000L)); // 2010-12-31
        // thing() saved each of these while still bare, so they are saved again now that their
        // links and policy fields are set.
        for (IThing t : new IThing[] {ecosystem, network, processSuite, process, policy}) {
            _session.save(t);
        }
        // Nothing from this phase reaches the portal's pages until this commit.
        _session.commit();

        _admin = new PortalBrowser().logIn("admin", "admin");
        // On the first login the portal shows a setup form asking for an e-mail address.
        // Submitting it once leads on to the normal pages; if it is not shown, this is skipped.
        if (_admin.page().contains("setupForm")) {
            _admin.submit("setupForm", values("emailAddress", "admin@example.org"));
        }
    }

    /**
     * Creates a thing of a catalog type given as the part after the catalog base, such as
     * "process#BusinessProcess". For example, "Kappa Process" gets the URI INST + "Kappa_Process",
     * is labelled "Kappa Process", is saved, and has its URI stored in IDS under the label.
     */
    private static IThing thing(String type, String name) {
        final CreateThingOperation op = _session.createCreateOperation(URI.create(INST + name.replace(' ', '_')));
        op.setOntType(URI.create("http://www.zalrodex.com/2005/10/catalog/" + type));
        final IThing thing = op.create();
        thing.setLabel(name);
        _session.save(thing);
        IDS.put(name, thing.getURI().toString());
        return thing;
    }

    /** @return the text of the last page: its tags left out, its spaces collapsed */
    private static String text() {
        // Tags become spaces so text in adjacent cells stays separate. "&gt;" is decoded so
        // breadcrumb paths like "A > B" can be matched, and whitespace is collapsed so phrases
        // spanning cells match.
        return _admin.page().replaceAll("<[^>]*>", " ").replaceAll("&gt;", ">").replaceAll("\\s+", " ");
    }

    private static void assertText(String expected) {
        final String text = text();
        // The failure message shows up to 3000 characters of text from " Help " on. If " Help " is
        // missing, indexOf gives -1, so the slice runs from 0 to at most 2999.
        assertTrue(expected + " not on " + _admin.location() + ":\n" + text.substring(Math.max(0, text.indexOf(" Help ")),
                Math.min(text.length(), text.indexOf(" Help ") + 3000)), text.contains(expected));
    }

    /** Searches on the page: from its results when it is the last page (a second search), else opened anew. */
    private static void search(String page, String... values) throws Exception {
        // The search page's hidden field carries the value "bsc:" + page. If the last page has it,
        // the form is submitted from the results, as a second search; otherwise the page is opened
        // first.
        if (!_admin.page().contains("value=\"bsc:" + page + "\"")) {
            _admin.get("/app?service=page&page=bsc:" + page);
        }
        // values turns alternating names and values into the form's field map.
        _admin.submit("searchForm", values(values));
    }

    /** The catalog viewer in the left menu, its services leading to its pages. */
    @Test
    public void theMenuLeadsToTheCatalogViewer() throws Exception {
        _admin.get("/app?service=page&page=Home");
        assertText("Catalog Viewer");
        // The upload link is read from the home menu before navigating away, because link reads
        // only the last page.
        final String upload = _admin.link("Upload Schema");
        _admin.get(_admin.link("Search Catalog"));
        assertText("Search the catalog: resources");
        _admin.get(upload);
        assertText("Upload a schema");
    }

    /**
     * Resources by the start of their name and by type, a result's detail page, the
     * things related to it (correlations by kind) and back to the results.
     */
    @Test
    public void findsResourcesAndShowsTheirDetailsAndCorrelations() throws Exception {
        // "kappa" finds "Kappa Service" regardless of case, and the type filter keeps out the
        // application of the same prefix.
        search("ResourceSearchPage", "name", "kappa", "types", "Business Services");
        // Each result row reads as name, type label, then owner, once tags are dropped.
        assertText("Kappa Service Business Service System");
        assertFalse(text().contains("Kappa App"));
        search("ResourceSearchPage", "name", "kappa", "types", "Application Suites");
        assertText("Kappa Suite");
        assertFalse(text().contains("Kappa Service"));
        search("ResourceSearchPage", "name", "nothing called so", "types", "Applications");
        assertText("No matching items were found.");

        search("ResourceSearchPage", "name", "kappa s", "types", "Business Services");
        _admin.get(_admin.link("Kappa Service"));
        assertText("Name Kappa Service Type Process Service");
        assertText("Owner System");
        assertText(IDS.get("service"));

        // The tab is matched with its surrounding brackets, so only a link whose whole text is
        // "Resources" is chosen and not one that merely contains the word.
        _admin.get(_admin.link(">Resources<"));
        assertText("Related to Kappa Service");
        assertText("Kappa App");
        _admin.get(_admin.link(">Policies<"));
        assertText("Kappa Policy");
        _admin.get(_admin.link("Kappa Policy"));
        // The policy's effective date set in catalogAndLogIn appears as its "In force" date, in
        // month/day/year form.
        assertText("In force 01/01/2010");

        // "Back to results" returns to the same search and its rows, not to an empty search page.
        _admin.get(_admin.link("Back to results"));
        assertText("Search the catalog: resources");
        assertText("Kappa Service Business Service System");
    }

    /** The portal's services, more than one page of them; page 2 and all rows a page are of the same search. */
    @Test
    public void pagesThroughTheResultsOfOneSearch() throws Exception {
        // An empty name matches every business service, and the first page holds ten rows.
        search("ResourceSearchPage", "name", "", "types", "Business Services");
        final List<String> rows = rows();
        assertEquals(10, rows.size());
        _admin.get(_admin.link(">2<"));
        rows.addAll(rows());
        assertTrue(rows.toString(), rows.size() > 10);
        // With the larger page size, one page must list the rows of pages one and two in the same
        // order. That only holds if both pages came from one search.
        _admin.submit("pageSizeForm", values("selectPageSize", "4")); // its option 100
        assertEquals(rows, rows());
    }

    /** @return the names of the rows of the results table of the last page */
    private static List<String> rows() {
        final List<String> names = new ArrayList<String>();
        // Result links are either direct-link components (with "$" URL-encoded) or searchNode
        // calls. Nested tags after the link are skipped, and the text up to the next "<" is
        // captured; for example, a link followed by "<b>Kappa App<" yields "Kappa App".
        final Matcher row = Pattern.compile("(?:component=%24DirectLink|searchNode)[^>]*>(?:<[^>]*>)*([^<]*)<").matcher(_admin.page());
        while (row.find()) {
            names.add(row.group(1));
        }
        return names;
    }

    /**
     * Subscribers by type, policies by their target and dates, processes and their correlations;
     * a second search from the results; an organization's roles of each type and their members.
     */
    @Test
    public void findsSubscribersPoliciesAndProcesses() throws Exception {
        // The search by "pa" finds the user created in catalogAndLogIn, and the row shows its
        // first name.
        search("SubscriberSearchPage", "name", "pa", "types", "Users");
        assertText("Kay");
        search("SubscriberSearchPage", "name", "kappa", "types", "Organizations");
        assertText("Kappa Inc");
        _admin.get(_admin.link("Kappa Inc"));
        _admin.get(_admin.link(">Subscribers<"));
        // Each role's row shows its name twice.
        assertText("Administrator Administrator");
        assertText("Customer Customer");
        _admin.get(_admin.link(">Customer<"));
        _admin.get(_admin.link(">Subscribers<"));
        assertText("kappauser User");

        search("PolicySearchPage", "name", "Kappa", "type", "Business Service");
        assertText("Kappa Policy");
        assertText("Kappa Service");
        // A start date after the policy's expiration date leaves nothing to find.
        search("PolicySearchPage", "name", "Kappa", "type", "Business Service", "start", "01/01/2011");
        assertText("No matching items were found.");
        // A start date after the end date is refused with a validation message rather than
        // searched.
        search("PolicySearchPage", "start", "01/01/2011", "end", "01/01/2010");
        assertText("From date must be before To date.");

        search("ProcessSearchPage", "name", "kappa", "types", "Business Services Network");
        assertText("Kappa Network");
        search("ProcessSearchPage", "name", "kappa", "types", "Business Ecosystem");
        assertText("Kappa Ecosystem");
        assertText("Kappa Second Ecosystem");
        _admin.get(_admin.link(">Kappa Ecosystem<"));
        // An ecosystem's SOBAs tab lists the networks added to it in catalogAndLogIn.
        _admin.get(_admin.link(">SOBAs<"));
        assertText("Kappa Network");
    }

    /** The visual browser, its ecosystems to choose, things found by name with the paths to them, page by page. */
    @Test
    public void browsesTheCatalog() throws Exception {
        _admin.get("/app?service=page&page=bsc:BrowseCatalog");
        // The browse form offers the ecosystems, including the unlinked second one.
        assertTrue(_admin.page(), _admin.form("browseForm").contains(">Kappa Second Ecosystem<"));
        _admin.submit("searchForm", values("searchname", "Kappa App"));
        // The result's path runs ecosystem, network, process suite, then suite, following the
        // parent links and the suite the process suite instantiates.
        assertText("Kappa App Application Kappa Ecosystem > Kappa Network > Kappa Process Suite > Kappa Suite");
        // The searchNode link carries the path URL-encoded, so it is decoded before the check.
        final String path = URLDecoder.decode(_admin.link("searchNode("), StandardCharsets.UTF_8);
        assertTrue(path, path.contains("Kappa Process Suite"));
        _admin.submit("searchForm", values("searchname", "Kappa"));
        final List<String> first = rows();
        _admin.get(_admin.link(">2<"));
        final List<String> second = rows();
        assertFalse(second.isEmpty());
        // Each page must show different results of the same "Kappa" search.
        assertTrue(first + " " + second, Collections.disjoint(first, second));

        search("ProcessSearchPage", "name", "Kappa Process", "types", "Business Process");
        _admin.get(_admin.link(">Kappa Process<"));
        // The process's detail page offers "Browse visually". The visual browser's visThing form
        // then carries the process URI recorded in IDS.
        _admin.submit("browseForm", values("browse", "Browse visually"));
        assertTrue(_admin.page(), _admin.form("visThing").contains(IDS.get("Kappa Process")));
    }

    /** The visualization servlet's root, node and search documents. */
    @Test
    public void visualizationAnswersRootNodeAndSearchDocuments() throws Exception {
        // A root document for the ecosystem's URI gets back a tree that names both the network
        // below it and the process suite below that.
        visualize("<root xmlns='" + VIS + "' name='' type='' typeURI='' instanceId='" + IDS.get("Kappa Ecosystem") + "'/>");
        assertEquals(200, _admin.status());
        assertTrue(_admin.page(), _admin.page().contains("name=\"Kappa Network\""));
        assertTrue(_admin.page(), _admin.page().contains("name=\"Kappa Process Suite\""));

        // A node document for the application gets back its children, which include the business
        // service whose parent it is.
        visualize("<node xmlns='" + VIS + "' name='Kappa App' type='Application' instanceId='" + IDS.get("app")
                + "' typeURI='http://www.zalrodex.com/2005/10/catalog/service#Application'/>");
        assertTrue(_admin.page(), _admin.page().contains("name=\"Kappa Service\""));

        // A search document by the start of a name gets back each hit with its path, so the
        // service's row ends with the application.
        visualize("<search xmlns='" + VIS + "'><name>Kappa Serv</name></search>");
        assertTrue(_admin.page(), _admin.page().contains("Kappa Process Suite > Kappa Suite > Kappa App \""));

        visualize("<other/>");
        // A document with an unknown root element is answered with status 400.
        assertEquals(400, _admin.status());
        // a document type declaration is refused
        visualize("<!DOCTYPE search [<!ENTITY k 'Kappa Serv'>]><search xmlns='" + VIS + "'><name>&k;</name></search>");
        assertEquals(400, _admin.status());
    }

    /** The visualization's type hierarchy: a type's parent is the type above it, a nested type has none. */
    @Test
    public void visualizationHierarchyGivesTheParentOfAType() {
        final VisualizationHierarchy hierarchy = new VisualizationHierarchy();
        assertEquals(hierarchy.getRoot(), hierarchy.getParentOf(hierarchy.getElementFor("Business Services Network")));
        // The atomic service type's element is asked for its parent and has none.
        assertNull(hierarchy.getParentOf(hierarchy.getElementFor(ServiceOntology.Classes.ATOMIC_SERVICE_URI)));
    }

    private static void visualize(String xml) throws Exception {
        // The document is posted as UTF-8 bytes of type text/xml, and status and page then read
        // the servlet's answer.
        _admin.post("/visualization", "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The namespaces, one added, its security level changed, one downloaded as OWL. */
    @Test
    public void managesNamespaces() throws Exception {
        _admin.get("/app?service=page&page=bsc:EnableNamespaceSecurityPage");
        _admin.get(_admin.link("Manage the namespaces"));
        assertText(INST);
        // Namespace links carry the namespace URL-encoded. Following this one downloads its RDF,
        // which holds the ecosystem created in catalogAndLogIn.
        _admin.get(_admin.link(encoded(INST)));
        assertTrue(_admin.page().contains("rdf:RDF"));
        assertTrue(_admin.page(), _admin.page().contains("Kappa Ecosystem"));

        _admin.get("/app?service=page&page=bsc:ManageNamespacesPage");
        // The new namespace is added with an abbreviation, and the list then shows it as OWL with
        // public write permission.
        _admin.submit("namespacesForm", values("newNamespace", "http://example.org/bsc-added#", "newAbbreviation", "bscadd",
                "add", "Add"));
        assertText("Namespace http://example.org/bsc-added# added.");
        assertText("http://example.org/bsc-added# OWL Public Write");
        // the row's box and button: the last ones before its OWL link
        final String page = _admin.page();
        // Searching backwards from the namespace's encoded link finds that row's checkbox, since
        // each row's checkbox comes before its link.
        final int row = page.lastIndexOf("name=\"Checkbox", page.indexOf(encoded("http://example.org/bsc-added#")));
        // Adding 6 skips past `name="`, and the text up to the next quote is the checkbox's field
        // name.
        final String box = page.substring(row + 6, page.indexOf('"', row + 6));
        // The first Submit field after that checkbox is the row's Open button, whose name is cut
        // out the same way.
        final String open = page.substring(page.indexOf("name=\"Submit", row) + 6, page.indexOf('"', page.indexOf("name=\"Submit", row) + 6));
        _admin.submit("namespacesForm", values(box, "on", "securityLevel", "Read Only", "change", "Change"));
        assertText("Security level changed for 1 namespace(s).");
        assertText("http://example.org/bsc-added# OWL Read Only");
        _admin.submit("namespacesForm", values(open, "Open"));
        assertText("Namespace http://example.org/bsc-added# Abbreviation bscadd Type Instance Permission Read Only");
        // The page is reopened so the duplicate add starts from a fresh form.
        _admin.get("/app?service=page&page=bsc:ManageNamespacesPage");

        _admin.submit("namespacesForm", values("newNamespace", "http://example.org/bsc-added#", "newAbbreviation", "bscadd",
                "add", "Add"));
        assertText("exists already");
        _admin.get("/app?service=page&page=bsc:EnableNamespaceSecurityPage");
        _admin.submit("enableForm", values("enable", "Enable namespace security"));
        assertText("Namespaces");
        _admin.get("/app?service=page&page=bsc:EnableNamespaceSecurityPage");
        assertText("Namespace security is enabled");
    }

    private static String encoded(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** An OWL schema uploaded into the catalog; an invalid one refused with its validation report. */
    @Test
    public void uploadsASchemaAndRefusesAnInvalidOne() throws Exception {
        final String ns = "http://example.org/bsc-upload#";
        // The %s slot takes extra class definitions. With the slot empty, the file holds only
        // Gadget, a labelled subclass of a catalog class.
        final String owl = "<?xml version='1.0'?>\n<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'"
                + " xmlns:rdfs='http://www.w3.org/2000/01/rdf-schema#' xmlns:owl='http://www.w3.org/2002/07/owl#'"
                + " xmlns='" + ns + "' xml:base='http://example.org/bsc-upload'>\n<owl:Ontology rdf:about=''/>\n"
                + "<owl:Class rdf:about='" + ns + "Gadget'><rdfs:label>Gadget</rdfs:label>"
                + "<rdfs:subClassOf rdf:resource='http://www.zalrodex.com/2005/10/catalog/service#WebService'/></owl:Class>\n%s</rdf:RDF>\n";
        _admin.get("/app?service=page&page=bsc:UploadSchemaPage");
        // Filling the slot with a Widget class that has no superclass gives exactly one validation
        // problem, which names Widget.
        _admin.submitFile("uploadForm", values("submitUploadFile", "Upload"), "file", "gadget.owl",
                String.format(owl, "<owl:Class rdf:about='" + ns + "Widget'/>\n")
                        .getBytes(StandardCharsets.UTF_8));
        assertText("The validation found 1 problem(s): Orphaned class definition");
        assertText(ns + "Widget");

        // A .txt file with non-OWL content is refused for its format.
        _admin.submitFile("uploadForm", values("submitUploadFile", "Upload"), "file", "gadget.txt", "x".getBytes());
        assertText("Incorrect File Format.");

        _admin.submitFile("uploadForm", values("submitUploadFile", "Upload"), "file", "gadget.owl",
                String.format(owl, "").getBytes(StandardCharsets.UTF_8));
        // Once loaded, the uploaded schema's namespace appears on the namespace management page.
        assertText("The schema was loaded into the catalog.");
        _admin.get("/app?service=page&page=bsc:ManageNamespacesPage");
        assertText(ns);
    }
}

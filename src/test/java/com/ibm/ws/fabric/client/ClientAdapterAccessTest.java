/*
 * Exercises the catalog client API through one access bean, the way request-scoped callers use it.
 * Grouped writes run inside TransactionAdmin.execute, so they commit together or not at all.
 * endRequest closes every adapter session, both after each test and between steps inside a test,
 * so later reads come from the store rather than from objects already loaded. newAdministeredOrg
 * fills the shared _org and _user fields, which later steps compare against freshly read objects,
 * so it must run before those steps.
 */
package com.ibm.ws.fabric.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.OntologyContentPack;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationPattern;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.ApplicationSuitePattern;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.client.resource.CostModifier;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.webapp.RunningProgram;

import java.math.BigDecimal;
import java.net.URI;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

/**
 * The catalog client API of the running program (the root context's
 * fabric.clientAccess, and fabric.adapterAccess built from fabric.catalogStore alone) as the
 * portals call it: work in TransactionAdmin.execute, each request's sessions closed at its end.
 */
public class ClientAdapterAccessTest {

    /**
     * The URI of an organization the store is expected to hold already; it is used as a publisher
     * and its name is read back in the policy test.
     */
    private static final String SYSTEM_ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    /**
     * JUnit makes a new test instance for each test method, so this lookup runs once per test.
     */
    private final ClientAdapterAccess _api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");

    /**
     * _org and _user are set only by newAdministeredOrg; tests that never call it leave both null.
     */
    private Organization _org;
    private User _user;

    /** As the portals do at the end of each request; the next call reads the store afresh. */
    @After
    public void endRequest() {
        // After this call, any adapter object asked for is loaded anew, so an assertion that
        // follows checks what the store kept, not a cached copy.
        AdapterObjectSessions.closeAllSessions();
    }

    /** An organization and a user that administers it, made in one transaction. */
    private void newAdministeredOrg(final String name) {
        // The organization, user and admin grant are saved in one transaction; the name parameter
        // is final so the anonymous Runnable can read it.
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                _org = _api.getOrgAdmin().newOrganization();
                _org.setName(name + " Inc");
                _api.getOrgAdmin().saveOrganization(_org);
                _user = _api.getUserAdmin().newUser(name);
                _user.setLastName(name + "son");
                _user.setEmailAddress(name + "@example.org");
                _api.getUserAdmin().saveUser(_user);
                _api.getAuthorizationAdmin().grantUserRole(_user.getId(), _org.getId(), RoleType.ADMIN.getTypeUri());
            }
        });
        // Ends the setup request; _org and _user still refer to objects from the closed session
        // and are compared by equals with objects read later.
        endRequest();
    }

    @Test
    public void subscriberAdmins() {
        newAdministeredOrg("ann");
        // Lookups by user name, by id and by e-mail address must all yield an object equal to the
        // one that was created.
        User ann = _api.getUserAdmin().findUserFromUsername("ann");
        assertEquals(_user, ann);
        assertEquals(ann, _api.getUserAdmin().getUser(_user.getId()));
        assertEquals(ann, _api.getUserAdmin().findUserFromEmail("ann@example.org"));
        assertTrue(_api.getUserAdmin().isUsernameTaken("ann"));
        assertFalse(_api.getUserAdmin().isUsernameTaken("nobody"));

        Organization org = _api.getOrgAdmin().getOrganization(_org.getId());
        assertEquals("ann Inc", org.getName());
        assertTrue(org.getUsers().contains(ann));
        assertTrue(ann.getOrganizations().contains(org));
        assertTrue(ann.isOrgAdmin());
        // granting a role the user holds adds none
        _api.getAuthorizationAdmin().grantUserRole(ann.getId(), org.getId(), RoleType.ADMIN.getTypeUri());
        // After the repeated grant, the user still holds exactly one role, and it is the admin
        // role.
        assertEquals(1, ann.getRoles().size());
        assertTrue(((Role) ann.getRoles().iterator().next()).isAdmin());
        // The role admin must report exactly 19 role types.
        assertEquals(19, _api.getRoleAdmin().getRoleTypes().size());
        assertEquals(RoleType.ADMIN, _api.getRoleAdmin().getRoleType(RoleType.ADMIN.getId()));

        // an administrator administers the organizations below hers, which are not top level
        Organization child = _api.getOrgAdmin().newOrganization();
        child.setName("ann Labs");
        // The child's parent is set, which is what makes ann administer the child and keeps the
        // child off the top-level list checked below.
        child.setParentOrganization(org);
        _api.getOrgAdmin().saveOrganization(child);
        ann.setFirstName("Ann");
        _api.getUserAdmin().saveUser(ann);
        // Two attributes are added by two routes, a saved attribute object and
        // addSubscriberAttribute by user id; after the re-read, both must be counted, giving 2.
        _api.getAttributeAdmin().saveAttribute(ann.newAttribute("urn:a"));
        _api.getUserAdmin().addSubscriberAttribute(ann.getId(), "urn:b", "v");
        // The first-name change and both attributes are checked only after the sessions close, so
        // they must have reached the store.
        endRequest();
        ann = _api.getUserAdmin().getUser(ann.getId());
        assertEquals("Ann", ann.getFirstName());
        assertEquals(2, ann.getAttributes().size());
        assertTrue(_api.getOrgAdmin().getAdministeredOrganizations(ann).contains(child));
        assertTrue(_api.getOrgAdmin().getTopLevelOrganizations().contains(org));
        assertFalse(_api.getOrgAdmin().getTopLevelOrganizations().contains(child));

        URI[] developer = {RoleType.DEVELOPER.getTypeUri()};
        // updateUserRoles replaces ann's roles in the organization with the given array; after the
        // re-read, the admin role is gone and her single role is of the developer type.
        _api.getAuthorizationAdmin().updateUserRoles(ann.getId(), org.getId(), developer);
        endRequest();
        ann = _api.getUserAdmin().getUser(ann.getId());
        assertFalse(ann.isOrgAdmin());
        Role role = (Role) ann.getRoles().iterator().next();
        assertTrue(role.isTypeOf(RoleType.DEVELOPER));
        // The role and the child organization are fetched again by id before deletion, rather than
        // deleting objects read before the request ended.
        _api.getRoleAdmin().deleteRole(_api.getRoleAdmin().getRole(role.getId()));
        _api.getOrgAdmin().deleteOrganization(_api.getOrgAdmin().getOrganization(child.getId()));
        endRequest();
        assertEquals(0, _api.getUserAdmin().getUser(ann.getId()).getRoles().size());
        try {
            // A deleted organization is reported by NotFoundException, not by a null result.
            _api.getOrgAdmin().getOrganization(child.getId());
            fail("deleted");
        } catch (NotFoundException expected) {
        }
        try {
            // Passing a user name where an id is expected raises IllegalStateException, not
            // NotFoundException.
            _api.getUserAdmin().getUser("ann");
            fail("a user name is no user id");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void loginChecksTheStoredPasswordHash() {
        newAdministeredOrg("bob");
        // The password is saved, then checked after the request ends: the stored value must differ
        // from the plain text, while login with the plain text must still succeed.
        _api.getPasswordAdmin().savePassword(_user.getId(), "secret", false);
        endRequest();
        assertFalse("secret".equals(_api.getUserAdmin().getUser(_user.getId()).getPassword()));
        // login returns an object whose getUser is the matching user; a wrong-case password or an
        // unknown user name yields null rather than an exception.
        assertEquals(_user, _api.getAuthenticationAdmin().login("bob", "secret").getUser());
        assertNull(_api.getAuthenticationAdmin().login("bob", "Secret"));
        assertNull(_api.getAuthenticationAdmin().login("nobody", "secret"));
        User bob = _api.getUserAdmin().getUser(_user.getId());
        // Disabling the user and saving makes login fail even with the correct password.
        bob.setDisabled(true);
        _api.getUserAdmin().saveUser(bob);
        assertNull(_api.getAuthenticationAdmin().login("bob", "secret"));
    }

    @Test
    public void transactionRollsBackAllItsWork() {
        // The organization count taken before the failed transaction lets the test prove that the
        // rolled-back save left no organization behind.
        final int orgs = _api.getOrgAdmin().getAllOrganizations().size();
        try {
            _api.getTransactionAdmin().execute(new Runnable() {
                public void run() {
                    _api.getOrgAdmin().saveOrganization(_api.getOrgAdmin().newOrganization());
                    _api.getUserAdmin().saveUser(_api.getUserAdmin().newUser("carl"));
                    // The exception escapes execute with its own type and undoes both saves made
                    // before it.
                    throw new IllegalStateException("abort");
                }
            });
            // Reached only if execute returned normally despite the exception.
            fail();
        } catch (IllegalStateException expected) {
        }
        assertNull(_api.getUserAdmin().findUserFromUsername("carl"));
        assertEquals(orgs, _api.getOrgAdmin().getAllOrganizations().size());
    }

    @Test
    public void resourcesEnrollmentsAndSubscriptions() {
        newAdministeredOrg("dora");
        // The rest of this test uses the second access bean; the user and organization made
        // through the first bean are found by id here, so both beans read the same store.
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.adapterAccess");
        // One-element arrays let the anonymous Runnable hand back the objects it creates, because
        // it may only read final locals.
        final SubscribableService[] svc = new SubscribableService[1];
        final Application[] app = new Application[1];
        final Endpoint[] ep = new Endpoint[1];
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                ApplicationSuite suite = api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Dora Suite");
                suite.setCostModifier(CostModifier.MONTH);
                api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                app[0] = api.getApplicationAdmin().newApplication();
                app[0].setName("Dora App");
                app[0].setParentSuite(suite);
                // The application costs 2 and the service costs 3; the assertions after the
                // request check that each kept its own value.
                app[0].setCost(new BigDecimal(2));
                api.getApplicationAdmin().saveApplication(app[0]);
                svc[0] = api.getBusinessServiceAdmin().newProcessService();
                svc[0].setName("Dora Service");
                svc[0].setParentApplication(app[0]);
                svc[0].addSupportedRoleType(RoleType.ADMIN);
                svc[0].setCost(new BigDecimal(3));
                KnowledgeAsset wsdl = api.getAssetsAdmin().newKnowledgeAsset();
                wsdl.setKnowledgeAssetUri("http://localhost/dora.wsdl");
                wsdl.setKnowledgeAssetStereotype("WSDL");
                // The WSDL asset is saved before being attached to the service, and the service is
                // saved after the attachment.
                api.getAssetsAdmin().saveKnowledgeAsset(wsdl);
                svc[0].addKnowledgeAsset(wsdl);
                api.getBusinessServiceAdmin().saveBusinessService(svc[0]);
                ep[0] = api.getEndpointAdmin().newEndpoint();
                ep[0].setUrl("http://localhost/dora");
                // The endpoint's top-level parent is later checked as the TOP_LEVEL_PARENT_URI
                // property of the endpoint's underlying thing.
                ep[0].setTopLevelParent(svc[0]);
                api.getEndpointAdmin().saveEndpoint(ep[0]);
            }
        });
        endRequest();
        ApplicationSuitePattern byLabel = new ApplicationSuitePattern();
        // "DORA%" must match the suite named "Dora Suite", so the label pattern treats % as a
        // wildcard and ignores case.
        byLabel.setLabel("DORA%");
        ApplicationSuite suite =
                (ApplicationSuite) api.getApplicationSuiteAdmin().getApplicationSuites(byLabel).iterator().next();
        assertTrue(suite.getApplications().contains(app[0]));
        assertTrue(api.getApplicationSuiteAdmin().getAllApplicationSuites().contains(suite));
        ApplicationPattern byId = new ApplicationPattern();
        byId.setId(app[0].getId());
        // A pattern carrying only the id must match exactly one application.
        assertEquals(1, api.getApplicationAdmin().getApplications(byId).size());
        SubscribableService service =
                (SubscribableService) api.getBusinessServiceAdmin().getBusinessService(svc[0].getId());
        assertEquals(app[0], service.getParentApplication());
        // each resource has its own cost
        assertEquals(new BigDecimal(3), service.getCost());
        assertEquals(new BigDecimal(2), api.getApplicationAdmin().getApplication(app[0].getId()).getCost());
        assertEquals(CostModifier.MONTH, suite.getCostModifier());
        assertTrue(api.getBusinessServiceAdmin().getAllSubscribableServices().contains(service));
        KnowledgeAsset wsdl =
                (KnowledgeAsset) api.getAssetsAdmin().getKnowledgeAssets(service.getId(), "WSDL").iterator().next();
        assertEquals("http://localhost/dora.wsdl", wsdl.getKnowledgeAssetUri());
        // A null stereotype returns all of the service's assets, equal to its own list; "XSD"
        // matches none of them.
        assertEquals(service.getKnowledgeAssets(), api.getAssetsAdmin().getKnowledgeAssets(service.getId(), null));
        assertEquals(0, api.getAssetsAdmin().getKnowledgeAssets(service.getId(), "XSD").size());
        Endpoint endpoint = api.getEndpointAdmin().getEndpoint(ep[0].getId());
        assertEquals("http://localhost/dora", endpoint.getUrl());
        assertEquals(service.getUri(), endpoint.getThing().getProperty(CoreOntology.Properties.TOP_LEVEL_PARENT_URI));

        AuthorizationAdmin auth = api.getAuthorizationAdmin();
        Enrollment enr = auth.enrollOrganization(_org.getId(), service.getId());
        // Enrolling the same organization in the same service again returns an equal enrollment,
        // not a second one.
        assertEquals(enr, auth.enrollOrganization(_org.getId(), service.getId()));
        // no project governs the service: the enrollment takes the service's namespace
        assertEquals(BaseResourceObject.INST_NAMESPACE, enr.getNamespace());
        assertTrue(service.getEnrolledOrganizations().contains(_org));
        Subscription sub = auth.newSubscription();
        sub.setEnrollment(enr);
        sub.setUser(api.getUserAdmin().getUser(_user.getId()));
        // The subscription ties the freshly read user to the enrollment; after the request, the
        // service lists that user as subscribed.
        auth.saveSubscription(sub);
        endRequest();
        service = (SubscribableService) api.getBusinessServiceAdmin().getBusinessService(svc[0].getId());
        assertTrue(service.getSubscribedUsers().contains(_user));
        assertEquals(sub, auth.getEnrollment(enr.getId()).getSubscriptions().iterator().next());
        // the queries of the subscription pages: a user's services, enrollments, subscriptions in an org
        String[] byUserAndOrg = {"client.user.availableServicesByOrg", "client.user.enrollmentsByOrg",
            "client.user.subscriptionsByOrg"};
        Object[] found = {service, enr, sub};
        // Each query name is paired by index with the single object it must find; every query
        // takes the user first and then the organization as adapter parameters.
        for (int i = 0; i < byUserAndOrg.length; i++) {
            AdapterObjectQuery q = api.getQueryAdmin().newQuery(byUserAndOrg[i]);
            q.adapterParam(api.getUserAdmin().getUser(_user.getId()));
            q.adapterParam(api.getOrgAdmin().getOrganization(_org.getId()));
            assertEquals(byUserAndOrg[i], Collections.singletonList(found[i]), api.getQueryAdmin().find(q));
        }

        // a service that is not public may be subscribed only by its publisher's users
        service.setVisibility("Private");
        service.setPublisher(api.getOrgAdmin().getOrganization(SYSTEM_ORG));
        api.getBusinessServiceAdmin().saveBusinessService(service);
        Subscription refused = auth.newSubscription();
        refused.setEnrollment(auth.getEnrollment(enr.getId()));
        refused.setUser(api.getUserAdmin().getUser(_user.getId()));
        try {
            // The refusal comes from saveSubscription as a SecurityException.
            auth.saveSubscription(refused);
            fail("not the publisher's user");
        } catch (SecurityException expected) {
        }

        // Disenrolling removes the enrollment together with its subscriptions: after the request,
        // the service has no subscribed users and the old subscription id is not found.
        auth.disenrollOrganization(enr.getId());
        endRequest();
        service = (SubscribableService) api.getBusinessServiceAdmin().getBusinessService(svc[0].getId());
        assertEquals(0, service.getSubscribedUsers().size());
        try {
            auth.getSubscription(sub.getId());
            fail("the subscriptions go with the enrollment");
        } catch (NotFoundException expected) {
        }
        try {
            // Appending "x" to a real id gives an id that names no web service, which
            // getWebService reports by NotFoundException.
            api.getWebServiceAdmin().getWebService(svc[0].getId() + "x");
            fail();
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void governanceAdmin() {
        final GovernanceAdmin gov = _api.getGovernanceAdmin();
        final FabricProject[] project = new FabricProject[1];
        final Namespace[] ns = new Namespace[1];
        // The project, its namespace and an environment are created in one transaction; the
        // namespace names the project as its owner before either is saved.
        _api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                project[0] = gov.newFabricProject();
                project[0].setName("Test Project");
                project[0].setProjectType(FabricProject.TYPE_ONTOLOGY_EXT);
                ns[0] = gov.newNamespace(URI.create("http://example.org/test#"));
                ns[0].setNamespaceType(Namespace.TYPE_INSTANCE);
                ns[0].setOwningProject(project[0]);
                gov.save(ns[0]);
                gov.save(project[0]);
                Environment test = gov.newEnvironment();
                test.setName("Test");
                gov.save(test);
            }
        });
        endRequest();
        assertTrue(gov.getAllFabricProjects().contains(project[0]));
        assertEquals(project[0], gov.getFabricProjectsByType(FabricProject.TYPE_ONTOLOGY_EXT).iterator().next());
        assertEquals(project[0], gov.getNamespace(ns[0].getId()).getOwningProject());
        assertTrue(gov.getAllNamespaces().contains(ns[0]));
        // Exactly one environment is expected, so the store must hold no other environment than
        // the one made here.
        assertEquals(1, gov.getAllEnvironments().size());
        // The first content pack listed is expected to be the core pack at version "1.0".
        OntologyContentPack core = (OntologyContentPack) gov.getAllOntologyContentPacks().iterator().next();
        assertEquals("1.0", core.getContentPackVersion());
        assertNotNull(gov.getGovernanceCatalog());

        // a project that owns a namespace is kept
        gov.delete(gov.getFabricProject(project[0].getId()));
        assertTrue(gov.getAllFabricProjects().contains(project[0]));
        gov.delete(gov.getNamespace(ns[0].getId()));
        // Once its namespace is deleted, the same project delete takes effect, as the read after
        // the request shows.
        gov.delete(gov.getFabricProject(project[0].getId()));
        endRequest();
        assertFalse(gov.getAllFabricProjects().contains(project[0]));
    }

    @Test
    public void namedQueries() {
        newAdministeredOrg("eve");
        AdapterObjectQuery byName = _api.getQueryAdmin().newQuery("client.user.byLastName");
        // The pattern "EVES%" must match the last name "eveson", so these queries also treat % as
        // a wildcard and ignore case.
        byName.literalParam("EVES%");
        assertEquals(Collections.singletonList(_user), _api.getQueryAdmin().find(byName));
        // the searches of an organization administrator: the users and organizations she administers
        String[] administered = {"client.user.administeredByOrgAdmin", "client.org.administeredByOrgAdmin",
            "client.org.byNameForUser"};
        Object[] found = {_user, _org, _org};
        // All three queries take the literal "E%" and the user; only the first two also take the
        // admin role type URI, which the index test selects.
        for (int i = 0; i < administered.length; i++) {
            AdapterObjectQuery q = _api.getQueryAdmin().newQuery(administered[i]);
            q.literalParam("E%");
            q.adapterParam(_user);
            if (i < 2) {
                q.uriParam(RoleType.ADMIN.getTypeUri());
            }
            assertEquals(administered[i], Collections.singletonList(found[i]), _api.getQueryAdmin().find(q));
        }
        try {
            // An unknown query name raises IllegalArgumentException, from either newQuery or find.
            _api.getQueryAdmin().find(_api.getQueryAdmin().newQuery("client.no.such.query"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

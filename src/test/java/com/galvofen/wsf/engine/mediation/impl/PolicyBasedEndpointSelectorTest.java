/*
 * Builds a small catalog once and then asks the engine's endpoint selectors for endpoints under
 * different contexts. The catalog holds a subscription of an organization, a policy on that
 * organization that asks for a context keep-alive, a user policy that asks for an action grant, a
 * user with no policy, and two web services whose endpoints differ in assertions, opening hours
 * and status. Each test builds a context from an interface, an environment and one subject
 * property, then checks the subscription details the selector stores on the context, the candidate
 * and selected endpoints, the round-robin turn, the cache, and the exceptions for contexts that
 * cannot be served. One test drives ClusteredRoundRobin directly with two threads and latches.
 */
package com.galvofen.wsf.engine.mediation.impl;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.GOV;
import static com.galvofen.wsf.engine.EngineCatalog.INST;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static com.galvofen.wsf.engine.EngineCatalog.SVC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.engine.context.ContextPropertyType;
import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.engine.mediation.roundrobin.ClusteredRoundRobin;
import com.galvofen.wsf.engine.mediation.roundrobin.IClusteredItem;
import com.galvofen.wsf.engine.policy.BuildPolicyDocument;
import com.galvofen.wsf.engine.policy.remote.PolicyManagerService;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.time.IInterval;
import com.galvofen.wsf.model.time.TimeOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.webapp.RunningProgram;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Endpoint selection by the running program's engine ("wsf.engine"): a context of a
 * subscription expanded with the subscription's catalog instances, the candidates of the
 * context's interface and environment matched against the context's policy, the best picked in
 * turn, selections cached by context; the design-time selection of a web service's endpoints.
 */
public class PolicyBasedEndpointSelectorTest {

    /**
     * Type name of the keep-alive assertion, which the organization policy asks for and which the
     * first two Echo endpoints state.
     */
    private static final String KEEP_ALIVE = ASR + "ContextKeepAliveAssertion";
    /**
     * Interface names in {namespace}local form, passed as the context's interface property.
     */
    private static final String ECHO = "{http://engine.example/svc}Echo";
    private static final String TIMED = "{http://engine.example/svc}Timed";

    /**
     * Static and shared by every test, so selections cached by one test can be returned in another
     * that builds a context with the same properties.
     */
    private static final EngineSubsystem ENGINE = (EngineSubsystem) RunningProgram.bean("wsf.engine");
    /**
     * Index 0 holds the organization id and index 1 the subscription id; both are filled by
     * catalog() and read by the policies and the context helpers.
     */
    private static final String[] ids = new String[2];

    /**
     * ann subscribes, through Acme, to a service of an application suite; a policy on Acme asks
     * for a context keep-alive, which ep1 and ep2 of the Echo web service state and ep3 does not;
     * bob's policy asks for an action grant, which no endpoint states; carl has no policy. The Timed web service has
     * ep4, open from 9 to 10, and ep5, disabled.
     */
    @BeforeClass
    public static void catalog() {
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // The client objects are created inside one transaction; the ids are read after each save,
        // inside the same run.
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                Organization org = api.getOrgAdmin().newOrganization();
                org.setName("Acme");
                api.getOrgAdmin().saveOrganization(org);
                User ann = api.getUserAdmin().newUser("ann");
                api.getUserAdmin().saveUser(ann);
                ApplicationSuite suite = api.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Suite");
                api.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                Application app = api.getApplicationAdmin().newApplication();
                app.setName("App");
                app.setParentSuite(suite);
                api.getApplicationAdmin().saveApplication(app);
                SubscribableService svc = api.getBusinessServiceAdmin().newProcessService();
                svc.setName("Service");
                svc.setParentApplication(app);
                api.getBusinessServiceAdmin().saveBusinessService(svc);
                Subscription sub = api.getAuthorizationAdmin().newSubscription();
                // The organization is enrolled in the service, and the subscription ties that
                // enrollment to the first user.
                sub.setEnrollment(api.getAuthorizationAdmin().enrollOrganization(org.getId(), svc.getId()));
                sub.setUser(ann);
                api.getAuthorizationAdmin().saveSubscription(sub);
                ids[0] = org.getId();
                ids[1] = sub.getId();
            }
        });
        AdapterObjectSessions.closeAllSessions();

        // Engine-side things are collected through this catalog and committed once at the end;
        // every endpoint is placed in the same environment, env.
        EngineCatalog c = new EngineCatalog();
        IEnvironment env = (IEnvironment) c.thing(GOV + "Environment", "env");
        IWebService echo = c.webService("echo", "http://engine.example/svc#Echo");
        c.endpoint("ep1", echo, env, c.assertion(KEEP_ALIVE, "ep1-a", false, false));
        c.endpoint("ep2", echo, env, c.assertion(KEEP_ALIVE, "ep2-a", false, false));
        c.endpoint("ep3", echo, env);
        // The policy is selected by the organization's id from the client transaction above and
        // asks for the keep-alive assertion.
        c.policy("pAcme", null, "(subscriber:Organization (= ID " + ids[0] + "))",
                c.assertion(KEEP_ALIVE, "pAcme-a", true, false));
        c.thing(SUB + "User", "bob");
        c.thing(SUB + "User", "carl");
        c.policy("pBob", null, "(subscriber:User (= ID " + INST + "bob))",
                c.assertion(ASR + "ActionGrantAssertion", "pBob-a", true, false));

        IWebService timed = c.webService("timed", "http://engine.example/svc#Timed");
        // The interval starts at 09:00 and lasts one hour (the ISO 8601 duration PT1H), giving the
        // 9-to-10 window in which the Timed endpoint is open.
        IInterval nineToTen = (IInterval) c.thing(TimeOntology.Classes.INTERVAL_URI.toString(), "nine-to-ten");
        nineToTen.setBegins("1970-01-01 09:00:00");
        nineToTen.setDuration("PT1H");
        c.save(nineToTen);
        IHoursOfOperationAssertion hours =
                (IHoursOfOperationAssertion) c.assertion(ASR + "HoursOfOperationAssertion", "ep4-a", false, false);
        hours.addAvailableInterval(nineToTen);
        c.save(hours);
        c.endpoint("ep4", timed, env, hours);
        // This endpoint states no assertion and is then saved with status Disabled, so it is never
        // a choice for Timed.
        IEndpoint disabled = c.endpoint("ep5", timed, env);
        disabled.setEndpointStatus("Disabled");
        c.save(disabled);
        c.commit();
    }

    /**
     * The key and value name the subject (a subscription or a user); the interface picks the web
     * service, and the environment is always env.
     */
    private static ContextImpl context(String key, String value, String iface) {
        ContextImpl ctx = new ContextImpl();
        ctx.setStringProperty(key, value);
        ctx.setStringProperty("http://www.zalrodex.com/context/interface", iface);
        ctx.setStringProperty(GOV + "Environment", INST + "env");
        return ctx;
    }

    /**
     * A fresh object on every call, so each request gets its own context with the same properties.
     */
    private static ContextImpl annsContext() {
        return context("http://www.zalrodex.com/context/subscription", ids[1], ECHO);
    }

    @Test
    public void aSubscriptionGivesItsCatalogInstancesToThePolicy() throws Exception {
        ContextImpl ctx = annsContext();
        // Debug is set on each context here whose selection computation the test reads.
        ctx.setStringProperty("http://www.zalrodex.com/context/debug", "true");
        EndpointSelection selection = ENGINE.getEndpointSelector().selectEndpoints(ctx);
        // The selector stores the subscription's details on the caller's context as an object
        // property, including the web service found from the interface.
        SubscriptionInfo info = (SubscriptionInfo) ctx.getObjectProperty("prism.policy.context");
        assertEquals(ids[0], info.getOrganizationId());
        assertEquals(ids[1], info.getSubscriptionId());
        assertTrue(info.getUserId() != null && info.getApplicationSuiteId() != null);
        assertEquals(INST + "echo", info.getWebServiceId());
        // the catalog instances go into the policy's own context, not into the caller's
        assertEquals(null, ctx.getStringProperty(SVC + "WebService"));
        assertTrue(selection.getFullPolicy().getComputation().getPolicyIds().contains(INST + "pAcme"));
        // All three Echo endpoints are candidates, including the one without keep-alive:
        // candidates are gathered before the policy is matched.
        assertEquals(new HashSet<String>(Arrays.asList(INST + "ep1", INST + "ep2", INST + "ep3")),
                new HashSet<String>(selection.getComputation().getCandidateIds()));
        // another context with the same properties shares the expansion, but its policy names it
        ContextImpl other = annsContext();
        other.setStringProperty("http://www.zalrodex.com/context/debug", "true");
        other.setContextIdentifier("urn:test:other");
        // The second context hits the same expansion, but the full policy names the second
        // context's identifier, not the first one's.
        assertEquals("urn:test:other", ENGINE.getEndpointSelector().selectEndpoints(other)
                .getFullPolicy().getContext().getContextIdentifier());

        // the policy manager service expands a subscription too
        BuildPolicyDocument request = BuildPolicyDocument.Factory.newInstance();
        ContextTypeExt xmlCtx = request.addNewBuildPolicy().addNewContext();
        xmlCtx.addNewContextIdentifier().setStringValue("urn:test:ann");
        ContextPropertyType sub = xmlCtx.addNewProperty();
        sub.setName("http://www.zalrodex.com/context/subscription");
        sub.setStringValue(ids[1]);
        String answer = ((PolicyManagerService) RunningProgram.bean("wsf.engine.policyManagerService"))
                .buildPolicy(request).toString();
        assertTrue(answer, answer.contains(KEEP_ALIVE));
    }

    @Test
    public void theEndpointsThatMeetThePolicyArePickedInTurn() throws Exception {
        EndpointSelector selector = ENGINE.getEndpointSelector();
        EndpointSelection selection = selector.selectEndpoints(annsContext());
        // a request with the same context gets the cached selection, and its subscription's instances
        ContextImpl again = annsContext();
        // Same properties, same selection object; the cached path still stores the subscription
        // details on the new context.
        assertSame(selection, selector.selectEndpoints(again));
        assertEquals(ids[0], ((SubscriptionInfo) again.getObjectProperty("prism.policy.context")).getOrganizationId());
        String first = selection.getOneEndpoint(annsContext()).getId();
        String second = selection.getOneEndpoint(annsContext()).getId();
        // Only the two endpoints that state keep-alive meet the policy, and successive picks give
        // both of them, in either order.
        assertEquals(new HashSet<String>(Arrays.asList(INST + "ep1", INST + "ep2")),
                new HashSet<String>(Arrays.asList(first, second)));
        // With two endpoints the turn wraps: if the picks were ep2 and then ep1, the third pick is
        // ep2 again.
        assertEquals(first, selection.getOneEndpoint(annsContext()).getId());
        // without a policy every candidate meets it
        assertEquals(3, count(selector.selectEndpoints(context(SUB + "User", INST + "carl", ECHO))));
    }

    /** A second caller that comes while the first is still scanning the cluster gets the next item. */
    @Test
    public void twoCallersAtOnceAreGivenItemsInTurn() throws Exception {
        // scanning opens once the first caller is inside isAvailable; goOn holds that caller there
        // until the second has been given its chance.
        final CountDownLatch scanning = new CountDownLatch(1);
        final CountDownLatch goOn = new CountDownLatch(1);
        // Both items have weight w, so the comparator finds them equal and neither is preferred by
        // weight.
        final ClusteredRoundRobin rr = new ClusteredRoundRobin(String.CASE_INSENSITIVE_ORDER);
        for (int n = 0; n < 2; n++) {
            rr.add(new IClusteredItem() {
                // Long.MIN_VALUE makes isUsedBefore true for any time until setLastUsed records a
                // use.
                private long _used = Long.MIN_VALUE;
                public Object getWeight() { return "w"; }
                public boolean isAvailable(long now) {
                    // Only the first call to reach an item blocks; once the latch is at zero,
                    // later calls, including the second caller's, return true at once.
                    if (scanning.getCount() > 0) {
                        scanning.countDown();
                        try {
                            goOn.await();
                        } catch (InterruptedException e) {
                            // isAvailable declares no checked exception, so the interruption is
                            // rethrown unchecked.
                            throw new IllegalStateException(e);
                        }
                    }
                    return true;
                }
                public boolean isUsedBefore(long time) { return _used <= time; }
                public void setLastUsed(long now) { _used = now; }
            });
        }
        final IClusteredItem[] got = new IClusteredItem[2];
        // Both callers pass the same argument, so a different result must come from the round
        // robin's own turn, not from the value passed.
        Thread first = new Thread() { public void run() { got[0] = rr.get(1000); } };
        first.start();
        scanning.await();
        Thread second = new Thread() { public void run() { got[1] = rr.get(1000); } };
        second.start();
        // The second caller gets up to 500 ms to finish while the first is still held inside
        // isAvailable.
        second.join(500);
        goOn.countDown();
        first.join();
        second.join();
        assertNotSame(got[0], got[1]);
    }

    private static int count(EndpointSelection selection) {
        int n = 0;
        // The loop's update step advances the iterator; the body only counts.
        for (java.util.Iterator i = selection.getAllEndpoints(); i.hasNext(); i.next()) {
            n++;
        }
        return n;
    }

    @Test
    public void noEndpointWhenNoneMeetsThePolicyOrTheContext() throws Exception {
        EndpointSelector selector = ENGINE.getEndpointSelector();
        try {
            // The user policy asks for an action grant that no endpoint states, which is a policy
            // failure, not a missing endpoint.
            selector.selectEndpoints(context(SUB + "User", INST + "bob", ECHO));
            fail("no endpoint states an action grant");
        } catch (PolicyNotSatisfiedException expected) {
        }
        // Each pair overrides one property of an otherwise servable context: an unknown
        // environment or an unknown interface leaves no candidates, so EndpointNotFoundException
        // is expected.
        String[][] bad = {{GOV + "Environment", INST + "elsewhere"}, {"http://www.zalrodex.com/context/interface", "{urn:none}X"}};
        for (String[] b : bad) {
            ContextImpl ctx = annsContext();
            ctx.setStringProperty(b[0], b[1]);
            try {
                selector.selectEndpoints(ctx);
                fail(b[1]);
            } catch (EndpointNotFoundException expected) {
            }
        }
        try {
            // An empty context has no interface and is refused as invalid before any search.
            selector.selectEndpoints(new ContextImpl());
            fail("no interface");
        } catch (InvalidContextException expected) {
        }
    }

    @Test
    public void onlyEndpointsAvailableAtTheMomentArePicked() throws Exception {
        // Today's date at 9:30 local time, with the current seconds kept; this lies inside the
        // 9-to-10 window.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 30);
        ContextImpl ctx = context(SUB + "User", INST + "carl", TIMED);
        ctx.setStringProperty("http://www.zalrodex.com/policy/instant", String.valueOf(at.getTimeInMillis()));
        EndpointSelection selection = ENGINE.getEndpointSelector().selectEndpoints(ctx);
        // Only the open endpoint is a choice, since the other is disabled, so two picks in a row
        // return the same endpoint.
        assertEquals(INST + "ep4", selection.getOneEndpoint(ctx).getId());
        assertEquals(INST + "ep4", selection.getOneEndpoint(ctx).getId());
        // Moving the instant to 11:00 leaves no open endpoint; the same selection is reused with
        // the changed context.
        at.set(Calendar.HOUR_OF_DAY, 11);
        ctx.setStringProperty("http://www.zalrodex.com/policy/instant", String.valueOf(at.getTimeInMillis()));
        try {
            selection.getOneEndpoint(ctx);
            fail("closed at 11, and ep5 is disabled");
        } catch (EndpointNotFoundException expected) {
        }
    }

    @Test
    public void designTimeSelectionOfAWebServicesEndpoints() throws Exception {
        // At design time the context names the web service directly, together with the environment
        // and the organization id, instead of an interface and a subscription.
        ContextImpl ctx = new ContextImpl();
        ctx.setStringProperty(SVC + "WebService", INST + "echo");
        ctx.setStringProperty(GOV + "Environment", INST + "env");
        ctx.setStringProperty(SUB + "Organization", ids[0]);
        ctx.setStringProperty("http://www.zalrodex.com/context/debug", "true");
        EndpointSelection selection = ENGINE.getDesignTimeEndpointSelector().selectEndpoints(ctx);
        String picked = selection.getOneEndpoint(ctx).getId();
        assertTrue(picked, picked.equals(INST + "ep1") || picked.equals(INST + "ep2"));
        String xml = selection.getComputation().toXmlObject().toString();
        // The computation's XML must still mention the rejected endpoint ep3, the keep-alive
        // assertion and the organization policy.
        assertTrue(xml, xml.contains(INST + "ep3") && xml.contains(KEEP_ALIVE) && xml.contains(INST + "pAcme"));
        // The computation's selected score names the endpoint that was actually picked.
        assertEquals(picked, selection.getComputation().getSelectedScore().getEndpointId());
    }
}

/*
 * Builds one catalog per class, partly through the client API in a transaction and partly as
 * model-store instances committed through a shared session, then checks what
 * SubscriptionManagerService grants before, during and after a subscription. The static IDS array
 * and the static session are the state the setup leaves to the tests: user, enrollment and service
 * ids in IDS, and the session for loading committed model objects. A second test merges two
 * granted-service results by hand. A third drives GrantedServicesService directly with a cache
 * subclass that forces a second request to overlap a catalog change.
 */
package com.galvofen.wsf.sdk.subscription.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IActionGrantAssertion;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.service.IChannel;
import com.galvofen.wsf.model.service.IChannelAction;
import com.galvofen.wsf.model.service.ISubscribableService;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.schema.sdk.WChannel;
import com.galvofen.wsf.schema.sdk.WSubscription;
import com.galvofen.wsf.schema.sdk.subscription.GrantedServicesRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeRequest;
import com.galvofen.wsf.schema.sdk.subscription.SubscribeRequestDocument;
import com.galvofen.wsf.schema.sdk.subscription.UnsubscribeRequestDocument;
import com.galvofen.wsf.sdk.mapper.impl.Internal2XmlMapper;
import com.galvofen.wsf.sdk.subscription.impl.model.GrantedAction;
import com.galvofen.wsf.sdk.subscription.impl.model.GrantedService;
import com.galvofen.wsf.sdk.subscription.impl.model.GrantedServicesResult;
import com.galvofen.wsf.sdk.subscription.remote.SubscriptionManagerService;
import com.galvofen.wsf.support.cache.BlockingCache;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.cache.SimpleLruCacheImpl;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * The services granted to a user, computed by the program's policy engine from the user's
 * subscriptions and the catalog's policies, and subscriptions made and deleted, through the
 * program's SOAP service SubscriptionManagerService. The catalog: organization "Echo Inc" enrolled
 * in service "Echo Service" of suite and application (client API); its channel "web" with the
 * actions "read" and "write", its channel "soap" with the action "invoke", and a policy targeted
 * at user eli granting "read" (model store, as a catalog tool writes them). Also the cache of the granted services across a catalog change.
 */
public class SubscriptionManagerServiceImplTest {

    /**
     * Type namespace of the catalog's service classes; the local type name is appended, as in SVC
     * + "Channel".
     */
    private static final String SVC = "http://www.zalrodex.com/2005/10/catalog/service#";
    /**
     * Prefix of every model-store instance the setup creates; thing() appends the name, so the
     * channel web gets the id INST + "web", which the tests compare against.
     */
    private static final String INST = "http://example.org/sdk-inst#";

    private static final ClientAdapterAccess API = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
    /**
     * Filled by the setup: 0 the role-holding user, 1 the organization's enrollment in the
     * service, 2 the service, 3 the user who holds no role.
     */
    private static final String[] IDS = new String[4];
    /**
     * Opened in the setup and kept open for the tests, which load the committed catalog through
     * it.
     */
    private static InstanceAccess _session;

    @BeforeClass
    public static void catalog() {
        API.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final ApplicationSuite suite = API.getApplicationSuiteAdmin().newApplicationSuite();
                suite.setName("Echo Suite");
                API.getApplicationSuiteAdmin().saveApplicationSuite(suite);
                final Application app = API.getApplicationAdmin().newApplication();
                app.setName("Echo App");
                app.setParentSuite(suite);
                API.getApplicationAdmin().saveApplication(app);
                final SubscribableService service = API.getBusinessServiceAdmin().newProcessService();
                service.setName("Echo Service");
                service.setParentApplication(app);
                API.getBusinessServiceAdmin().saveBusinessService(service);
                final Organization org = API.getOrgAdmin().newOrganization();
                org.setName("Echo Inc");
                API.getOrgAdmin().saveOrganization(org);
                final User eli = API.getUserAdmin().newUser("eli");
                API.getUserAdmin().saveUser(eli);
                // Only the first user gets a role; the second stays without one so that the first
                // test's second subscribe is refused.
                API.getAuthorizationAdmin().grantUserRole(eli.getId(), org.getId(), RoleType.ADMIN.getTypeUri());
                final User ned = API.getUserAdmin().newUser("ned");
                API.getUserAdmin().saveUser(ned);
                IDS[0] = eli.getId();
                // enrollOrganization returns the enrollment, and its id is what a subscribe
                // request names.
                IDS[1] = API.getAuthorizationAdmin().enrollOrganization(org.getId(), service.getId()).getId();
                IDS[2] = service.getId();
                IDS[3] = ned.getId();
            }
        });
        // Closes this thread's client-API sessions once the transaction is done, before the
        // model-store session is opened.
        AdapterObjectSessions.closeAllSessions();

        _session = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        // read is kept in a variable because the same action object goes into the web channel and
        // into the grant; write and invoke are only attached to their channels.
        final IChannelAction read = (IChannelAction) thing(SVC + "ChannelAction", "read");
        final IChannel web = (IChannel) thing(SVC + "Channel", "web");
        web.addChannelAction(read);
        web.addChannelAction((IChannelAction) thing(SVC + "ChannelAction", "write"));
        _session.save(web);
        final IChannel soap = (IChannel) thing(SVC + "Channel", "soap");
        soap.addChannelAction((IChannelAction) thing(SVC + "ChannelAction", "invoke"));
        _session.save(soap);
        // The service written through the client API is loaded into this session by its id so that
        // both channels can be attached to it.
        final ISubscribableService service = (ISubscribableService) _session.createLoadOperation(URI.create(IDS[2])).load();
        service.addSupportedChannel(web);
        service.addSupportedChannel(soap);
        _session.save(service);
        final IActionGrantAssertion grant = (IActionGrantAssertion) thing(
                "http://www.zalrodex.com/2005/10/catalog/assertion#ActionGrantAssertion", "grant");
        // The grant allows read only, so a subscriber the policy targets gets web's read but not
        // its write.
        grant.addAllowedAction(read);
        _session.save(grant);
        final IPolicy policy = (IPolicy) thing("http://www.zalrodex.com/2005/10/catalog/policy#Policy", "policy");
        policy.setPriority(10);
        // The policy's target is the first user's id, which ties the grant to that user.
        policy.setPolicyTarget(URI.create(IDS[0]));
        policy.addPolicyAssertion(grant);
        _session.save(policy);
        // One commit for everything created above; thing() only saves, so nothing of the
        // model-store part is committed before this line.
        _session.commit();
    }

    /**
     * Creates an instance with id INST + name and the given ontology type, labels it with the
     * name, and saves it in the shared session without committing; it needs _session to be set
     * already.
     */
    private static IThing thing(String type, String name) {
        final CreateThingOperation op = _session.createCreateOperation(URI.create(INST + name));
        op.setOntType(URI.create(type));
        final IThing thing = op.create();
        thing.setLabel(name);
        _session.save(thing);
        return thing;
    }

    @Test
    public void grantsTheActionsThatTheSubscriptionsPoliciesAllow() throws Exception {
        final SubscriptionManagerService subscriptions = (SubscriptionManagerService) ServiceProxyFactoryBean.getClientProxy(
                SubscriptionManagerService.class, new StaticEndpointLocator(RunningProgram.url("/services/SubscriptionManagerService")));
        // Before any subscription the user is granted nothing, although the policy already targets
        // that user.
        assertEquals(0, granted(subscriptions, IDS[0]).length);

        final SubscribeRequestDocument subscribe = SubscribeRequestDocument.Factory.newInstance();
        final SubscribeRequest request = subscribe.addNewSubscribeRequest();
        request.setUserId(IDS[0]);
        request.setEnrollmentId(IDS[1]);
        // Subscribes the role-holding user to the organization's enrollment; the next lookup must
        // reflect it.
        subscriptions.subscribe(subscribe);
        final WBusinessService[] services = granted(subscriptions, IDS[0]);
        assertEquals(1, services.length);
        assertEquals(IDS[2], services[0].getId());
        final WChannel web = services[0].getSupportedChannelArray(0);
        assertEquals(INST + "web", web.getId());
        // Worked case: web carries read and write, the grant allows only read, so the granted web
        // channel holds one action, read.
        assertEquals(1, web.sizeOfActionArray());
        assertEquals(INST + "read", web.getActionArray(0).getId());

        // the subscription as the SDK's mapper writes it, with its own date and its enrollment's
        final Subscription sub = (Subscription) API.getUserAdmin().getUser(IDS[0]).getSubscriptions().iterator().next();
        final WSubscription xml = WSubscription.Factory.newInstance();
        new Internal2XmlMapper().convertSubscription(sub, xml);
        // Dates are compared in milliseconds, since the client objects give java.util.Date and the
        // XML types give Calendar.
        assertEquals(sub.getSubscriptionDate().getTime(), xml.getSubscriptionDate().getTimeInMillis());
        assertEquals(sub.getEnrollment().getEnrollmentDate().getTime(), xml.getEnrollment().getEnrollmentDate().getTimeInMillis());

        // a user who holds no role subscribes to nothing
        request.setUserId(IDS[3]);
        // The same document is sent again with only the user changed, so the enrollment is
        // unchanged and the refusal comes from the missing role.
        try {
            subscriptions.subscribe(subscribe);
            fail();
        } catch (UndeclaredThrowableException e) {
            assertEquals("User does not have any role :" + IDS[3], e.getCause().getMessage());
        }

        final UnsubscribeRequestDocument unsubscribe = UnsubscribeRequestDocument.Factory.newInstance();
        // Unsubscribing names the subscription id taken from the client API above.
        unsubscribe.addNewUnsubscribeRequest().setSubscriptionId(sub.getId());
        subscriptions.unsubscribe(unsubscribe);
        // With the only subscription gone, the granted services drop back to none.
        assertEquals(0, granted(subscriptions, IDS[0]).length);
    }

    /** The service granted through one subscription on channel web and through another on soap. */
    @Test
    public void aServiceGrantedThroughTwoSubscriptionsKeepsTheChannelsOfBoth() {
        // Uses the session left open by the setup, after its commit.
        final ISubscribableService service = (ISubscribableService) _session.createLoadOperation(URI.create(IDS[2])).load();
        final GrantedService throughWeb = new GrantedService(service);
        // Each copy keeps one action: read, which belongs to web, or invoke, which belongs to
        // soap.
        throughWeb.retainActions(Arrays.asList(new GrantedAction((IChannelAction) load(INST + "read"))));
        final GrantedService throughSoap = new GrantedService(service);
        throughSoap.retainActions(Arrays.asList(new GrantedAction((IChannelAction) load(INST + "invoke"))));
        final GrantedServicesResult result = new GrantedServicesResult();
        // Both results describe the same service, so the merge yields one service carrying both
        // channels, with soap and its invoke action second, as asserted below.
        result.mergeService(throughWeb);
        result.mergeService(throughSoap);
        final WChannel[] channels = result.toXml()[0].getSupportedChannelArray();
        assertEquals(2, channels.length);
        assertEquals(INST + "soap", channels[1].getId());
        assertEquals(INST + "invoke", channels[1].getActionArray(0).getId());
    }

    /**
     * Loads any committed instance by its URI through the shared session.
     */
    private static Object load(String uri) {
        return _session.createLoadOperation(URI.create(uri)).load();
    }

    /**
     * Asks the SOAP service for a user's granted services; an empty array means nothing is
     * granted.
     */
    private static WBusinessService[] granted(SubscriptionManagerService subscriptions, String userId) throws Exception {
        final GrantedServicesRequestDocument request = GrantedServicesRequestDocument.Factory.newInstance();
        request.addNewGrantedServicesRequest().setUserId(userId);
        return subscriptions.getGrantedServices(request).getGrantedServicesResponse().getBusinessServicesArray();
    }

    /**
     * A computation that starts before a catalog change and ends after another request has moved
     * the cache to the new version: the user's entry is released all the same, so the other
     * request, which waits for it, gets its answer.
     */
    @Test(timeout = 120000)
    public void aComputationOverlappingACatalogChangeReleasesTheUser() throws Exception {
        // Built and wired by hand rather than reached through the SOAP endpoint, so that the
        // instrumented cache below can be set on it.
        final GrantedServicesService service = new GrantedServicesService();
        // One-element arrays let the anonymous classes set and read the second thread; a null
        // entry means the catalog change has not happened yet.
        final Thread[] other = new Thread[1];
        // Opened by the first lookup that returns; the second thread waits on it before reading
        // the cache.
        final CountDownLatch firstLookedUp = new CountDownLatch(1);
        final BlockingCache cache = new BlockingCache() {
            public void clear() throws CacheException {
                super.clear();
                // Only the first clear makes the change, so a later clear by the second request
                // does nothing extra.
                if (other[0] == null) {
                    // the first request moves the cache to its version: the catalog changes and a
                    // second request comes, which waits to move it on to the new version
                    final Organization org = API.getOrgAdmin().newOrganization();
                    org.setName("Echo Labs");
                    API.getOrgAdmin().saveOrganization(org);
                    other[0] = new Thread() {
                        public void run() {
                            try {
                                service.getGrantedServices(IDS[0]);
                            } catch (Exception e) {
                                // run() cannot throw checked exceptions, so a failure is rethrown
                                // unchecked.
                                throw new IllegalStateException(e);
                            }
                        }
                    };
                    // A daemon thread, so that if it stays blocked it does not keep the JVM from
                    // exiting.
                    other[0].setDaemon(true);
                    other[0].start();
                    // Busy-waits until the second thread is parked with a frame containing
                    // acquireWrite on its stack, so the first request resumes only once the second
                    // is really waiting behind it.
                    while (other[0].getState() != Thread.State.WAITING
                            || !Arrays.toString(other[0].getStackTrace()).contains("acquireWrite")) {
                        Thread.yield();
                    }
                }
            }

            public Serializable get(Serializable key) throws CacheException {
                try {
                    // Only the second thread waits here, so it cannot read the user's entry before
                    // a lookup on another thread has returned.
                    if (Thread.currentThread() == other[0]) {
                        firstLookedUp.await();
                    }
                } catch (InterruptedException e) {
                    // get may throw only CacheException, so an interruption is turned into one.
                    throw new CacheException("Interrupted");
                }
                final Serializable value = super.get(key);
                // Counting down after the lookup, not before, is what lets the waiting thread go
                // on; further counts have no effect once the latch is at zero.
                firstLookedUp.countDown();
                return value;
            }
        };
        // An LRU cache behind the blocking cache holds the entries.
        cache.setCache(new SimpleLruCacheImpl());
        service.setCache(cache);
        service.setDocumentAccess((DocumentAccess) RunningProgram.bean("wsf.documentAccess"));
        service.setInterfaceFamily((InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        service.setEngine((EngineSubsystem) RunningProgram.bean("wsf.engine"));

        // The first request; its clear starts the second one, and it must still finish and release
        // the user's entry.
        service.getGrantedServices(IDS[0]);
        // Waits at most 20 seconds for the second thread; if the entry were never released it
        // would still be alive and the assertion fails, while the 120-second test timeout bounds
        // the whole run.
        other[0].join(20000);
        assertFalse("the second request still waits for the user's entry", other[0].isAlive());
    }
}

/*
 * Creates the performance monitor's test data in three steps inside create(). First, organizations
 * and a priced process service are written in one client-API transaction. Next, the web services,
 * endpoint and channel are created as model-store instances and committed through one session.
 * Last, four invocation records are saved through the monitor's store. Ids from the first step go
 * into public fields and the model-store ids are fixed public values, so tests can compare results
 * with them; create() returns the instance so it can be built and filled in one expression.
 */
package com.galvofen.wsf.spm;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.CostModifier;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.mdb.IPerformanceMdbMgr;

import java.math.BigDecimal;
import java.net.URI;
import java.util.Date;

/**
 * The data the performance monitor's tests read: in the catalog two organizations, the process
 * service "Quote Service" (published by the first, 0.25 a transaction), its web service and endpoint
 * (published by Acme too) and HTTP channel, and the web services "Page WS 1" to "Page WS 5" of Acme
 * (more than a page of the performance search); in spm_invocation, written through the monitor's own store
 * (performanceTransactionProxy), transactions of that service a minute ago: ctx-1 and ctx-2 of
 * Acme succeed (200), ctx-3 of Bolt fails (500); ctx-1 calls the endpoint twice (120 and 80 ms).
 */
public final class SpmData {

    public static final String SVC = "http://www.zalrodex.com/2005/10/catalog/service#";
    public static final String NAMESPACE = "http://www.zalrodex.com/2005/10/catalog/service-inst#";
    /**
     * Prefix of every fixed instance id here; NAMESPACE is the same without the spm-test- part and
     * is written on each instance as its namespace property.
     */
    public static final String INST = "http://www.zalrodex.com/2005/10/catalog/service-inst#spm-test-";

    /**
     * Set by create(); null until it has run.
     */
    public String acmeId;
    public String boltId;
    public String serviceId;
    public final String webServiceId = INST + "QuoteWS";
    public final String endpointId = INST + "QuoteEP";
    public final String channelId = INST + "QuoteChannel";

    public SpmData create() {
        ((TransactionAdmin) RunningProgram.bean("wsf.transactionAdmin")).execute(new Runnable() {
            public void run() {
                final OrgAdmin orgs = (OrgAdmin) RunningProgram.bean("wsf.orgAdmin");
                final Organization acme = orgs.newOrganization();
                acme.setName("Acme");
                orgs.saveOrganization(acme);
                final Organization bolt = orgs.newOrganization();
                bolt.setName("Bolt");
                orgs.saveOrganization(bolt);
                final BusinessServiceAdmin services = (BusinessServiceAdmin) RunningProgram.bean("wsf.businessServiceAdmin");
                final SubscribableService quote = services.newProcessService();
                quote.setName("Quote Service");
                quote.setPublisher(acme);
                quote.setCost(new BigDecimal("0.25"));
                quote.setCostModifier(CostModifier.TRANSACTION);
                services.saveBusinessService(quote);
                // Assigned inside the Runnable, which an anonymous class can do for instance
                // fields of the enclosing object.
                acmeId = acme.getId();
                boltId = bolt.getId();
                serviceId = quote.getId();
            }
        });

        final InstanceAccess session = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess()
                .createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        // The first organization is loaded into the model-store session by its id so it can be the
        // publisher of the instances created below.
        final IEntity publisher = (IEntity) session.createLoadOperation(URI.create(acmeId)).load();
        // The publisher is set after thing() has already created and saved the instance, hence the
        // second save.
        final IWebService ws = (IWebService) thing(session, SVC + "WebService", webServiceId, "Quote WS");
        ws.setPublisher(publisher);
        session.save(ws);
        final IEndpoint ep = (IEndpoint) thing(session, SVC + "Endpoint", endpointId, "Quote EP");
        ep.setPublisher(publisher);
        ep.addSupportsService(ws);
        session.save(ep);
        thing(session, SVC + "HTTPChannel", channelId, "Quote channel");
        // Ids PageWS1 to PageWS5 and labels Page WS 1 to Page WS 5 come from the same counter.
        for (int i = 1; i <= 5; i++) {
            ((IWebService) thing(session, SVC + "WebService", INST + "PageWS" + i, "Page WS " + i)).setPublisher(publisher);
        }
        session.commit();
        // the client API's sessions of this thread were opened before the commit: reopen them
        AdapterObjectSessions.closeAllSessions();

        // Times are relative to now; ctx-1's second call comes one second later, so its two
        // endpoint calls total 120 + 80 = 200 ms.
        final Date aMinuteAgo = new Date(System.currentTimeMillis() - 60000L);
        invocation("ctx-1", acmeId, 200, 120, aMinuteAgo);
        invocation("ctx-1", acmeId, 200, 80, new Date(aMinuteAgo.getTime() + 1000L));
        invocation("ctx-2", acmeId, 200, 100, aMinuteAgo);
        // Only this invocation belongs to the second organization, and it is the only one with
        // result 500.
        invocation("ctx-3", boltId, 500, 300, aMinuteAgo);
        return this;
    }

    private static IThing thing(InstanceAccess session, String type, String uri, String label) {
        final CreateThingOperation op = session.createCreateOperation(URI.create(uri));
        op.setOntType(URI.create(type));
        final IThing thing = op.create();
        thing.setLabel(label);
        thing.setProperty(CoreOntology.Properties.NAMESPACE_URI, URI.create(NAMESPACE));
        session.save(thing);
        return thing;
    }

    /**
     * Every reference of a record goes through a thing row of the monitor's store, looked up or
     * created by URI, so the four records share the rows of the service, web service, endpoint and
     * channel.
     */
    private void invocation(String context, String orgId, int result, int time, Date date) {
        // Looked up on every call; each record is saved through it on its own.
        final IPerformanceMdbMgr store = (IPerformanceMdbMgr) RunningProgram.bean("performanceTransactionProxy");
        final ServiceInvocation inv = new ServiceInvocation();
        inv.setContextId(context);
        inv.setBizService(thing(store, serviceId));
        inv.setBizServiceName("quote service");
        inv.setWebService(thing(store, webServiceId));
        inv.setEndpoint(thing(store, endpointId));
        inv.setChannel(thing(store, channelId));
        inv.setOrg(thing(store, orgId));
        inv.setTypeCode(0);
        inv.setResultCode(result);
        inv.setServiceTime(time);
        inv.setInvocationDate(date);
        store.saveServiceInvocation(inv);
    }

    /**
     * Returns the existing row for the URI, or creates one when getThing gives null, so repeated
     * calls with one URI reuse the row found first.
     */
    private static com.galvofen.wsf.spm.domain.ThingUri thing(IPerformanceMdbMgr store, String uri) {
        final com.galvofen.wsf.spm.domain.ThingUri thing = store.getThing(uri);
        return thing != null ? thing : store.createThing(uri);
    }
}

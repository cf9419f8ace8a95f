/*
 * Runs an in-process WsrrRegistry on a free port, points the program's registry source
 * bootstrapper at it, and checks what the catalog store holds after replicas poll. The first poll
 * replicates the registry into the runtime model; a poll made before the expiry time fetches
 * nothing, so a later change in the registry stays unseen. The static store and registry are set
 * up once for all tests, and the registry is stopped after them. Further tests check the
 * connection probe and the time-of-day expiry arithmetic.
 */
package com.galvofen.fabric.wsrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.fabric.catalogstore.impl.CatalogHistoryImpl;
import com.galvofen.fabric.wsrr.facade.ExpiryCalculator;
import com.galvofen.fabric.wsrr.facade.WsrrConfig;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.ModelAccess;

import standin.wsrr.WsrrRegistry;

/**
 * The registry source of the running program, registered by its bean wsrr.sourceBootstrapper
 * (after the start, so that the program's backed-up database holds no registration), replicating
 * the registry when a replica polls the catalog; the test of a registry connection.
 */
public class WsrrFederatedSourceTest {

    private static final String NS = "http://example.org/quotes";
    private static final String SERVICE = "http://www.zalrodex.com/2005/10/catalog/service#";
    /**
     * One registry is shared by all tests, so endpoints added in one test remain for the others.
     */
    private static final WsrrRegistry REGISTRY = new WsrrRegistry();
    private static ICatalogStore store;

    @BeforeClass
    public static void registerTheRegistry() throws Exception {
        REGISTRY.addEndpoint(NS, "QuoteService", "QuotePort", "http://localhost/quote", "Quote",
                new String[] {"getQuote", "getSymbols"});
        // an interface without operations: left out
        REGISTRY.addEndpoint(NS, "EmptyService", "EmptyPort", "http://localhost/empty", "Empty", new String[0]);
        // Port 0 lets the system choose a free port, and getPort passes the bound one to the
        // bootstrapper.
        REGISTRY.start(0);
        store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        final WsrrSourceBootstrapper bootstrapper = (WsrrSourceBootstrapper) RunningProgram.bean("wsrr.sourceBootstrapper");
        bootstrapper.setHost("localhost");
        bootstrapper.setPort(REGISTRY.getPort());
        // Registration needs the host and port set first, and it happens here rather than at
        // program start.
        bootstrapper.registerSource();
    }

    @AfterClass
    public static void stopRegistry() {
        REGISTRY.stop();
    }

    @Test
    public void replicatesTheRegistryWhenAReplicaPollsOnceExpired() throws Exception {
        final long base = current();
        // Before any poll, the model holds no endpoint under the source's prefix.
        assertEquals(0, find(SERVICE + "Endpoint").size());
        // A poll from a replica at the current version is what triggers this first replication.
        final CatalogHistoryImpl history = (CatalogHistoryImpl) store.getCatalogAccess().pollChanges(context(base));

        final List endpoints = find(SERVICE + "Endpoint");
        assertEquals(1, endpoints.size());
        assertEquals(1, find(SERVICE + "AtomicService").size());
        assertEquals(1, find(SERVICE + "WsdlServiceInterface").size());
        // QuotePort's interface has two operations; the Empty interface has none and is left out,
        // which is why one endpoint, one service and one interface are expected.
        assertEquals(2, find(SERVICE + "WsdlOperation").size());
        assertEquals(1, find("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization").size());
        // the replica gets them with this poll
        assertTrue(history.getToVersionNumber() > base);
        // The new endpoint's URI must appear among the inserts that are sent back to the replica.
        assertTrue(history.getInserts().toString().contains((String) endpoints.get(0)));

        // not expired yet: the registry's new endpoint is not fetched
        REGISTRY.addEndpoint(NS, "RateService", "RatePort", "http://localhost/rate", "Rate", new String[] {"getRate"});
        // The second poll comes before the expiry time, so the source is not fetched again.
        final CatalogHistoryImpl none = (CatalogHistoryImpl) store.getCatalogAccess().pollChanges(context(current()));
        // Equal from and to versions mean that this poll carried no changes, and RateService stays
        // unfetched.
        assertEquals(none.getFromVersionNumber(), none.getToVersionNumber());
        assertEquals(1, find(SERVICE + "Endpoint").size());
    }

    @Test
    public void testsARegistryConnection() throws Exception {
        final WsrrConfig config = WsrrConfig.create();
        config.setExternalServer("localhost");
        config.setExternalPort(REGISTRY.getPort());
        assertTrue(WsrrConnectionUtils.isGoodConnection(config));
        // The mock configuration must also count as a good connection.
        assertTrue(WsrrConnectionUtils.isGoodConnection(WsrrConfig.createMockConfig()));

        // Binding port 0 and then closing the socket leaves a port that nothing listens on, so the
        // probe cannot connect.
        final ServerSocket free = new ServerSocket(0);
        config.setExternalPort(free.getLocalPort());
        free.close();
        assertFalse(WsrrConnectionUtils.isGoodConnection(config));
    }

    @Test
    public void expiresAtTheConfiguredTimeOfDay() {
        final Calendar timeOfDay = Calendar.getInstance();
        timeOfDay.set(Calendar.HOUR_OF_DAY, 14);
        timeOfDay.set(Calendar.MINUTE, 15);
        final ExpiryCalculator calculator = ExpiryCalculator.createForTimeOfDay(timeOfDay);
        final Calendar last = Calendar.getInstance();
        // At 10:30:20, the time is before 14:15 on the same day, so the expected expiry is 5 March
        // at 14:15:00.000, with seconds and milliseconds zeroed.
        last.set(2024, Calendar.MARCH, 5, 10, 30, 20);
        final Calendar next = (Calendar) last.clone();
        next.set(Calendar.HOUR_OF_DAY, 14);
        next.set(Calendar.MINUTE, 15);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTime(), new Date(calculator.getNextExpirationTime(last.getTimeInMillis())));
        // from one expiry to the next: a day
        final long first = next.getTimeInMillis();
        next.add(Calendar.DAY_OF_MONTH, 1);
        // Starting exactly at one expiry gives the next day's, 6 March at 14:15.
        assertEquals(next.getTime(), new Date(calculator.getNextExpirationTime(first)));
    }

    /** @return the objects of the type that the source sponsored */
    private static List find(String type) {
        final ModelAccess ma = store.getRuntimeModelStore().asModelAccess();
        final List found = new ArrayList();
        // Every subject typed with the given class is listed as a URI, whichever source made it.
        for (Iterator i = ma.find(new Class[] {URI.class}, ma.explicitQuery(type,
                "SELECT ?x WHERE (?x <http://www.w3.org/1999/02/22-rdf-syntax-ns#type> <" + type + ">)")).iterator(); i.hasNext();) {
            final String uri = i.next().toString();
            // Only URIs under the source's prefix are counted, so objects from other sources do
            // not affect the counts.
            if (uri.startsWith("fs://fabric/wsrr/")) {
                found.add(uri);
            }
        }
        return found;
    }

    private static long current() {
        return store.getRuntimeModelStore().asModelAccess().getCurrentVersion();
    }

    private static ReplicationContext context(long version) {
        final ReplicationContext context = new ReplicationContext();
        // The client version tells the store which model version the replica already holds.
        context.setClientVersion(version);
        return context;
    }
}

/*
 * Checks catalog replication with the running program's catalog store as the master. One test
 * polls the RemoteReplicatorService over SOAP and reads the change history it returns. The other
 * builds a replica catalog store on a new on-disk triple store and runs a RemoteCatalogReplicator
 * against the service until it reports nothing more to do. The replicator's progress is seen
 * through a proxy listener that records the name of each listener method called, in order.
 */
package com.galvofen.wsf.catalog.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.catalog.replication.schema.CatalogHistory;
import com.galvofen.fabric.catalog.replication.schema.ChangeOperation;
import com.galvofen.fabric.catalog.replication.schema.PollRequestDocument;
import com.galvofen.fabric.catalog.replication.schema.PollResponseMessage;
import com.galvofen.fabric.catalog.replication.schema.StatusMessage;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.catalogstore.impl.CatalogStoreImpl;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.replication.ReplicationListener;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.spring.DocumentAccessFactory;
import com.galvofen.wsf.triples.ojb.spring.OnDiskTripleStoreFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.StaticEndpointLocator;

/**
 * The program as the master of catalog replication (its SOAP service
 * RemoteReplicatorService answering polls) and a second catalog, an on-disk store, that
 * replicates from it over SOAP until it is current.
 */
public class RemoteCatalogReplicatorTest {

    /**
     * Namespace of the subject the first test adds to the master catalog.
     */
    private static final String NS = "http://example.org/r-inst#";
    /**
     * Path of the replication service on the program's URL; replicator() takes any path, including
     * one with no service.
     */
    private static final String MASTER = "/services/RemoteReplicatorService";

    private final ICatalogStore _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");

    @Test
    public void servesPollsOfTheChangesSinceAVersion() throws Exception {
        // The version before the change; applying one change pack (label "Ar" on NS + "r1") moves
        // the master one version on.
        final long base = _store.getRuntimeTripleStore().getCurrentVersion();
        _store.getCatalogAccess().applyChanges(Packs.changes("r1", base, NS, "<subject localName=\"r1\"><add uri=\""
                + "http://www.w3.org/2000/01/rdf-schema#label\" datatype=\"http://www.w3.org/2001/XMLSchema#string\">Ar</add></subject>"));
        final RemoteReplicatorService master = (RemoteReplicatorService) ServiceProxyFactoryBean.getClientProxy(
                RemoteReplicatorService.class, new StaticEndpointLocator(RunningProgram.url(MASTER)));

        // A poll since base must return the history from base to base + 1 and name base + 1 as the
        // latest, e.g. base 7 gives 7 to 8.
        PollResponseMessage response = master.pollChanges(poll(base)).getPollResponse();
        assertEquals(StatusMessage.Type.SUCCESS, response.getStatus().getType());
        assertEquals(_store.getCatalogUniqueId(), response.getCatalogId());
        assertEquals(base + 1, response.getCatalogReplicationMessage().getLatestVersion().getVersionNumber());
        CatalogHistory history = response.getCatalogReplicationMessage().getChanges();
        assertEquals(base, history.getFromVersion().getVersionNumber());
        assertEquals(base + 1, history.getToVersion().getVersionNumber());
        final List inserts = new ArrayList();
        // Each insert is reduced to subject, predicate, datatype and value so the added label can
        // be looked up as one list.
        for (ChangeOperation op : history.getInsertsArray()) {
            inserts.add(Arrays.asList(op.getSubjectURI(), op.getPredicateURI(), op.getType(), op.getLexicalValue()));
        }
        assertTrue(inserts.toString(), inserts.contains(Arrays.asList(NS + "r1", "http://www.w3.org/2000/01/rdf-schema#label",
                "http://www.w3.org/2001/XMLSchema#string", "Ar")));

        // A poll since the latest version gives an empty history whose from and to versions are
        // both that version.
        history = master.pollChanges(poll(base + 1)).getPollResponse().getCatalogReplicationMessage().getChanges();
        assertEquals(base + 1, history.getFromVersion().getVersionNumber());
        assertEquals(base + 1, history.getToVersion().getVersionNumber());
        assertEquals(0, history.sizeOfInsertsArray());
    }

    @Test
    public void aSecondCatalogReplicatesUntilCurrent() throws Exception {
        final OnDiskTripleStoreFactory disk = new OnDiskTripleStoreFactory();
        // The bean factory is set before openIn, which makes the store inside the program's data
        // folder.
        disk.setBeanFactory(RunningProgram.root().getAutowireCapableBeanFactory());
        final TripleStore replica = disk.openIn(RunningProgram.dataFolder(), "replica");
        final DocumentAccessFactory models = new DocumentAccessFactory();
        models.setTripleStore(replica);
        final CatalogStoreImpl replicaStore = new CatalogStoreImpl();
        replicaStore.setRuntimeTripleStore(replica);
        replicaStore.setRuntimeModelStore((DocumentAccess) models.getObject());

        final List events = new ArrayList();
        final RemoteCatalogReplicator replicator = replicator(replicaStore, MASTER, events);
        // replicateOnce() returns true while it did something, so the loop ends once a poll finds
        // the replica current.
        while (replicator.replicateOnce()) {
            // one version of the master a poll
        }
        final TripleStore master = _store.getRuntimeTripleStore();
        assertEquals(master.getCurrentVersion(), replica.getCurrentVersion());
        assertEquals(_store.getCatalogUniqueId(), replicaStore.getCatalogUniqueId());
        // The catalog instance's statements are compared as sets, so their order does not matter.
        assertEquals(new HashSet(master.allStatementsForSubject(-1, ICatalogStore.CATALOG_INSTANCE_URI)),
                new HashSet(replica.allStatementsForSubject(-1, ICatalogStore.CATALOG_INSTANCE_URI)));
        // The run must start by replicating a version and end by reporting the replica up to date.
        assertEquals("versionReplicated", events.get(0));
        assertEquals("localIsUptodate", events.get(events.size() - 1));

        // no replication service at that address
        events.clear();
        // A path with no service must produce a network failure and no other event.
        replicator(replicaStore, "/services/NoSuchService", events).replicateOnce();
        assertEquals(Arrays.asList("networkFailure"), events);
    }

    /**
     * Builds a replicator for the replica against the path with the credentials "replica" and
     * "secret"; every listener call is added by method name to events.
     */
    private static RemoteCatalogReplicator replicator(ICatalogStore replica, String path, final List events) {
        final RemoteCatalogReplicator replicator = new RemoteCatalogReplicator(replica);
        replicator.setServiceInfo(new ServiceInfo(RunningProgram.url(path), new BasicAuthInfo("replica", "secret")));
        replicator.addListener((ReplicationListener) Proxy.newProxyInstance(ReplicationListener.class.getClassLoader(),
                new Class[] {ReplicationListener.class}, new InvocationHandler() {
                    // Returns null whatever the method; only the name is recorded.
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        events.add(method.getName());
                        return null;
                    }
                }));
        return replicator;
    }

    /**
     * A poll request that asks for the changes after the given version.
     */
    private static PollRequestDocument poll(long since) {
        final PollRequestDocument request = PollRequestDocument.Factory.newInstance();
        request.addNewPollRequest().addNewSinceVersion().setVersionNumber(since);
        return request;
    }
}

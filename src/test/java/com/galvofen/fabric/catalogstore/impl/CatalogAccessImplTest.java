/*
 * Drives the running program's catalog store through its CatalogAccess. It applies change lists
 * built by Packs.changes against the current version, polls histories between versions as a
 * replica would, and integrates them step by step into a new on-disk triple store. Each successful
 * apply raises the version by one. Tests read current() first, so they work from whatever versions
 * earlier tests left behind. One test starts an in-memory LDAP directory whose port is written
 * into a change list, so that the federated user's properties travel with the polled history.
 */
package com.galvofen.fabric.catalogstore.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.URI;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.host.FederatedId;
import com.galvofen.fabric.catalog.federation.host.FederationHost;
import com.galvofen.fabric.catalog.federation.host.GovernanceHost;
import com.galvofen.fabric.catalog.federation.host.SourceId;
import com.galvofen.fabric.catalogstore.CatalogAccess;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.ojb.spring.OnDiskTripleStoreFactory;
import com.galvofen.webapp.RunningProgram;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * Catalog changes of the program's catalog store (bean fabric.catalogStore) applied, polled
 * as a replica polls them (with the users of an LDAP source sent whole), and integrated into a
 * second catalog, an on-disk triple store.
 */
public class CatalogAccessImplTest {

    /**
     * Instance namespace of the subjects o1, o2 and r1 that the change lists touch.
     */
    private static final String NS = "http://example.org/c-inst#";
    /**
     * Arguments: the subject's local name, then its inner change elements.
     */
    private static final String SUBJECT = "<subject localName=\"%s\">%s</subject>";
    /**
     * Makes the subject an Organization through an rdf:type reference.
     */
    private static final String ORG = "<add uri=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#type\" reference=\""
            + Packs.SUB + "Organization\"/>";
    /**
     * The first argument opens and, through %1$s, also closes the element; for example,
     * format(LABEL, "add", "One") gives an add element of the string label One.
     */
    private static final String LABEL = "<%s uri=\"http://www.w3.org/2000/01/rdf-schema#label\" datatype=\"http://www.w3.org/2001/XMLSchema#string\">%s</%1$s>";

    /**
     * All tests share this live store, so versions and data persist from one test to the next.
     */
    private final ICatalogStore _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
    private final CatalogAccess _access = _store.getCatalogAccess();

    @Test
    public void appliesChangesAndPollsTheirHistory() throws Exception {
        final long base = current();
        // applyChanges returns the version it created, one past the base.
        assertEquals(base + 1, _access.applyChanges(Packs.changes("c1", base, NS,
                String.format(SUBJECT, "o1", ORG + String.format(LABEL, "add", "One")))));

        // Polling from the base gives a history spanning exactly the one new version, with the
        // label arc among its inserts.
        final CatalogHistoryImpl history = (CatalogHistoryImpl) _access.pollChanges(context(base));
        assertEquals(base, history.getFromVersionNumber());
        assertEquals(base + 1, history.getToVersionNumber());
        assertTrue(history.getInserts().toString(), history.getInserts().contains(Arc.create(
                CUri.create(NS + "o1"), CUri.create("http://www.w3.org/2000/01/rdf-schema#label"),
                new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", "One"))));

        // Polling at the current version gives an empty span whose from and to versions are equal.
        final CatalogHistoryImpl none = (CatalogHistoryImpl) _access.pollChanges(context(base + 1));
        assertEquals(base + 1, none.getFromVersionNumber());
        assertEquals(base + 1, none.getToVersionNumber());
    }

    @Test
    public void refusesAChangeThatConflictsWithALaterOne() throws Exception {
        final long base = current();
        // c2 creates o2 at the base version, and c3 then modifies its label on top of c2's
        // version.
        _access.applyChanges(Packs.changes("c2", base, NS, String.format(SUBJECT, "o2", ORG + String.format(LABEL, "add", "Two"))));
        _access.applyChanges(Packs.changes("c3", base + 1, NS, String.format(SUBJECT, "o2", String.format(LABEL, "modify", "Zwei"))));
        try {
            // based on the version before c3
            _access.applyChanges(Packs.changes("c4", base + 1, NS, String.format(SUBJECT, "o2", String.format(LABEL, "modify", "Deux"))));
            fail();
        } catch (ApplyModelChangesFailure e) {
            // The report names the subject and property joined by "::" and the version the change
            // was based on.
            assertTrue(e.getFailedToApplyModelChangesReport().toString().contains("Modified object property " + NS
                    + "o2::http://www.w3.org/2000/01/rdf-schema#label, but it was already modified since " + (base + 1)));
        }
        // The refused c4 left the version where c3 put it.
        assertEquals(base + 2, current());
    }

    @Test
    public void integratesPolledChangesIntoASecondCatalog() throws Exception {
        final InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "secret");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        final InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        // The one user sits directly under the suffix, so its DN is uid=jdoe,dc=example,dc=com.
        ldap.add("dn: uid=jdoe,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe", "cn: John Doe", "sn: Doe",
                "mail: jdoe@example.com");
        ldap.startListening();
        try {
            // the master's users of an LDAP source that the catalog records
            _access.applyChanges(Packs.changes("c5", current(), NS, Packs.text("ldap.xml", ldap.getListenPort())));
            // Makes the host pick up the source recorded by c5 before jdoe's federated URI is
            // built from it.
            _store.refreshFederatedSources();
            final GovernanceHost governance = ((FederationHost) ((ModelAccessImpl) _store.getRuntimeModelStore().asModelAccess())
                    .getFederationMaint()).getGovernanceHost();
            // Federated id of the user in source "corp" of the governance space; toUri gives the
            // URI that c6 references.
            final String jdoe = new FederatedId(new SourceId(governance.getGovernanceSpace(), "corp"),
                    new LocalId(Packs.SUB + "User", "uid=jdoe,dc=example,dc=com")).toUri(governance);
            // Subject r1 references the federated user, which makes the user part of the catalog's
            // changes.
            _access.applyChanges(Packs.changes("c6", current(), NS, String.format(SUBJECT, "r1", "<add uri=\"" + Packs.SUB
                    + "representsMember\" reference=\"" + jdoe + "\"/>")));

            // The replica is a new on-disk store named "replica" in the program's data folder,
            // wired through the root context's bean factory.
            final OnDiskTripleStoreFactory factory = new OnDiskTripleStoreFactory();
            factory.setBeanFactory(RunningProgram.root().getAutowireCapableBeanFactory());
            final TripleStore replica = factory.openIn(RunningProgram.dataFolder(), "replica");
            final CatalogStoreImpl replicaStore = new CatalogStoreImpl();
            replicaStore.setRuntimeTripleStore(replica);
            final CatalogAccess replicaAccess = replicaStore.getCatalogAccess();

            final long master = current();
            // Polls from the replica's own version and integrates one version per pass, re-reading
            // the replica's version after each, until it reaches the master's.
            for (long v = replica.getCurrentVersion(); v < master; v = replica.getCurrentVersion()) {
                final CatalogHistoryImpl history = (CatalogHistoryImpl) _access.pollChanges(context(v));
                // the last step sends the federated user whole
                assertEquals(v == master - 1, history.getRefreshes().contains(Arc.create(CUri.create(jdoe),
                        CUri.create(Packs.SUB + "userId"), new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", "jdoe"))));
                // Each integration reports the one-version span it applied, for example [v, v+1].
                assertEquals("Successfully Integrated [" + v + ", " + (v + 1) + "].", replicaAccess.integrateChanges(history));
            }
            assertEquals(master, replica.getCurrentVersion());
            // Compared as sets, so the statements about the catalog instance must match regardless
            // of order.
            assertEquals(new HashSet(_store.getRuntimeTripleStore().allStatementsForSubject(-1, ICatalogStore.CATALOG_INSTANCE_URI)),
                    new HashSet(replica.allStatementsForSubject(-1, ICatalogStore.CATALOG_INSTANCE_URI)));
            // the user's six properties, each once
            final List statements = replica.allStatementsForSubject(-1, URI.create(jdoe));
            assertEquals(statements.toString(), 6, statements.size());
            // The user's label comes from the directory's cn.
            assertTrue(statements.toString().contains("\"John Doe\""));
            // a history integrated before
            assertEquals("Already integrated up to " + master,
                    replicaAccess.integrateChanges(_access.pollChanges(context(master - 1))));
        } finally {
            // In the finally block, so the directory is stopped even when an assertion fails.
            ldap.shutDown(true);
        }
    }

    private long current() {
        return _store.getRuntimeModelStore().asModelAccess().getCurrentVersion();
    }

    /**
     * Only the client version is set; polling starts from it.
     */
    private static ReplicationContext context(long version) {
        final ReplicationContext context = new ReplicationContext();
        context.setClientVersion(version);
        return context;
    }
}

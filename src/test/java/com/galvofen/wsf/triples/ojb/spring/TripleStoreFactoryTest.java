/*
 * Checks how the running program assembles its triple store and how that store copies into a store
 * kept on disk. The first test takes the root beans, checks that the store and the
 * namespace-manager bean are wired to the same instance, and then reads the indexes of the
 * W_STATEMENT table through JDBC metadata. The second test writes to the program's store through
 * the OjbStoreImplTest helpers and opens a replica with OnDiskTripleStoreFactory. It then steps a
 * LocalTripleStoreReplicator with catchUp until the two versions match, and checks that the copied
 * data is still there after the replica is closed and reopened.
 */
package com.galvofen.wsf.triples.ojb.spring;

import static com.galvofen.wsf.triples.store.OjbStoreImplTest.DATA;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.arc;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.changes;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.replication.LocalTripleStoreReplicator;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;
import com.galvofen.wsf.triples.store.OjbStoreImpl;

import java.io.File;
import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The triple store and namespace manager as the program builds them from Spring (root beans
 * wsf.tripleStore and wsf.namespaceManager), an on-disk store (OnDiskTripleStoreFactory), and the
 * replication of the program's store into it.
 */
public class TripleStoreFactoryTest {

    @Test
    public void theProgramBuildsItsStoreOnItsDatabaseWithIndexes() throws Exception {
        final TripleStore store = store();
        assertTrue(store instanceof OjbStoreImpl);
        assertTrue(RunningProgram.bean("wsf.namespaceManager") instanceof NamespaceManagerImpl);
        // The manager must be the very bean instance the store holds, not just another
        // NamespaceManagerImpl.
        assertSame(RunningProgram.bean("wsf.namespaceManager"), store.getNamespaceManager());
        assertTrue(new File(RunningProgram.dataFolder(), "ddl/wsf-schema.derby.sql").isFile());

        final Set indexes = new HashSet();
        // The connection is closed in the finally block, so a failure while reading the index
        // metadata still releases it.
        final Connection c = ((DataSource) RunningProgram.bean("dataSource")).getConnection();
        try {
            // With unique set to false, every index of the table is listed, not only the unique
            // ones; each row's name is read from the INDEX_NAME column.
            final ResultSet rs = c.getMetaData().getIndexInfo(null, null, "W_STATEMENT", false, false);
            while (rs.next()) {
                indexes.add(rs.getString("INDEX_NAME"));
            }
        } finally {
            c.close();
        }
        // The collected set is the failure message, so a failing run shows which index names were
        // actually found.
        assertTrue(indexes.toString(), indexes.contains("W_STATEMENT_SUBJ"));
        assertTrue(indexes.toString(), indexes.contains("W_STATEMENT_VTO"));
    }

    @Test
    public void replicatesTheProgramsStoreIntoAnOnDiskStore() {
        final TripleStore master = store();
        // The master gets at least one change of its own, so the replica has data in the DATA
        // namespace to copy.
        master.applyChanges(changes(new Arc[] { arc("r1", "name", "R1") }, new Arc[0]));

        final File dir = new File(RunningProgram.dataFolder(), "replicas");
        // The folder may already exist, and the boolean that mkdirs returns is not checked.
        dir.mkdirs();
        final OnDiskTripleStoreFactory factory = new OnDiskTripleStoreFactory();
        factory.setBeanFactory(((ConfigurableApplicationContext) RunningProgram.root()).getBeanFactory());
        TripleStore replica = factory.openIn(dir, "replica");
        // A newly opened replica is at version 0, so the first catchUp starts counting from 0.
        assertEquals(0, replica.getCurrentVersion());

        final LocalTripleStoreReplicator replicator = new LocalTripleStoreReplicator();
        replicator.setMasterStore(master);
        replicator.setReplicatedStore(replica);
        catchUp(replicator, master, replica);
        final URI r1 = URI.create(DATA + "r1");
        // -1 asks each store for its current version, so this compares the latest statements about
        // r1.
        assertEquals(master.allStatementsForSubject(-1, r1), replica.allStatementsForSubject(-1, r1));
        final String core = "http://www.zalrodex.com/2005/10/catalog/core#";
        // Requiring a non-zero count first keeps the next assertion from passing on 0 equals 0.
        assertTrue(master.countStatementsForNamespace(-1, core).longValue() > 0);
        assertEquals(master.countStatementsForNamespace(-1, core), replica.countStatementsForNamespace(-1, core));
        // Namespace information reaches the replica as well as statements.
        assertNotNull(replica.getNamespaceManager().findNamespaceInfo(DATA));

        // later changes follow; the replica keeps them when opened again
        master.applyChanges(changes(new Arc[] { arc("r2", "name", "R2") }, new Arc[] { arc("r1", "name", "R1") }));
        // This catchUp starts from the replica's current version, so it only covers the newer
        // changes.
        catchUp(replicator, master, replica);
        replica.close();
        // Reopening from the same folder and name shows that the replicated versions are kept on
        // disk, not only in the open instance.
        replica = factory.openIn(dir, "replica");
        assertEquals(master.getCurrentVersion(), replica.getCurrentVersion());
        // The second change deleted r1's arc, so the reopened replica has nothing for r1.
        assertTrue(replica.allStatementsForSubject(-1, r1).isEmpty());
        assertEquals(1, replica.allStatementsForSubject(-1, URI.create(DATA + "r2")).size());
        replica.close();
    }

    /**
     * Calls replicateOnce once for each value from the replica's version up to the master's
     * version plus one. For example, a replica at 0 and a master at 5 give seven calls (0 through
     * 6). The final assertion fails if these calls have not brought the replica to the master's
     * version.
     */
    private static void catchUp(LocalTripleStoreReplicator replicator, TripleStore master, TripleStore replica) {
        for (long i = replica.getCurrentVersion(); i <= master.getCurrentVersion() + 1; i++) {
            replicator.replicateOnce();
        }
        assertEquals(master.getCurrentVersion(), replica.getCurrentVersion());
    }
}

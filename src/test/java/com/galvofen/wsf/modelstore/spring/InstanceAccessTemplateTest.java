/*
 * Exercises admins built by a proxy factory and model stores opened on disk. The proxy gives each
 * admin call a session, and commits or rolls it back where the outermost call ends. A nested call
 * made through the proxy joins the outer call's boundary. The second test opens a store in the
 * data folder, applies two changes and reopens the store. It then replicates the running store
 * locally until the versions match, and reads a typed user from the replica.
 */
package com.galvofen.wsf.modelstore.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.replication.ReplicatedDocumentAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.File;
import java.net.URI;

import org.junit.Test;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Thread-bound sessions of Spring-made admins, and model stores of their own on disk, next to the
 * running program's model store (wsf.documentAccess).
 */
public class InstanceAccessTemplateTest {

    private static final String NS = "http://test.galvofen.com/2007/people#";

    private final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
    private final InterfaceFamily family = (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily");

    /** An admin of users, as the portals write them. */
    public interface UserAdmin extends InstanceAccessAdmin {
        IUser createUser(String id, String lastName);

        IUser createUserThenFail(String id);

        IUser getUser(String id);
    }

    /**
     * Creates and fetches users by short class name and id. The ontology and instance namespaces
     * it returns let the support class resolve both.
     */
    public static class UserAdminImpl extends InstanceAccessAdminSupport implements UserAdmin {
        /**
         * Set to the proxy after it is built, so createUserThenFail's inner call goes through the
         * proxy and joins the running boundary.
         */
        UserAdmin proxy;

        protected URI getOntologyNamespace() {
            return URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");
        }

        protected URI getInstanceNamespace() {
            return URI.create(NS);
        }

        /**
         * Returns what save gives back, which is the saved user, so callers get the object the
         * session holds.
         */
        public IUser createUser(String id, String lastName) {
            final IUser user = (IUser) create("User", id);
            user.setLastName(lastName);
            return (IUser) save(user);
        }

        /**
         * The inner create succeeds first, then the throw undoes it together with the outer call.
         */
        public IUser createUserThenFail(String id) {
            proxy.createUser(id, "Failed");
            throw new IllegalStateException("failed after creating " + id);
        }

        public IUser getUser(String id) {
            return (IUser) get("User", id);
        }
    }

    @Test
    public void runsEachAdminCallInTheThreadsSessionCommittedAtItsBoundary() throws Exception {
        // The target's proxy field can only be set once the factory has produced the proxy.
        final InstanceAccessProxyFactory factory = new InstanceAccessProxyFactory();
        factory.setDocumentAccess(store);
        factory.setInterfaceFamily(family);
        final UserAdminImpl target = new UserAdminImpl();
        factory.setTarget(target);
        final UserAdmin admin = (UserAdmin) factory.getObject();
        target.proxy = admin;

        final long before = store.asModelAccess().getCurrentVersion();
        admin.createUser("ann", "Smith");
        // A single admin call ends in exactly one commit.
        assertEquals(before + 1, store.asModelAccess().getCurrentVersion());
        assertEquals("Smith", admin.getUser("ann").getLastName());

        // the inner call joins the outer boundary and is rolled back with it
        try {
            admin.createUserThenFail("bob");
            fail();
        } catch (IllegalStateException expected) {
        }
        // The version has not moved, so bob's creation was never committed.
        assertEquals(before + 1, store.asModelAccess().getCurrentVersion());
        try {
            admin.getUser("bob");
            fail();
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void opensAnOnDiskStoreAndALocallyReplicatedCopy() throws Exception {
        // Gives both store factories the program's bean factory, from which they take their data
        // sources.
        final BeanFactory beans = ((ConfigurableApplicationContext) RunningProgram.root()).getBeanFactory();
        final File dir = new File(RunningProgram.dataFolder(), "stores");
        dir.mkdirs();

        // on disk, changes are applied without conflict detection, and are kept when reopened
        final OnDiskDocumentAccessFactory disk = new OnDiskDocumentAccessFactory();
        disk.setBeanFactoryForOjbDataSources(beans);
        // Both changes name the same basis version, so the second one would conflict anywhere that
        // checks for conflicts.
        DocumentAccess local = disk.openIn(dir, "local");
        final long basis = local.asModelAccess().getCurrentVersion();
        local.asModelAccess().applyChanges(label(basis, "first"));
        local.asModelAccess().applyChanges(label(basis, "second"));
        local.close();
        local = disk.openIn(dir, "local");
        // Reopening shows both changes stored, two versions past the basis.
        assertEquals(basis + 2, local.asModelAccess().getCurrentVersion());
        local.close();

        // a replica of the program's store reaches its version and serves typed sessions
        final ModelAccess master = store.asModelAccess();
        // Labels carol and types her as a subscriber User in one commit on the master, so the
        // replica later loads her as an IUser.
        final ModelChanges carol = label(master.getCurrentVersion(), "Carol");
        carol.addOperation(new AddChange(URI.create(NS + "carol"),
                URI.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
                new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI",
                        "http://www.zalrodex.com/2005/10/catalog/subscriber#User")));
        master.applyChanges(carol);
        final LocallyReplicatedDocumentAccessFactory replicas = new LocallyReplicatedDocumentAccessFactory();
        replicas.setBeanFactoryForOjbDataSources(beans);
        final ReplicatedDocumentAccess replica =
                replicas.replicateAt((TripleStore) RunningProgram.bean("wsf.tripleStore"), dir, "replica");
        try {
            // replicateOnce returns true while there is more to copy, so the empty loop runs until
            // the replica has caught up.
            while (replica.getReplicator().replicateOnce()) {
                // until the replica holds the master's last version
            }
            assertEquals(master.getCurrentVersion(), replica.asModelAccess().getCurrentVersion());
            final LoadThingOperation load = replica.asModelAccess().createSession(-1L, null, family)
                    .createLoadOperation(URI.create(NS + "carol"));
            assertTrue(load.load() instanceof IUser);
            try {
                // The replica refuses a namespace replacement.
                replica.replaceNamespace(store.downloadNamespace(-1L, NS));
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        } finally {
            // Closing in finally keeps the replica's files closed even when an assertion fails.
            replica.close();
        }
    }

    /**
     * Every change made with this helper labels the same subject, carol, at the given basis
     * version.
     */
    private static ModelChanges label(long basis, String label) {
        final ModelChanges changes = new ModelChanges();
        changes.setBasisVersion(basis);
        changes.addOperation(new AddChange(URI.create(NS + "carol"),
                URI.create("http://www.w3.org/2000/01/rdf-schema#label"),
                new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", label)));
        return changes;
    }
}

/*
 * Builds an admin proxy with AdapterObjectAdminProxyFactory around UsersImpl and uses the model
 * store's version number to see when work on client User objects is committed. A call through the
 * proxy commits its saves as one new version. A call that throws commits nothing, not even a save
 * made by a nested call back through the proxy. A save on the template outside the proxy is never
 * written, even after the sessions are closed and a later proxy call commits.
 */
package com.galvofen.wsf.modelstore.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Admins over adapter objects (the client classes of fabric.clientAdapterFamily) on the running
 * program's model store (wsf.documentAccess), with a session bound to the calling thread.
 */
public class AdapterObjectTemplateTest {

    /**
     * Namespace of the instance URIs made here; user ann becomes NS followed by ann.
     */
    private static final String NS = "http://test.galvofen.com/2007/people#";

    /** An admin of client users, as the client API writes its admins. */
    public interface Users extends AdapterObjectAdmin {
        User create(String id);

        User createThenFail(String id);

        List findAll();
    }

    public static class UsersImpl extends AdapterObjectAdminSupport implements Users {
        /**
         * Set by the test to the proxy around this object, so createThenFail re-enters through the
         * proxy rather than calling create directly.
         */
        Users proxy;

        protected URI getOntologyNamespace() {
            return URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");
        }

        protected URI getInstanceNamespace() {
            return URI.create(NS);
        }

        public User create(String id) {
            // Makes an object of the ontology class User with id in NS, cast to the client User;
            // the userId is set on its IUser delegate before the save.
            final User user = (User) create("User", id);
            ((IUser) user.getDelegate(user)).setUserId(id);
            getTemplate().save(user);
            return user;
        }

        public User createThenFail(String id) {
            // The nested call goes through the proxy; the test shows its save is not committed
            // once this method throws.
            proxy.create(id);
            throw new IllegalStateException("failed after creating " + id);
        }

        public List findAll() {
            final AdapterObjectQuery query =
                    getTemplate().explicitQuery("users", "SELECT ?x WHERE (?x <wsf:classInstanceOf> ?_0)");
            query.typeParam(User.class);
            return getTemplate().find(query);
        }
    }

    @Test
    public void wrapsTheThreadsSessionInAdapterObjectsCommittedAtTheBoundary() throws Exception {
        final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
        final ModelAccess model = store.asModelAccess();
        final AdapterObjectAdminProxyFactory factory = new AdapterObjectAdminProxyFactory();
        factory.setDocumentAccess(store);
        factory.setInterfaceFamily((InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
        factory.setAdapterFamily((AdapterObjectFamily) RunningProgram.bean("fabric.clientAdapterFamily"));
        final UsersImpl target = new UsersImpl();
        factory.setTarget(target);
        // getObject returns the proxy; only calls made through it get the commit behaviour checked
        // below.
        final Users users = (Users) factory.getObject();
        target.proxy = users;

        final long before = model.getCurrentVersion();
        assertEquals("ann", users.create("ann").getUserId());
        // Exactly one new version for one proxy call.
        assertEquals(before + 1, model.getCurrentVersion());

        try {
            users.createThenFail("bob");
            fail();
        } catch (IllegalStateException expected) {
        }
        // Still one version ahead: nothing from the failed call, bob's save included, was
        // committed.
        assertEquals(before + 1, model.getCurrentVersion());

        // the catalog also holds the portal's administrator
        final Set found = new HashSet();
        for (Iterator i = users.findAll().iterator(); i.hasNext();) {
            found.add(((User) i.next()).getUserId());
        }
        assertTrue(found.contains("ann"));
        // bob's object never reached the store.
        assertFalse(found.contains("bob"));

        // outside any boundary, work is left in the thread's session until all sessions close
        final AdapterObjectTemplate template = target.getTemplate();
        // The template comes from target, not the proxy, so this save runs outside any boundary.
        template.save(template.create(URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#User"),
                URI.create(NS + "carl")));
        AdapterObjectSessions.closeAllSessions();
        // dan is created and committed through the proxy after the sessions were closed.
        users.create("dan");
        // carl was never written, even though a later proxy call committed.
        assertTrue(model.getAllProperties(-1L, URI.create(NS + "carl")).isEmpty());
        // Only dan was added to the earlier result.
        assertEquals(found.size() + 1, users.findAll().size());
    }
}

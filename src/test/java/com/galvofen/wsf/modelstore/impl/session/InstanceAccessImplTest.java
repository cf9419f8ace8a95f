/*
 * Drives typed object sessions over the running model store. It creates, saves, commits, loads,
 * queries and deletes users and groups through the client interface family. Each test opens fresh
 * sessions from the same model access. Objects are made in one session and read back in another,
 * so the checks see what reached the store rather than objects still held in memory. The create
 * and load helpers build each URI by appending an id to NS. Commits advance the store's version,
 * and a session that is rolled back cannot be used afterwards.
 */
package com.galvofen.wsf.modelstore.impl.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IGroup;
import com.galvofen.wsf.model.subscriber.IMember;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.typefamily.ResourceListedInterfaceFamily;
import com.ibm.ws.fabric.model.busvar.IBusinessStringVariable;

import java.net.URI;
import java.util.Arrays;

import org.junit.Test;

/**
 * Typed object sessions on the running program's model store (wsf.documentAccess), with the model
 * interfaces of the client API (fabric.clientInterfaceFamily).
 */
public class InstanceAccessImplTest {

    private static final String NS = "http://test.galvofen.com/2007/people#";

    private final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
    private final ModelAccess model = store.asModelAccess();
    private final InterfaceFamily family = (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily");

    @Test
    public void createsSavesLoadsAndQueriesTypedObjectsWithTheirInverses() {
        // Every session in these tests is opened with the same -1L, null and interface-family
        // arguments.
        final InstanceAccess session = model.createSession(-1L, null, family);
        final IUser user = (IUser) create(session, "jdoe", SubscriberOntology.Classes.USER_URI);
        user.setUserId("jdoe");
        user.setDisabled(true);
        user.setLabel("John Doe");
        final IGroup group = (IGroup) create(session, "admins", SubscriberOntology.Classes.GROUP_URI);
        user.addMemberGroup(group);
        // Adding the group to the user already lists the user as the group's member, before
        // anything is saved.
        assertEquals(Arrays.asList(new Object[] {user}), group.getGroupMember());

        // saving the user saves the group it refers to
        final long before = session.getSessionVersion();
        // Only the user is saved, yet the commit raises the store version by exactly one.
        session.save(user);
        session.commit();
        assertEquals(before + 1, model.getCurrentVersion());
        assertEquals(model.getCurrentVersion(), session.getSessionVersion());

        // A second session reads back from the store what the first one committed.
        final InstanceAccess other = model.createSession(-1L, null, family);
        final IUser loaded = (IUser) load(other, "jdoe");
        assertEquals("jdoe", loaded.getUserId());
        assertTrue(loaded.isDisabled());
        assertEquals("John Doe", loaded.getLabel());
        final IGroup loadedGroup = (IGroup) loaded.getMemberGroup().iterator().next();
        assertEquals(URI.create(NS + "admins"), loadedGroup.getURI());
        // Following the inverse back from the group returns the very object already loaded for
        // "jdoe", so the session hands out one object per URI.
        assertSame(loaded, loadedGroup.getGroupMember().iterator().next());

        // Both the user and the group come back as members, so each of the two types counts as a
        // member.
        final ModelQuery members = other.explicitQuery("members",
                "SELECT ?x WHERE (?x <wsf:classInstanceOf> <" + SubscriberOntology.Classes.MEMBER_URI + ">)");
        assertTrue(other.find(new Class[] {IMember.class}, members).containsAll(Arrays.asList(new Object[] {
                loaded, loadedGroup})));
        // The placeholders ?_0 and ?_1 are bound in order: first the predicate of IUser's userId
        // property, then the literal "jdoe".
        final ModelQuery byUserId = other.explicitQuery("user", "SELECT ?x WHERE (?x ?_0 ?_1)");
        byUserId.predicateParam(IUser.class, "userId").literalParam("jdoe");
        assertEquals(Arrays.asList(new Object[] {loaded}), other.find(new Class[] {IUser.class}, byUserId));
        // A built-in named query runs at the version of the session that made it, and returns the
        // group's declared type URI.
        final ModelQuery types = other.namedQuery("SYS.typesForSubject");
        types.uriParam(NS + "admins");
        assertEquals(other.getSessionVersion(), types.getVersion());
        assertEquals(Arrays.asList(new Object[] {SubscriberOntology.Classes.GROUP_URI}),
                other.find(new Class[] {URI.class}, types));
    }

    @Test
    public void deletesAnObjectWithTheReferencesToIt() {
        final InstanceAccess session = model.createSession(-1L, null, family);
        final IUser user = (IUser) create(session, "ann", SubscriberOntology.Classes.USER_URI);
        user.addMemberGroup((IGroup) create(session, "editors", SubscriberOntology.Classes.GROUP_URI));
        session.save(user);
        session.commit();

        final InstanceAccess other = model.createSession(-1L, null, family);
        // Only the group is deleted. The user's memberGroup statement that points to it goes in
        // the same commit.
        other.delete(load(other, "editors"));
        other.commit();
        assertTrue(model.getAllProperties(-1L, URI.create(NS + "editors")).isEmpty());
        assertFalse(model.getAllProperties(-1L, URI.create(NS + "ann"))
                .containsKey(SubscriberOntology.Properties.MEMBER_GROUP_URI));

        // A new session is used, and with must-exist set, loading the deleted URI throws
        // NotFoundException instead of returning something.
        final LoadThingOperation gone = model.createSession(-1L, null, family)
                .createLoadOperation(URI.create(NS + "editors"));
        gone.setMustExist(true);
        try {
            gone.load();
            fail();
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void refusesWorkOutsideItsSession() {
        final InstanceAccess session = model.createSession(-1L, null, family);
        final IUser user = (IUser) create(session, "bob", SubscriberOntology.Classes.USER_URI);
        try {
            // The user belongs to another session, so saving it here is refused.
            model.createSession(-1L, null, family).save(user);
            fail();
        } catch (ModelException expected) {
            assertTrue(expected.getMessage().startsWith("Can't save if not in session"));
        }

        // a session that another commit overtook is no longer usable after its own commit
        session.save(user);
        final InstanceAccess overtaking = model.createSession(-1L, null, family);
        overtaking.save(create(overtaking, "carol", SubscriberOntology.Classes.USER_URI));
        overtaking.commit();
        // This commit still succeeds after being overtaken, and "bob" is stored as a user, as the
        // next assertion shows.
        session.commit();
        assertEquals(SubscriberOntology.Classes.USER_URI,
                model.getAllProperties(-1L, URI.create(NS + "bob")).get(com.galvofen.framework.model.PredicateConstants.TYPE_OF));
        try {
            // The session's next commit is the one that fails, reporting that its graph is out of
            // sync.
            session.createCreateOperation(URI.create(NS + "dave")).create();
            session.commit();
            fail();
        } catch (ModelException expected) {
            assertTrue(expected.getMessage().startsWith("Session invalid: Session graph got out of sync"));
        }

        // After rollback, even asking the session for its changes fails.
        overtaking.rollback();
        try {
            overtaking.asModelChanges();
            fail();
        } catch (ModelException expected) {
            assertTrue(expected.getMessage().startsWith("Session invalid: Session was rolled back"));
        }
    }

    @Test
    public void typesObjectsOfTheFabricOntologies() throws Exception {
        // Loads the business-variable ontology as schema so the store knows the
        // BusinessStringVariable type. The interface family then comes from a resource listing
        // rather than from the client family.
        store.replaceSchema(new ModelContent(null, getClass().getResourceAsStream("busvar-ont.owl")));
        final InterfaceFamily busvars = new ResourceListedInterfaceFamily(
                "com/galvofen/wsf/modelstore/impl/session/busvar-interfaces.txt", NS);
        final InstanceAccess session = model.createSession(-1L, null, busvars);
        final URI type = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessStringVariable");
        final IBusinessStringVariable region = (IBusinessStringVariable) create(session, "region", type);
        region.setStringValue("EMEA");
        session.save(region);
        session.commit();

        final IBusinessStringVariable loaded =
                (IBusinessStringVariable) load(model.createSession(-1L, null, busvars), "region");
        assertEquals("EMEA", loaded.getStringValue());
        // The loaded object still reports the type it was created with.
        assertEquals(type, loaded.getDeclaredType());
    }

    /**
     * Sets the ontology type before create(), so the returned object is typed by the session's
     * interface family.
     */
    private static IThing create(InstanceAccess session, String id, URI type) {
        final CreateThingOperation create = session.createCreateOperation(URI.create(NS + id));
        create.setOntType(type);
        return create.create();
    }

    /**
     * With must-exist set, a missing id throws NotFoundException instead of yielding an object.
     */
    private static IThing load(InstanceAccess session, String id) {
        final LoadThingOperation load = session.createLoadOperation(URI.create(NS + id));
        load.setMustExist(true);
        return load.load();
    }
}

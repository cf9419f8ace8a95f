/*
 * Tests the program's namespace registry and namespace-level security through the runtime triple
 * store. Each write adds one statement about a subject in a namespace and reports whether the
 * manager allowed it. With security off, a write declares its namespaces, and the manager still
 * refuses instance data in a schema namespace. With security on, the active user token's level
 * decides which declared namespaces may be written, and whether new ones may be declared.
 */
package com.galvofen.wsf.namespace.nls;

import static com.galvofen.wsf.triples.store.OjbStoreImplTest.DATA;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.VOC;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.changes;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.NoPrivilegeException;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collections;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The namespace registry and namespace-level security of the program (root bean
 * wsf.namespaceManager, the namespace manager of the runtime triple store). Security, once on,
 * stays on: the case with security off runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NamespaceManagerImplTest {

    /**
     * Declared at read-only level, so only the admin, whose token has the maximum level, can write
     * it.
     */
    private static final String SECRET = "http://t020.example/secret-inst#";

    /**
     * Looked up on each call, so every test uses the same shared bean, whose security state
     * carries over between tests.
     */
    private static NamespaceManagerImpl manager() {
        return (NamespaceManagerImpl) RunningProgram.bean("wsf.namespaceManager");
    }

    /** Writes one statement of a subject in the namespace; false if the user may not. */
    private static boolean write(String namespace) {
        // The version is recorded so that a refusal can be shown to leave the store unchanged.
        final long before = store().getCurrentVersion();
        try {
            // One added arc and no removed arcs. The subject is namespace + "x", and the predicate
            // is VOC's name.
            store().applyChanges(changes(new Arc[] { Arc.create(CUri.create(namespace + "x"),
                    CUri.create(VOC + "name"), TypedLexicalValue.forString("x")) }, new Arc[0]));
            return true;
        } catch (NoPrivilegeException e) {
            assertEquals(before, store().getCurrentVersion());
            return false;
        }
    }

    /**
     * The name sorts before "security…", so under ascending name order this test runs while
     * security is still off.
     */
    @Test
    public void aWriteDeclaresItsNamespacesWhileSecurityIsOff() {
        assertFalse(manager().isSecurityEnabled());
        assertTrue(write(DATA));
        assertEquals(NamespaceTypeEnum.INSTANCE, manager().findNamespaceInfo(DATA).getType());
        assertEquals(NamespaceTypeEnum.SCHEMA, manager().findNamespaceInfo(VOC).getType());
        // A namespace declared by a write gets internal access as its level.
        assertEquals(SecurityLevelEnum.INTERNAL_ACCESS, manager().findNamespaceInfo(DATA).getSecurityLevel());
        // instances written into a schema namespace
        assertFalse(write(VOC));
    }

    @Test
    public void securityRefusesWritesAboveTheUsersLevel() {
        final NamespaceManagerImpl manager = manager();
        // The admin token is set first, so the declaration below runs at the maximum level.
        manager.setActiveUserToken(new UserToken("admin", SecurityLevelEnum.MAX_LEVEL));
        manager.enableSecurity();
        assertTrue(manager.isSecurityEnabled());
        final NamespaceInfo secret = new NamespaceInfo(SECRET);
        secret.setType(NamespaceTypeEnum.INSTANCE);
        secret.setSecurityLevel(SecurityLevelEnum.READ_ACCESS);
        manager.saveNamespaceInfo(secret);
        assertTrue(write(SECRET));
        // At the maximum level, writing a namespace that has not been declared succeeds.
        assertTrue(write("http://t020.example/declared-by-admin-inst#"));

        manager.setActiveUserToken(new UserToken("user", SecurityLevelEnum.INTERNAL_ACCESS));
        assertTrue(write(DATA));
        // An internal-level user may not write the read-only namespace, and
        // checkAllNamespacesWriteable agrees.
        assertFalse(write(SECRET));
        assertFalse(manager.checkAllNamespacesWriteable(Collections.singleton(SECRET)));
        // Below the maximum level, an undeclared namespace cannot be written either.
        assertFalse(write("http://t020.example/undeclared-inst#"));
        try {
            manager.saveNamespaceInfo(new NamespaceInfo("http://t020.example/mine-inst#"));
            fail();
        } catch (NoPrivilegeException expected) {
            // The refused declaration leaves no record of the namespace.
            assertEquals(null, manager.findNamespaceInfo("http://t020.example/mine-inst#"));
        }

        // a thread that no request set up is a guest
        manager.setActiveUserToken(null);
        // With no token, the same namespace that the internal user could write is refused.
        assertFalse(write(DATA));
    }
}

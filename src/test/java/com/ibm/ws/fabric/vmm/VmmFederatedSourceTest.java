/*
 * Runs the program's named user queries against the model access of the running program and checks
 * which users come back from the VMM user source. Two persons are added to the member repository
 * once, before any test, and the model access is kept in a static field. Lookups by user id, email
 * and last name, a listing of all users of the User type, and the properties of single users are
 * compared with URIs built from the VMM prefix plus a user id.
 */
package com.ibm.ws.fabric.vmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;

import standin.wim.MemberRepository;

/**
 * The VMM user source that the running program registers at start (bean
 * vmm.federatedSource) in its federation host with the user queries, over the application
 * server's member manager (the stand-ins).
 */
public class VmmFederatedSourceTest {

    /**
     * Namespace of the subscriber type and its properties.
     */
    private static final String SUB = "http://www.zalrodex.com/2005/10/catalog/subscriber#";
    /**
     * Prefix of every user URI this source produces; a user's id follows it.
     */
    private static final String VMM = "fd://fabric/vmm/subscriber%23User#";
    private static ModelAccess ma;

    @BeforeClass
    public static void fillTheMemberManager() {
        MemberRepository.addPerson("vera", "Vera", "Stone", "Vera Stone", "vera@example.com");
        // Victor has no given name, which the property check below relies on.
        MemberRepository.addPerson("victor", null, "Hale", "Victor Hale", "victor@example.com");
        ma = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess();
    }

    @Test
    public void findsAndLooksUpUsers() {
        assertEquals(users("vera"), find("core.user.byUserId", "vera"));
        assertEquals(users("vera"), find("gov.core.user.byUserId", "vera"));
        // % is a wildcard and case is ignored; a * is taken as it stands
        assertEquals(users("victor"), find("core.user.byEmail", "VICTOR@%"));
        // users("") is the empty set: the tokenizer yields no ids, so nobody matches "v*".
        assertEquals(users(""), find("core.user.byUserId", "v*"));
        // A last-name lookup with no wildcard matches exactly.
        assertEquals(users("victor"), find("core.user.byLastName", "Hale"));
        final ModelQuery all = ma.namedQuery("core.all.forType");
        all.uriParam(SUB + "User");
        final Set fromVmm = new HashSet();
        for (Iterator i = ma.find(new Class[] {URI.class}, all).iterator(); i.hasNext();) {
            final URI user = (URI) i.next();
            if (user.toString().startsWith(VMM)) { // the catalog's own users are found too
                fromVmm.add(user);
            }
        }
        // Only URIs under the VMM prefix are compared, and both added persons are listed.
        assertEquals(users("vera victor"), fromVmm);

        // no given name: the first name is the common name
        final MultiValueMap victor = ma.getAllProperties(-1L, URI.create(VMM + "victor"));
        // With no given name, the first name property is filled from the common name.
        assertEquals("Victor Hale", victor.get(URI.create(SUB + "firstName")));
        assertEquals("victor@example.com", victor.get(URI.create(SUB + "emailAddress")));
        // An unknown user yields a property map with no userId entry.
        assertFalse(ma.getAllProperties(-1L, URI.create(VMM + "nobody")).containsKey(URI.create(SUB + "userId")));
    }

    /**
     * Runs a named query with its one literal parameter and returns the found URIs as a set, so
     * the order of results does not matter.
     */
    private static Set find(String query, String value) {
        final ModelQuery q = ma.namedQuery(query);
        q.literalParam(value);
        return new HashSet(ma.find(new Class[] {URI.class}, q));
    }

    /**
     * Splits the whitespace-separated ids and turns each into a VMM user URI.
     */
    private static Set users(String ids) {
        final Set users = new HashSet();
        for (StringTokenizer i = new StringTokenizer(ids); i.hasMoreTokens();) {
            users.add(URI.create(VMM + i.nextToken()));
        }
        return users;
    }
}

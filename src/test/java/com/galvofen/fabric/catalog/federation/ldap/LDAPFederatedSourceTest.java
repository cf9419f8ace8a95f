/*
 * Exercises the LDAP federated source against an in-memory directory server that is started once
 * for the whole class on a free loopback port and seeded with a base entry, a People unit and five
 * people. Each test builds a source in one of two ways: from catalog-style settings, whose
 * registration objects are dynamic proxies answering each method by name from a map, or from host,
 * port, credentials and optional mapping text. It then runs named queries with a single "?_0"
 * parameter and compares the returned LocalIds, or looks entries up by DN and compares the first
 * value of each property. Results are gathered into sets, so their order never matters.
 */
package com.galvofen.fabric.catalog.federation.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.model.governance.ILDAPSourceRegistration;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LDAPFederatedSourceTest {

    /**
     * Base of every user DN; ids() and lookup() build "uid=<uid>," + PEOPLE, so query results are
     * compared as full DNs.
     */
    private static final String PEOPLE = "ou=People,dc=example,dc=com";
    /**
     * Shared by all tests: created and started in startServer and shut down in stopServer.
     */
    private static InMemoryDirectoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every entry must fall under this suffix, so the domain entry is added first, then the
        // People unit, then the users beneath it.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // The only credentials the tests bind with; the wrong-password check below relies on
        // "secret" being the one accepted.
        config.addAdditionalBindCredentials("cn=admin", "secret");
        // Port 0 lets the system pick a free port, which the tests read back through
        // getListenPort.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getLoopbackAddress(), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: " + PEOPLE, "objectClass: organizationalUnit", "ou: People");
        user("jdoe", "John Doe", "Doe", "jdoe@example.com");
        user("asmith", "Smith Anna", "Smith", "anna.smith@example.com");
        // The uid "a*b" holds a filter wildcard and "axb" would match it if it were unescaped, so
        // the escaping test can tell the two apart.
        user("a*b", "Star User", "User", "star@example.com");
        user("axb", "Ex User", "User", "ex@example.com");
        // An entry without mail or givenName, used to check what a lookup yields when those
        // attributes are absent.
        server.add("dn: uid=nomail," + PEOPLE, "objectClass: inetOrgPerson", "uid: nomail",
                "cn: No Mail", "sn: Mail");
        // Listening starts only after every entry is loaded, so no client sees a half-filled tree.
        server.startListening();
    }

    /**
     * Every user gets the givenName "Given <uid>", which differs from the first word of its cn, so
     * a test can tell which attribute the first name came from.
     */
    private static void user(String uid, String cn, String sn, String mail) throws Exception {
        server.add("dn: uid=" + uid + "," + PEOPLE, "objectClass: inetOrgPerson", "uid: " + uid,
                "cn: " + cn, "sn: " + sn, "mail: " + mail, "givenName: Given " + uid);
    }

    @AfterClass
    public static void stopServer() {
        // Passing true also closes connections that are still open.
        server.shutDown(true);
    }

    @Test
    public void findsAndLooksUpDirectoryUsers() {
        LDAPFederatedSource source = new LDAPFederatedSource();
        source.initialize(settings(server.getListenPort()));
        assertEquals(Capability.ALWAYS, source.canPerform(new FederatedQuery("core.user.byUserId")));

        assertEquals(ids("jdoe"), perform(source, "core.user.byUserId", "jdoe"));
        assertEquals(ids("asmith"), perform(source, "core.user.byEmail", "anna.smith@example.com"));
        // The trailing "%" makes a prefix match; only asmith's sn starts with "Smi".
        assertEquals(ids("asmith"), perform(source, "core.user.byLastName", "Smi%"));
        // Both query names are expected to return all five people, but not the People unit itself.
        assertEquals(ids("jdoe asmith a*b axb nomail"),
                perform(source, "core.all.forType", LDAPFederationConstants.USER_TYPE));
        assertEquals(ids("jdoe asmith a*b axb nomail"),
                perform(source, "SCS.all.for.type", LDAPFederationConstants.USER_TYPE));

        FederatedObject jdoe = source.lookup(new LocalId(LDAPFederationConstants.USER_TYPE, "uid=jdoe," + PEOPLE));
        Map expected = new HashMap();
        // The namespace property is the URI returned by the registration's external namespace
        // proxy in settings().
        expected.put(LDAPFederationConstants.NAMESPACE, "http://example.com/users");
        expected.put(LDAPFederationConstants.EMAIL_ADDR, "jdoe@example.com");
        // No FirstName mapping is set here, so "John" is expected to come from the cn "John Doe"
        // rather than from givenName "Given jdoe".
        expected.put(LDAPFederationConstants.FIRST_NAME, "John");
        expected.put(LDAPFederationConstants.LAST_NAME, "Doe");
        expected.put(LDAPFederationConstants.USER_ID, "jdoe");
        expected.put("http://www.w3.org/2000/01/rdf-schema#label", "John Doe");
        // properties() keeps one value per name, so this compares exactly these six property names
        // and their first values.
        assertEquals(expected, properties(jdoe));
    }

    @Test
    public void refusedConnectionFailsTheTestAndFindsNothing() throws Exception {
        // Binding to port 0 and closing the socket leaves a loopback port with no listener, so
        // connecting to it is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int closedPort = socket.getLocalPort();
        socket.close();
        LDAPFederatedSource source = new LDAPFederatedSource();
        // The four-argument initialize reports whether it could connect and bind, and returns
        // false when the connection is refused.
        assertFalse(source.initialize("localhost", closedPort, "cn=admin", "secret"));
        source.initialize(settings(closedPort));
        // A source set up for an unreachable server must answer with an empty result; an exception
        // here would fail the test.
        assertTrue(perform(source, "core.user.byUserId", "jdoe").isEmpty());
        assertTrue(new LDAPFederatedSource().initialize("localhost", server.getListenPort(), "cn=admin", "secret"));
        // Binding with a wrong password is reported as false, as a refused connection is.
        assertFalse(new LDAPFederatedSource().initialize("localhost", server.getListenPort(), "cn=admin", "wrong"));
    }

    @Test
    public void firstNameComesFromItsAttributeOrFromTheCompleteName() {
        LDAPFederatedSource source = new LDAPFederatedSource();
        // The fifth argument is mapping text of key=value lines; BaseDN sets where searches and
        // lookups start.
        source.initialize("localhost", server.getListenPort(), "cn=admin", "secret", "BaseDN=" + PEOPLE);
        // With the cn "Smith Anna" and the sn "Smith", taking the first word would give "Smith";
        // the expected "Anna" is what remains once the last name is removed.
        assertEquals("Anna", properties(lookup(source, "asmith")).get(LDAPFederationConstants.FIRST_NAME));
        // The entry exists but lacks mail, and the object returned for it is expected to carry no
        // properties at all.
        assertTrue(lookup(source, "nomail").getPropertyNames().isEmpty());
        // A DN with no entry gives null rather than an empty object.
        assertEquals(null, source.lookup(new LocalId(LDAPFederationConstants.USER_TYPE, "uid=none," + PEOPLE)));

        // Initializing the same source again replaces its mapping; FirstName=givenName, on a new
        // line, takes the first name from that attribute instead.
        source.initialize("localhost", server.getListenPort(), "cn=admin", "secret",
                "BaseDN=" + PEOPLE + "\nFirstName=givenName");
        assertEquals("Given jdoe", properties(lookup(source, "jdoe")).get(LDAPFederationConstants.FIRST_NAME));
    }

    @Test
    public void searchValuesAreEscapedAndUnknownQueriesFindNothing() {
        LDAPFederatedSource source = new LDAPFederatedSource();
        source.initialize(settings(server.getListenPort()));
        // Only "a*b" may match, which shows the "*" is sent as a literal character.
        assertEquals(ids("a*b"), perform(source, "core.user.byUserId", "a*b"));
        assertTrue(perform(source, "core.all.forType", "urn:other#Type").isEmpty());
        // Capability values are compared by identity, so canPerform must return the NEVER constant
        // itself.
        assertSame(Capability.NEVER, source.canPerform(new FederatedQuery("nosuch")));
        assertTrue(perform(source, "nosuch", "jdoe").isEmpty());
    }

    private static FederatedObject lookup(LDAPFederatedSource source, String uid) {
        return source.lookup(new LocalId(LDAPFederationConstants.USER_TYPE, "uid=" + uid + "," + PEOPLE));
    }

    /**
     * Wraps the single value as the "?_0" parameter and drains the result iterator into a HashSet.
     */
    private static Set perform(LDAPFederatedSource source, String query, String value) {
        FederatedQuery q = new FederatedQuery(query);
        q.setParameter("?_0", TypedLexicalValue.forString(value));
        Set found = new HashSet();
        for (Iterator i = source.perform(q).iterator(); i.hasNext();) {
            found.add(i.next());
        }
        return found;
    }

    /**
     * Turns space-separated uids into LocalIds of the user type with full DNs; for example, "jdoe
     * asmith" gives two ids, uid=jdoe and uid=asmith under PEOPLE.
     */
    private static Set ids(String uids) {
        Set ids = new HashSet();
        String[] split = uids.split(" ");
        for (int i = 0; i < split.length; i++) {
            ids.add(new LocalId(LDAPFederationConstants.USER_TYPE, "uid=" + split[i] + "," + PEOPLE));
        }
        return ids;
    }

    /**
     * Keeps only the first value of each property as its lexical form, which is enough because
     * every value the tests check is single.
     */
    private static Map properties(FederatedObject object) {
        Map result = new HashMap();
        for (Iterator i = object.getPropertyNames().iterator(); i.hasNext();) {
            String name = (String) i.next();
            result.put(name, ((TypedLexicalValue) object.getValues(name).iterator().next()).getLexicalForm());
        }
        return result;
    }

    /** The settings that the catalog store hands the source: a registration from the catalog. */
    private static FederationSettings settings(final int port) {
        // A namespace proxy whose getNamespaceUri returns the users' URI; every other method on it
        // returns null.
        final Object external = proxy(INamespace.class, "getNamespaceUri", URI.create("http://example.com/users"));
        // Keys are method names of the registration interface; the proxy returns null for any
        // method missing from this map.
        final Map values = new HashMap();
        values.put("getExternalServer", "localhost");
        // Boxed, because the proxy returns Objects; a method with a primitive return type that got
        // null from the map would throw on unboxing.
        values.put("getExternalPort", new Integer(port));
        values.put("getExternalUserName", "cn=admin");
        values.put("getExternalPassword", "secret");
        values.put("getLdapSchemaMappings", "BaseDN=" + PEOPLE);
        values.put("getLdapExternal", external);
        final Object registration = proxy(ILDAPSourceRegistration.class, values);
        // The source reads only getConfigurationObject, which hands it the registration proxy.
        return new FederationSettings() {
            public Object getConfigurationObject() {
                return registration;
            }
        };
    }

    private static Object proxy(Class type, String method, Object value) {
        Map values = new HashMap();
        values.put(method, value);
        return proxy(type, values);
    }

    /**
     * Answers every call by looking up the method name alone, so the arguments and overloads are
     * ignored.
     */
    private static Object proxy(Class type, final Map values) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return values.get(method.getName());
            }
        });
    }
}

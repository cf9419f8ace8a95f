/*
 * Drives a FederationHost end to end with a TestGovernance governance host, a recording native
 * source and a mock source registered as "users", loading query definitions from the RDQL
 * properties file and the SemQL file with the same base name. Each test checks what the host
 * answers, which query text reaches the native source and which objects it is asked to sponsor.
 * The helpers turn results into sets of lexical forms, so the checks ignore value order.
 */
package com.galvofen.fabric.catalog.federation.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederationConstants;
import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.mock.MockFederatedSource;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.fabric.catalog.federation.query.QueryDefinitionException;
import com.galvofen.fabric.semql.core.SemQLParser;
import com.galvofen.fabric.semql.legacy.RdqlDocument;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class FederationHostTest {

    private static final String QUERIES = "com/galvofen/fabric/catalog/federation/federation-queries";
    private static final String USER = "http://www.zalrodex.com/2005/10/catalog/subscriber#User";
    /**
     * The expected federated URI of jsmith in the "users" source: the "fd" scheme, governance
     * space "fabric", source name, then the abbreviated type with "#" encoded as %23.
     */
    private static final String JSMITH_URI = "fd://fabric/users/subscriber%23User#jsmith";

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty host, source
     * and recorded lists.
     */
    private final FederationHost host = new FederationHost();
    private final TestGovernance.Native nativeSource = new TestGovernance.Native();
    private final SponsoringMock users = new SponsoringMock();

    /** The mock source, made aware of the catalog that hosts it so that it can sponsor. */
    static class SponsoringMock extends MockFederatedSource implements HostingCatalog.Aware {
        /**
         * Set when the mock is registered with the host; the sponsoring tests call through it, so
         * they rely on setUp having registered the mock.
         */
        HostingCatalog catalog;

        public void setHostingCatalog(HostingCatalog catalog) {
            this.catalog = catalog;
        }
    }

    @Before
    public void setUp() throws Exception {
        host.setGovernanceHost(new TestGovernance());
        host.registerSource(nativeSource);
        ClassLoader loader = getClass().getClassLoader();
        host.registerQueries(new RdqlDocument(loader, QUERIES + ".properties"));
        host.registerQueries(SemQLParser.parse(new BufferedReader(new InputStreamReader(
                loader.getResourceAsStream(QUERIES + ".semql")))));
        // The mock is initialized before registration so that it can answer the first query.
        users.initialize(null);
        host.registerSource("users", users);
    }

    @Test
    public void answersCompositeQueryAcrossSourcesLoadsAndSponsors() {
        assertTrue(host.isCompositeQuery("gov.core.user.byUserId"));
        ValueSeries found = host.find(new Moment(), query("gov.core.user.byUserId", "jsmith"));
        assertEquals(new HashSet(Arrays.asList(new String[] {"urn:native:jsmith", JSMITH_URI})),
                lexicals(found));
        // The native source receives the plain query that the composite one is built on, with the
        // catalog prefix abbreviated to "subscriber" and bound back through USING ... FOR.
        assertEquals("[core.user.byUserId SELECT ?x WHERE (?x <subscriber:userId> ?_0) USING subscriber"
                + " FOR <http://www.zalrodex.com/2005/10/catalog/subscriber#>]", nativeSource.queries.toString());

        FederatedObject jsmith = host.loadObject(JSMITH_URI);
        assertEquals(new LocalId(USER, "jsmith"), jsmith.getLocalId());
        assertEquals("John Smith", value(jsmith, "http://www.w3.org/2000/01/rdf-schema#label"));

        // Sponsoring goes from the mock, through the hosting catalog, to the native source, which
        // records a CatalogObject with the "fs" form of the URI and the same type and properties.
        users.catalog.sponsorObject(jsmith);
        CatalogObject sponsored = (CatalogObject) nativeSource.sponsored.get(0);
        assertEquals("fs://fabric/users/subscriber%23User#jsmith", sponsored.getUri());
        assertEquals(USER, sponsored.getTypeUri());
        assertEquals(jsmith.toMap(), sponsored.toPropertyValues());
    }

    @Test
    public void sponsoringTurnsLocalIdReferencesIntoSponsoredOrFederatedUris() {
        FederatedObject org = new FederatedObject(new LocalId(USER, "org"));
        FederatedObject member = new FederatedObject(new LocalId(USER, "m"));
        // A LOCAL_ID_TYPE value is the type URI and the local id joined by '|'.
        member.addProperty("urn:p", new TypedLexicalValue(FederationConstants.LOCAL_ID_TYPE, USER + "|org"));
        member.addProperty("urn:p", new TypedLexicalValue(FederationConstants.LOCAL_ID_TYPE, USER + "|other"));
        users.catalog.sponsorAll(Arrays.asList(new Object[] {org, member}));
        Set values = null;
        for (Iterator i = nativeSource.sponsored.iterator(); i.hasNext();) {
            CatalogObject o = (CatalogObject) i.next();
            if (o.getUri().endsWith("#m")) {
                values = (Set) o.toPropertyValues().get("urn:p");
            }
        }
        Set uris = new HashSet();
        for (Iterator i = values.iterator(); i.hasNext();) {
            uris.add(((TypedLexicalValue) i.next()).getLexicalForm());
        }
        // "org" is sponsored in the same call, so a reference to it becomes its "fs" URI; "other"
        // is not, so the reference keeps the federated "fd" URI.
        assertEquals(new HashSet(Arrays.asList(new String[] {"fs://fabric/users/subscriber%23User#org",
                "fd://fabric/users/subscriber%23User#other"})), uris);

        // With sponsoring refused by the native source, the hosting catalog throws rather than
        // passing the object on.
        nativeSource.canSponsor = false;
        try {
            users.catalog.sponsorObject(org);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void idsRoundTripThroughTheirUris() {
        LocalId dn = new LocalId(USER, "uid=a b,ou=People/x");
        SourceId source = new SourceId(new GovernanceId("fabric"), "ldap-1");
        TestGovernance abbr = new TestGovernance();
        String fd = new FederatedId(source, dn).toUri(abbr);
        String fs = new SponsoredId(source, dn).toUri(abbr);
        // The type is abbreviated to "subscriber#User" and every part is form-encoded, so "=",
        // ",", "/" and "#" become %3D, %2C, %2F, %23 and the space becomes "+".
        assertEquals("fd://fabric/ldap-1/subscriber%23User#uid%3Da+b%2Cou%3DPeople%2Fx", fd);
        assertEquals(new FederatedId(source, dn), FederatedIdFactory.fromUri(abbr, fd));
        assertTrue(FederatedIdFactory.fromUri(abbr, fs) instanceof SponsoredId);
        assertEquals(dn, FederatedIdFactory.fromUri(abbr, fs).getLocalId());
        try {
            // Only the "fd" and "fs" schemes are ids; any other URI is rejected.
            FederatedIdFactory.fromUri(abbr, "http://x/y");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void loadingFromAnUnknownSourceOrObjectGivesAnEmptyObject() {
        // Neither a source name that was never registered nor an id the source lacks raises an
        // error; both give an object with no properties.
        FederatedObject missing = host.loadObject("fd://fabric/nosuch/subscriber%23User#jsmith");
        assertTrue(missing.getPropertyNames().isEmpty());
        assertTrue(host.loadObject("fd://fabric/users/subscriber%23User#nobody").getPropertyNames().isEmpty());
    }

    @Test
    public void sourcesRegisterOncePerName() {
        try {
            // A second source under a name already taken throws, as does a second native source.
            host.registerSource("users", new MockFederatedSource());
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            host.registerSource(new TestGovernance.Native());
            fail();
        } catch (IllegalStateException expected) {
        }
        host.unregisterSource("users");
        assertTrue(!host.hasExternalProviders());
        // With "users" gone, the plain query is answered by the native source alone.
        assertEquals(new HashSet(Arrays.asList(new String[] {"urn:native:jsmith"})),
                lexicals(host.find(new Moment(), query("core.user.byUserId", "jsmith"))));
        try {
            // Unregistering a name that is no longer registered throws too.
            host.unregisterSource("users");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void planningRejectsUnknownAndSelfReferencingQueries() throws Exception {
        // "loop" refers to itself and "broken" to a query never defined; both fail only when the
        // host plans them at find time.
        host.registerQueries(SemQLParser.parse(new BufferedReader(new StringReader(
                "query loop(?a) composed of loop(?a)\n"
                + "query broken(?a) composed of nosuch(?a)\n"))));
        String[] names = {"loop", "broken"};
        for (int i = 0; i < names.length; i++) {
            try {
                host.find(new Moment(), query(names[i], "x"));
                fail(names[i]);
            } catch (QueryDefinitionException expected) {
            }
        }
        try {
            // A query name with no definition at all is rejected with IllegalArgumentException
            // rather than QueryDefinitionException.
            host.find(new Moment(), query("nosuch", "x"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void compositeDefinitionsNestAndAreNotReplacedByPlainOnes() throws Exception {
        host.registerQueries(SemQLParser.parse(new BufferedReader(new StringReader(
                "query outer(?u) composed of gov.core.user.byUserId(?u)\n"
                + "query gov.core.user.byUserId(?_0) in rdql is {SELECT ?x}\n"))));
        // The plain definition registered under the same name leaves the composite one in place.
        assertTrue(host.isCompositeQuery("gov.core.user.byUserId"));
        // "outer" runs the composite user query with its ?u value, so both sources contribute an
        // answer for pjohnson.
        assertEquals(new HashSet(Arrays.asList(new String[] {"urn:native:pjohnson",
                "fd://fabric/users/subscriber%23User#pjohnson"})),
                lexicals(host.find(new Moment(), query("outer", "pjohnson"))));
        // a parameter without values leaves every step that needs it out
        assertTrue(lexicals(host.find(new Moment(), new FederatedQuery("outer"))).isEmpty());
    }

    private static FederatedQuery query(String name, String value) {
        FederatedQuery q = new FederatedQuery(name);
        // "outer" takes ?u; every other query used here takes the positional ?_0.
        String param = name.equals("outer") ? "?u" : "?_0";
        q.setParameter(param, TypedLexicalValue.forString(value));
        return q;
    }

    /**
     * Collects lexical forms into a set, so duplicates and order do not affect the assertions.
     */
    private static Set lexicals(ValueSeries series) {
        Set result = new HashSet();
        for (Iterator i = series.iterator(); i.hasNext();) {
            result.add(((TypedLexicalValue) i.next()).getLexicalForm());
        }
        return result;
    }

    private static String value(FederatedObject object, String property) {
        // Assumes the property has at least one value and takes the first the object returns.
        List values = new ArrayList(object.getValues(property));
        return ((TypedLexicalValue) values.get(0)).getLexicalForm();
    }
}

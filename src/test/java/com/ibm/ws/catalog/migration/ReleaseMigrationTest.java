/*
 * Each test seeds an older catalog into the running program's triple store through OlderCatalog's
 * builder and stamps it with a version. It then runs the program's CatalogMigrator and checks the
 * statements that result. migrate() asserts that the migration succeeded, shows the report lines
 * on failure, and returns those lines so tests can see which version steps ran. A 6.0.0 catalog
 * must pass through every step up to 6.2.0, while 6.1.1 and 6.1.2 catalogs start at their own
 * version. The checks then read subjects back with one, ref and read, covering rewritten
 * properties, removed subjects and the new fabric policy structures.
 */
package com.ibm.ws.catalog.migration;

import static com.ibm.ws.catalog.migration.OlderCatalog.one;
import static com.ibm.ws.catalog.migration.OlderCatalog.read;
import static com.ibm.ws.catalog.migration.OlderCatalog.ref;
import static com.ibm.ws.catalog.migration.OlderCatalog.typed;
import static com.ibm.ws.catalog.migration.OlderCatalog.uri;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.ibm.ws.repository.ontology.migration.CatalogMigrator;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * Older catalogs seeded into the running program and migrated by its own
 * fabric.catalogMigration (the emissaries of {@link ReleaseMigration#getAllMigrations()}); the
 * rules of each emissary step checked on the seeded data.
 */
public class ReleaseMigrationTest {

    /**
     * The instance namespace without its "#"; it is the seeded core:namespace value and the
     * expected base:ontology value.
     */
    private static final String OLD_NS = OlderCatalog.NS.replace("#", "");

    private static List<String> migrate() {
        final CatalogMigrator migrator = OlderCatalog.migrator();
        // migrate() must return true; if it does not, the assertion message is the report's lines.
        assertTrue(migrator.getLastReport().getLines().toString(), migrator.migrate());
        return migrator.getLastReport().getLines();
    }

    @Test
    public void migratesA600CatalogStepByStepWithThe602Rules() {
        // Seeds one subject for each rule under test and records the catalog as 6.0.0, so every
        // step to 6.2.0 runs.
        new OlderCatalog().type("org", "subscriber:Organization").string("org", "rdfs:label", "A label")
            .string("org", "subscriber:addressLine1", "1 Main St").string("org", "subscriber:city", "Springfield")
            .string("org", "subscriber:country", "US")
            .type("iv", "time:Interval").string("iv", "time:dayOfTheWeek", " Monday")
            .type("ws", "service:WebService").ref("ws", "service:serviceInterface", "si")
            .type("si", "service:AtomicService").string("si", "service:serviceDescription", "desc")
            .string("si", "rdfs:label", "The interface")
            .type("as", "service:AtomicService")
            .type("ch", "service:Channel").ref("ch", "service:invokesService", "ws")
            .ref("ch", "core:topLevelParent", "ch").ref("ch", "core:namespace", OLD_NS)
            .type("prj", "governance:FabricProject").string("prj", "governance:projectType", "SOBA")
            .seedAt(6, 0, 0);

        final List<String> lines = migrate();
        final List<String> steps = new ArrayList<String>();
        for (String line : lines) {
            if (line.startsWith("TRACE: Migrating the catalog from")) {
                // Keeps the two version numbers of a trace line: "... from fabric-catalog 6.0.0 to
                // fabric-catalog 6.0.2" becomes "6.0.0-6.0.2".
                steps.add(line.replaceAll(".* ([0-9.]+) to .* ([0-9.]+)$", "$1-$2"));
            }
        }
        // Each step starts from the version the previous one reached, ending at 6.2.0, which is
        // then the recorded version.
        assertEquals(Arrays.asList("6.0.0-6.0.2", "6.0.2-6.1.0", "6.1.0-6.1.1", "6.1.1-6.1.2", "6.1.2-6.2.0"), steps);
        assertEquals(new VersionNumber("fabric-catalog", 6, 2, 0),
            VersionUtils.determineCoreOntologyVersion(OlderCatalog.store(), new Reporter()));

        // typed labels become plain literals, read back from the store and as their text through the model store
        final TypedLexicalValue label = one("org", "rdfs:label");
        assertTrue(label.toString(), label.isPlain());
        assertEquals("A label", label.getLexicalForm());
        final DocumentAccess models = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
        // Loads the organization through the model store with version -1, the current version as
        // in OlderCatalog.read, to check that the label text carries through.
        final LoadThingOperation load = models.asModelAccess().createSession(-1L, null,
            (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily")).createLoadOperation(URI.create(uri("org")));
        assertEquals("A label", load.load().getLabel());

        assertEquals(typed("xsd:string", "1 Main St\nSpringfield, US"), one("org", "subscriber:addressBlock"));
        // The filled-in time zone id is ICU's default in the test JVM, so the expected value
        // depends on the machine.
        assertEquals(typed("xsd:string", com.ibm.icu.util.TimeZone.getDefault().getID()), one("iv", "time:timezoneId"));
        // " Monday", leading space included, becomes day number 2, and the old property is
        // removed.
        assertEquals(typed("xsd:int", "2"), one("iv", "time:dayOfWeekNumber"));
        assertNull(one("iv", "time:dayOfTheWeek"));

        // the web service takes its interface's properties, not its label; the interface goes with its plain label
        assertEquals(typed("xsd:string", "desc"), one("ws", "service:serviceDescription"));
        assertNull(one("ws", "rdfs:label"));
        assertNull(one("ws", "service:serviceInterface"));
        assertTrue(read("si").toString(), read("si").isEmpty());
        // "as" is referenced by no web service and is retyped as WsdlServiceInterface, while "si"
        // was folded into "ws" and removed.
        assertEquals(uri("service:WsdlServiceInterface"), ref("as", "rdf:type"));

        // the channel reaches its service through a new channel reference of its namespace
        assertNull(one("ch", "service:invokesService"));
        final String reference = ref("ch", "sca:channelReference");
        // The new reference is minted in the seeded instance namespace.
        assertTrue(reference, reference.startsWith(OlderCatalog.NS));
        assertEquals(uri("sca:ChannelReference"), ref(reference, "rdf:type"));
        assertEquals(uri("ws"), ref(reference, "sca:refersToInterface"));
        assertEquals(uri("ch"), ref(reference, "base:topLevelParent"));
        assertEquals(OLD_NS, ref(reference, "base:ontology"));

        // Project type "SOBA" is rewritten to "CBS".
        assertEquals(typed("xsd:string", "CBS"), one("prj", "governance:projectType"));
    }

    @Test
    public void migratesA611CatalogWithThe612Rules() {
        // Seeded as 6.1.1, so only the 6.1.1 to 6.1.2 and later steps may run.
        new OlderCatalog().type("svc", "service:ProcessService").string("svc", "service:visibility", "public")
            .ref("svc", "service:notification", "note").type("note", "service:Notification")
            .type("gns", "governance:Namespace").string("gns", "governance:namespaceType", "Sponsored")
            .type("wprj", "governance:FabricProject").string("wprj", "governance:projectType", "External WSRR")
            .ref("wprj", "governance:externalSourceRegistration", "reg").type("reg", "governance:WSRRSourceRegistration")
            .type("p2", "policy:Policy").string("p2", "policy:visibility", "public").ref("p2", "core:namespace", OLD_NS)
            .seedAt(6, 1, 1);

        final List<String> lines = migrate();
        assertTrue(lines.toString(), lines.contains("TRACE: Migrating the catalog from fabric-catalog 6.1.1 to fabric-catalog 6.1.2"));
        // No trace mentions 6.0.2, so no earlier step ran.
        assertFalse(lines.toString(), lines.toString().contains("6.0.2"));

        final Map<String, Set<TypedLexicalValue>> svc = read("svc");
        assertNull(svc.get(uri("service:visibility")));
        assertNull(svc.get(uri("service:notification")));
        assertTrue(read("note").isEmpty());
        assertEquals(typed("xsd:string", "Instance"), one("gns", "governance:namespaceType"));
        assertEquals(typed("xsd:string", "CBS"), one("wprj", "governance:projectType"));
        assertNull(one("wprj", "governance:externalSourceRegistration"));
        assertTrue(read("reg").isEmpty());
        // the policy loses its visibility, then becomes a container whose attachment has no condition
        int visibilities = 0;
        for (String line : lines) {
            // Counts the report lines that delete p2's visibility; the "#p2<" match keeps other
            // subjects out.
            visibilities += line.startsWith("DELETED: visibility property for ") && line.contains("#p2<") ? 1 : 0;
        }
        assertEquals(1, visibilities);
        // The container of p2 is named "p2i"; since p2 had no condition, its attachment has none
        // either.
        assertNull(one(ref("p2i", "fp:containedAttachment"), "fp:policyAttachmentCondition"));
    }

    @Test
    public void migratesA612CatalogWithThe620Rules() {
        // An "or" of three terms: a role, a user selected by its ID, and an assertion property
        // compared with 10.
        final String statement = "(or (subscriber:Administrator) (subscriber:User (= ID \"" + uri("u1") + "\"))"
            + " (assertion:ContextKeepAliveAssertion (>= assertion:oneWayContextDuration 10)))";
        new OlderCatalog().type("p1", "policy:Policy").string("p1", "rdfs:label", "Gold")
            .add("p1", "policy:priority", typed("xsd:int", "3"))
            .add("p1", "policy:effectiveDate", typed("xsd:dateTime", "2008-05-01T10:00:00Z"))
            .ref("p1", "core:namespace", OLD_NS).ref("p1", "policy:policyCondition", "c1").ref("p1", "policy:policyAssertion", "a1")
            .type("c1", "policy:PolicyCondition").string("c1", "policy:conditionStatement", statement)
            .ref("c1", "core:topLevelParent", "p1")
            .type("a1", "assertion:ContextKeepAliveAssertion").add("a1", "assertion:oneWayContextDuration", typed("xsd:int", "30"))
            .ref("a1", "core:topLevelParent", "p1")
            .type("u1", "subscriber:User").string("u1", "base:uuid", "kept").ref("u1", "core:namespace", OLD_NS)
            .seedAt(6, 1, 2);

        final List<String> lines = migrate();
        assertTrue(lines.toString(), lines.contains("TRACE: Migrating the catalog from fabric-catalog 6.1.2 to fabric-catalog 6.2.0"));
        assertFalse(lines.toString(), lines.toString().contains("6.1.1"));

        // core:namespace and core:topLevelParent move to the base ontology; an existing uuid stays, others get one
        assertEquals(OLD_NS, ref("u1", "base:ontology"));
        assertNull(one("u1", "core:namespace"));
        assertEquals(typed("xsd:string", "kept"), one("u1", "base:uuid"));
        assertNotNull(one("a1", "base:uuid"));
        assertNull(one("a1", "core:topLevelParent"));

        // the policy becomes a fabric policy container with an attachment, a condition and an assertion bag
        assertTrue(read("p1").isEmpty());
        assertTrue(read("c1").isEmpty());
        // The policy's container is named by its local name plus "i".
        final String container = "p1i";
        assertEquals(uri("fp:FabricPolicyContainer"), ref(container, "rdf:type"));
        assertEquals(typed("xsd:int", "3"), one(container, "fp:priority"));
        assertEquals("Gold", one(container, "rdfs:label").getLexicalForm());
        assertEquals(OLD_NS, ref(container, "base:ontology"));
        assertNotNull(one(container, "base:uuid"));
        final String attachment = ref(container, "fp:containedAttachment");
        assertEquals(uri("fp:FabricPolicyAttachment"), ref(attachment, "rdf:type"));
        assertEquals(typed("xsd:dateTime", "2008-05-01T10:00:00Z"), one(attachment, "fp:effectiveDate"));
        assertNull(one(attachment, "fp:expirationDate"));
        final String bag = ref(container, "fp:containedExpression");
        // A single assertion bag is both the container's contained expression and the attachment's
        // attached expression.
        assertEquals(bag, ref(attachment, "wsp:attachedExpression"));
        assertEquals(uri("wsp:Policy"), ref(bag, "rdf:type"));
        assertEquals(uri("a1"), ref(bag, "wsp:policyAssertion"));
        assertEquals(uri(container), ref(bag, "base:topLevelParent"));
        assertEquals(uri(container), ref("a1", "base:topLevelParent"));

        final String or = ref(attachment, "fp:policyAttachmentCondition");
        assertEquals(uri("fp:OrGroup"), ref(or, "rdf:type"));
        final Map<String, String> members = new HashMap<String, String>();
        // Each member of the OrGroup is rendered as text keyed by its ordinal, so the comparison
        // does not depend on set order.
        for (Iterator<TypedLexicalValue> i = read(or).get(uri("fp:conditionGroupPolicyCondition")).iterator(); i.hasNext();) {
            final String member = i.next().getLexicalForm();
            assertEquals(uri(container), ref(member, "base:topLevelParent"));
            final String kind = ref(member, "rdf:type").replaceAll(".*#", "");
            members.put(one(member, "fp:conditionOrdinal").getLexicalForm(), kind.equals("ModelCondition")
                ? kind + " " + ref(member, "fp:modelDimensionURI") + " " + ref(member, "fp:modelInstanceURI")
                : kind + " " + ref(member, "fp:typeURI") + " " + ref(member, "fp:propertyURI") + " "
                    + one(member, "fp:propertyConditionComparator").getLexicalForm() + " "
                    + one(member, "fp:lexicalValue").getLexicalForm());
        }
        final Map<String, String> expected = new HashMap<String, String>();
        // Ordinals follow the statement's order: a bare role term becomes a ModelCondition on
        // Role, the User with an ID a ModelCondition on that user, and the assertion comparison a
        // PropertyCondition with ">=" and "10".
        expected.put("0", "ModelCondition " + uri("subscriber:Role") + " " + uri("subscriber:Administrator"));
        expected.put("1", "ModelCondition " + uri("subscriber:User") + " " + uri("u1"));
        expected.put("2", "PropertyCondition " + uri("assertion:ContextKeepAliveAssertion") + " "
            + uri("assertion:oneWayContextDuration") + " >= 10");
        assertEquals(expected, members);
    }

    @Test
    public void migratesA612PolicyConditionWithoutAStatement() {
        new OlderCatalog().type("p3", "policy:Policy").ref("p3", "core:namespace", OLD_NS)
            .ref("p3", "policy:policyCondition", "c3").type("c3", "policy:PolicyCondition").ref("c3", "core:topLevelParent", "p3")
            .type("p4", "policy:Policy").ref("p4", "core:namespace", OLD_NS)
            .ref("p4", "policy:policyCondition", "c4").type("c4", "policy:PolicyCondition").ref("c4", "core:topLevelParent", "p4")
            .ref("p4", "policy:policyCondition", "c5").type("c5", "policy:PolicyCondition").ref("c5", "core:topLevelParent", "p4")
            .string("c5", "policy:conditionStatement", "(subscriber:Administrator)")
            .seedAt(6, 1, 2);

        migrate();
        // a condition without a statement is dropped: alone it leaves no condition, beside others an And of the rest
        assertTrue(read("c3").isEmpty());
        // p3's only condition had no statement, so its attachment ends up with no condition.
        assertNull(one(ref("p3i", "fp:containedAttachment"), "fp:policyAttachmentCondition"));
        assertTrue(read("c4").isEmpty());
        // p4 keeps only c5, wrapped in an AndGroup that has that one member.
        final String and = ref(ref("p4i", "fp:containedAttachment"), "fp:policyAttachmentCondition");
        assertEquals(uri("fp:AndGroup"), ref(and, "rdf:type"));
        final String member = ref(and, "fp:conditionGroupPolicyCondition");
        assertEquals(uri("subscriber:Administrator"), ref(member, "fp:modelInstanceURI"));
    }
}

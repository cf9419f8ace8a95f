/*
 * Drives ContentPackAccess against the live catalog store: applying packs, refusing packs that
 * fail their checks and leaving nothing behind, replacing a namespace, and exporting OWL and whole
 * packs. Setup installs pack "a" and then pack "b", whose organization names a's Org One as its
 * parent. The tests rely on that shared state, above all the replace test, which must not be
 * allowed to drop Org One. The export helper writes into memory and reads the zip back into a
 * name-sorted map, and manifest parses that map's content-pack.xml entry.
 */
package com.galvofen.fabric.catalogstore.ocp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;
import com.galvofen.fabric.ocp.schema.Project;
import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.webapp.RunningProgram;

/**
 * The integrity check of an instance namespace replaced by a pack, and the exports, on the
 * program's catalog store (bean fabric.catalogStore) with two packs: "a" (Org One, child of the
 * system organization) and "b" (Org Two, child of Org One).
 */
public class ContentPackAccessTest {

    /**
     * Org One's URI. Org Two in pack b names it as parent, the reference the replace test
     * protects.
     */
    private static final String A1 = "http://example.org/a-inst#Org1";
    /**
     * The system organization: parent of Org One, and the team expected on exported project b.
     */
    private static final String SYSTEM = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    private static ICatalogStore _store;
    /**
     * One ContentPackAccess over the shared store, used by every test.
     */
    private static ContentPackAccess _packs;

    @BeforeClass
    public static void installTwoPacks() throws Exception {
        _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        _packs = new ContentPackAccess(_store);
        // Pack a must go in first, because b's Org Two refers to A1 and a reference to a missing
        // object is refused.
        _packs.applyContentPackage(Packs.pack("a", "1.0", Packs.org(A1, "Org One", SYSTEM)));
        _packs.applyContentPackage(Packs.pack("b", "1.0", Packs.org("http://example.org/b-inst#Org2", "Org Two", A1)));
    }

    @Test
    public void refusesADanglingReferenceAndAnUndefinedType() throws Exception {
        try {
            // Two faults in one pack: the parent A1-missing does not exist and the type none#Thing
            // is not defined. Both messages are expected, in that order, so the check collects
            // every error instead of stopping at the first.
            _packs.applyContentPackage(Packs.pack("bad", "1.0", Packs.text("org.owl",
                    "http://example.org/bad-inst#X", "http://example.org/none#Thing", "Bad One", A1 + "-missing")));
            fail();
        } catch (ContentImportException e) {
            assertArrayEquals(new String[] {
                "Namespace 'bad Orgs' has an instance 'Bad One' that refers to an object that does not exist with id '"
                        + A1 + "-missing'.",
                "Instance has type 'http://example.org/none#Thing' which has not been defined."},
                e.getErrorMessages());
        }
        // reverted: neither the instance nor the pack is left
        assertNull(_packs.loadExistingPackage("fc://fabric/test/ocp#bad"));
        assertFalse(_packs.exists(URI.create("http://example.org/bad-inst#X")));
    }

    @Test
    public void refusesAPackWhoseDependencyOrTeamIsMissing() throws Exception {
        // A dependency on the core pack; String.format puts the required version into %s.
        final String core = "<dependency><contentPackId>" + AbstractContentPackage.CORE_CONTENT_PACK_URI
                + "</contentPackId><version>%s</version></dependency>";
        try {
            // Requires core 2.0 while the installed core reports 1.0, so it is refused; only the
            // message prefix is checked.
            _packs.applyContentPackage(new ByteArrayInputStream(Packs.zip("content-pack.xml",
                    Packs.text("pack.xml", "dep", "1.0", String.format(core, "2.0")), "dep.owl", Packs.org(A1, "Org One", SYSTEM))));
            fail();
        } catch (ContentImportException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Content package requires "));
        }
        // the pack of team T whose content holds no team T
        try {
            // The team-pack.xml manifest names team T as the project's team, but this content
            // defines only Team U.
            _packs.applyContentPackage(new ByteArrayInputStream(Packs.zip("content-pack.xml", Packs.text("team-pack.xml"),
                    "team.owl", Packs.org("http://example.org/team-inst#U", "Team U", SYSTEM))));
            fail();
        } catch (ContentImportException e) {
            assertEquals("Project 'Team Project' refers to team organization 'Team T' which does not exist in this repository.",
                    e.getMessage());
        }
        // The refused pack's instance must not stay in the catalog.
        assertFalse(_packs.exists(URI.create("http://example.org/team-inst#U")));

        // The same dependency at version 1.0 is accepted, which shows the version was the only
        // reason for the earlier refusal.
        _packs.applyContentPackage(new ByteArrayInputStream(Packs.zip("content-pack.xml",
                Packs.text("pack.xml", "dep", "1.0", String.format(core, "1.0")), "dep.owl", Packs.org("http://example.org/dep-inst#D", "Org Dep", SYSTEM))));
        assertTrue(_packs.exists(URI.create("http://example.org/dep-inst#D")));
    }

    @Test
    public void replacesANamespaceButKeepsWhatOthersReferTo() throws Exception {
        try {
            // Version 1.1 of a would replace A1 with Org3, but Org Two in b still refers to A1.
            // The expected message ends with CRLF.
            _packs.applyContentPackage(Packs.pack("a", "1.1", Packs.org("http://example.org/a-inst#Org3", "Org Three", SYSTEM)));
            fail();
        } catch (ContentImportException e) {
            assertEquals("Importing namespace 'a Orgs' deletes 'Org One' which is referred to by 'Org Two' in namespace 'b Orgs'.\r\n",
                    e.getMessage());
        }
        // After the refusal, A1 is still there and pack a still reports 1.0.
        assertTrue(_packs.exists(URI.create(A1)));
        assertEquals("1.0", _packs.loadExistingPackage("fc://fabric/test/ocp#a").getContentPackVersion());

        // The catalog version taken before the replacement, used to read the namespace as it was.
        final long before = _packs.getCurrentVersion();
        // Keeps the URI A1 and changes only the label, so Org Two's reference still resolves and
        // the replacement is allowed.
        _packs.applyContentPackage(Packs.pack("a", "1.1", Packs.org(A1, "Org Uno", SYSTEM)));
        assertEquals("1.1", _packs.loadExistingPackage("fc://fabric/test/ocp#a").getContentPackVersion());

        // One namespace as OWL, now and at the version before
        assertTrue(owl("http://example.org/a-inst#", -1).contains("Org Uno"));
        // The version saved before the replacement still yields the old label.
        assertTrue(owl("http://example.org/a-inst#", before).contains("Org One"));
    }

    @Test
    public void exportsAProjectAsAPackThatInstallsAgain() throws Exception {
        final ContentExportSpecFactory specs = new ContentExportSpecFactory();
        final URI project = URI.create("fc://fabric/test/fabricproject-inst#b");
        // A null selection exports the project's own namespace. The TreeMap sorts the keys, and "b
        // Orgs.owl" comes before "content-pack.xml" because 'b' sorts before 'c'.
        final Map zip = export(specs.exportProject(project, null));
        assertEquals("[b Orgs.owl, content-pack.xml]", zip.keySet().toString());
        final Project p = manifest(zip).getOntologyContentPack().getGovernedContentArray(0).getProjectArray(0);
        assertEquals("Project b", p.getName());
        assertEquals(SYSTEM, p.getTeam().getUri());
        assertEquals("b Orgs.owl", p.getNamespaceArray(0).getContent().getFile());
        assertTrue(((String) zip.get("b Orgs.owl")).contains("Org Two"));

        // Applying the exported entries again succeeds; the pack gets a URI in the gov namespace
        // and reports NO_VERSION as its version.
        _packs.applyContentPackage(new ByteArrayInputStream(Packs.zip(
                "content-pack.xml", (String) zip.get("content-pack.xml"), "b Orgs.owl", (String) zip.get("b Orgs.owl"))));
        assertEquals(ContentExportSpec.NO_VERSION,
                _packs.loadExistingPackage("fc://fabric/gov/gov/ontologycontentpack-inst#b").getContentPackVersion());

        // a selection of owned namespaces that leaves out the project's one
        assertEquals(Collections.singleton("content-pack.xml"), export(specs.exportProject(project,
                Collections.singleton(URI.create("http://example.org/a-inst#")))).keySet());
    }

    @Test
    public void exportsTheGovernancePackAndAllContent() throws Exception {
        final ContentExportSpecFactory specs = new ContentExportSpecFactory();
        // Exporting the installed core pack gives the manifest the governance pack's URI, and each
        // OWL entry is named after its namespace.
        final Map zip = export(specs.exportExistingContentPack(URI.create(AbstractContentPackage.CORE_CONTENT_PACK_URI), "1.0"));
        assertEquals("fc://fabric/gov/gov/ontologycontentpack-inst#fabric-governance",
                manifest(zip).getOntologyContentPack().getUri());
        assertTrue(((String) zip.get("Core Ontology.owl")).contains("rdf:about=\"#topLevelParent\""));
        assertTrue(((String) zip.get("Subscriber Instances.owl")).contains("rdf:about=\"#System\""));

        // not fully implemented, by its own note: it builds the manifest of the URI given
        final ContentExportSpec all = specs.exportAllContent(-1);
        // The URI is set after the spec is built but before the export, and the manifest takes it.
        all.setContentPackURI(URI.create("fc://fabric/test/ocp#all"));
        export(all);
        assertEquals("fc://fabric/test/ocp#all", all.getManifest().getOntologyContentPack().getUri());
    }

    /**
     * Writes one namespace as OWL at the given catalog version into memory and decodes it as
     * UTF-8.
     */
    private static String owl(String namespace, long version) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        _packs.exportContentAsOwl(out, URI.create(namespace), false, version);
        return out.toString("UTF-8");
    }

    /**
     * Exports the pack into memory, then reads it back: each entry's bytes become a UTF-8 string
     * keyed by the entry name. The TreeMap makes keySet().toString() sorted and stable.
     */
    private static Map export(ContentExportSpec spec) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        _packs.exportContentPack(out, spec);
        final ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()));
        final Map entries = new TreeMap();
        // getNextEntry returns null after the last entry, which ends the loop.
        for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
            entries.put(e.getName(), new String(IOUtil.toBytes(in), "UTF-8"));
        }
        return entries;
    }

    /**
     * Parses the content-pack.xml entry with the XMLBeans factory of the manifest schema.
     */
    private static OntologyContentPackDocument manifest(Map zip) throws Exception {
        return OntologyContentPackDocument.Factory.parse((String) zip.get("content-pack.xml"));
    }
}

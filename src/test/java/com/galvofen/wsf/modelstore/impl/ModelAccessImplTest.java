/*
 * Works against one shared model store, the wsf.documentAccess bean, after loadZoo installs a zoo
 * schema and its instance namespace from class-path resources. Tests change the store and leave
 * their changes there, so each reads the current version before building change sets on it with
 * changesAt. Results are checked by version numbers and by properties read at version -1, which
 * reads treat as the current version. Refused change sets are examined through firstCause and
 * queries through assertFinds, which reports whether rex and tom are among the results.
 */
package com.galvofen.wsf.modelstore.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.galvofen.fabric.catalog.federation.mock.MockFederatedSource;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;
import com.galvofen.wsf.modelstore.changes.CauseWithContext;
import com.galvofen.wsf.modelstore.changes.causes.IntegrityRuleCause;
import com.galvofen.wsf.modelstore.changes.strategy.toplevel.TopLevelCentricConflictDetectionStrategy;
import com.galvofen.wsf.modelstore.changes.strategy.toplevel.TouchPropertyChange;
import com.galvofen.wsf.modelstore.conflict.causes.DeletedReferredToObject;
import com.galvofen.wsf.modelstore.conflict.causes.ModifiedModifiedProperty;
import com.galvofen.wsf.modelstore.conflict.causes.TouchedTouchedProperty;
import com.galvofen.wsf.modelstore.tools.OntologyBootstrapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The runtime model store of the running program (root bean wsf.documentAccess) over a small zoo
 * schema and its instances, loaded once: documents, versioned changes, queries, federation.
 */
public class ModelAccessImplTest {

    /**
     * Namespace of the zoo schema terms; INST is the namespace of its instances, and uri builds
     * URIs in it.
     */
    static final String ONT = "http://test.galvofen.com/2007/zoo/ont#";
    static final String INST = "http://test.galvofen.com/2007/zoo/inst#";
    private static final URI NAME = URI.create(ONT + "name");
    private static final URI KEEPER = URI.create(ONT + "keeper");

    /**
     * Set once in loadZoo and shared by all tests.
     */
    private static ModelAccessImpl store;
    /**
     * The version made by loading the instances, kept so a later test can download that exact
     * version.
     */
    private static long zooVersion;

    @BeforeClass
    public static void loadZoo() throws IOException {
        store = (ModelAccessImpl) RunningProgram.bean("wsf.documentAccess");
        store.replaceSchema(content("zoo-ont.owl"));
        // replaceNamespace returns the version it creates.
        zooVersion = store.replaceNamespace(content("zoo-inst.owl"));
    }

    @Test
    public void isBuiltFromSpringWithTheBuiltInOntologiesLoadedOnce() {
        assertTrue(store.hasSchema("http://www.zalrodex.com/2005/10/catalog/subscriber#"));
        assertTrue(store.hasSchema("http://www.zalrodex.com/2005/10/catalog/policy-inst#"));
        assertTrue(store.hasSchema(TopLevelCentricConflictDetectionStrategy.ONT_NAMESPACE));
        assertTrue(store.hasSchema(ONT));
        // INST was loaded with replaceNamespace rather than as a schema, so hasSchema is false for
        // it, as for an unknown namespace.
        assertFalse(store.hasSchema(INST));
        assertFalse(store.hasSchema("http://test.galvofen.com/2007/unknown#"));

        final long version = store.getCurrentVersion();
        ((OntologyBootstrapper) RunningProgram.bean("wsf.ontologyBootstrapper")).loadOntologies();
        assertEquals(version, store.getCurrentVersion());
    }

    @Test
    public void replacesDownloadsAndRescuesNamespacesThroughTheCleansers() throws IOException {
        // the misformatted date was mended on upload
        final String downloaded = text(store.downloadNamespace(-1L, INST));
        // Each mended timestamp must appear in the ISO form right after a tag's closing '>'.
        assertTrue(downloaded, downloaded.indexOf(">2005-06-01T10:20:30") > 0);
        assertTrue(downloaded, downloaded.indexOf(">2006-03-04T12:15:00") > 0);
        // Read back, the mended born value is a Date object rather than text.
        assertTrue(store.getAllProperties(-1L, uri("rex")).get(URI.create(ONT + "born")) instanceof Date);

        // an older version downloaded replaces what came since
        final ModelChanges add = changesAt(store.getCurrentVersion());
        add.addOperation(new AddChange(uri("felix"), PredicateConstants.TYPE_OF, anyUri(ONT + "Animal")));
        store.applyChanges(add);
        // Downloading zooVersion and uploading it makes a new current version with zooVersion's
        // content, so felix, added after it, is gone.
        final long restored = store.replaceNamespace(store.downloadNamespace(zooVersion, INST));
        assertEquals(restored, store.getCurrentVersion());
        assertTrue(store.getAllProperties(-1L, uri("felix")).isEmpty());
        assertEquals("Rex", store.getAllProperties(-1L, uri("rex")).get(NAME));

        final File dir = new File(RunningProgram.dataFolder(), "rescue");
        dir.mkdirs();
        // Writes the store's contents into dir; the checks expect one file per namespace the
        // triple store knows, with no file name containing .msg.
        store.rescueContents(dir);
        final List files = Arrays.asList(dir.list());
        assertEquals(((com.galvofen.framework.triples.TripleStore) RunningProgram.bean("wsf.tripleStore")).allKnownNamespaces().size(), files.size());
        assertFalse(files.toString(), files.toString().indexOf(".msg") > 0);
    }

    @Test
    public void appliesTestsAndListsVersionedChanges() {
        final long base = store.getCurrentVersion();
        final ModelChanges add = changesAt(base);
        add.addOperation(new AddChange(uri("fido"), PredicateConstants.TYPE_OF, anyUri(ONT + "Dog")));
        add.addOperation(new AddChange(uri("fido"), NAME, string("Fido")));
        add.setSubmissionId("submission-fido");
        // testChanges runs the checks without applying anything, so the version stays at base.
        final ApplyChangesReport report = store.testChanges(add);
        assertFalse(report.isFailure());
        assertEquals(base, store.getCurrentVersion());

        final long added = store.applyChanges(add);
        // Applying one change set creates exactly one version.
        assertEquals(base + 1, added);
        assertEquals(2, store.listChanges(base, added).getOperations().size());
        assertTrue(store.listChanges(base, added).getOperations().containsAll(add.getOperations()));
        // The submission id set on the change set finds the version it created.
        assertEquals(added, store.findVersionForSubmission("submission-fido").getVersionNumber());
        assertTrue(store.getCreatedDateForSubject(-1L, uri("fido")) != null);

        // a functional property's remove and add are listed as one modify
        final ModelChanges rename = changesAt(added);
        // ModifyChange takes the new value before the old one, as the getValue and getOldValue
        // checks below show.
        rename.addOperation(new ModifyChange(uri("fido"), NAME, string("Fido II"), string("Fido")));
        final long renamed = store.applyChanges(rename);
        final List listed = store.listChanges(added, renamed).getOperations();
        assertEquals(1, listed.size());
        assertEquals("Fido", ((ModifyChange) listed.get(0)).getOldValue().getLexicalForm());
        assertEquals("Fido II", ((ModifyChange) listed.get(0)).getValue().getLexicalForm());
        assertEquals("Fido II", store.getAllProperties(-1L, uri("fido")).get(NAME));

        // Reverting writes a new version on top instead of removing versions: the current version
        // becomes renamed + 1, and fido's properties are empty again.
        store.revertToVersion(base);
        assertEquals(renamed + 1, store.getCurrentVersion());
        assertTrue(store.getAllProperties(-1L, uri("fido")).isEmpty());
    }

    @Test
    public void refusesConflictingChangesWithTheirReport() {
        final ModelChanges add = changesAt(store.getCurrentVersion());
        add.addOperation(new AddChange(uri("bello"), PredicateConstants.TYPE_OF, anyUri(ONT + "Dog")));
        add.addOperation(new AddChange(uri("bello"), NAME, string("Bello")));
        // base is the version holding bello named Bello; first, second and touch below are all
        // built on it.
        final long base = store.applyChanges(add);

        // two changes of the same property made on the same version: the second is refused
        final ModelChanges first = changesAt(base);
        first.addOperation(new ModifyChange(uri("bello"), NAME, string("Bella"), string("Bello")));
        first.addOperation(new TouchPropertyChange(uri("bello"), KEEPER));
        final ModelChanges second = changesAt(base);
        // second changes the same NAME property that first changed since base.
        second.addOperation(new ModifyChange(uri("bello"), NAME, string("Bruno"), string("Bello")));
        store.applyChanges(first);
        final long current = store.getCurrentVersion();
        // testChanges reports the conflict without applying anything; the version stays at
        // current.
        final ApplyChangesReport tested = store.testChanges(second);
        assertTrue(tested.isFailure());
        final CauseWithContext conflict = (CauseWithContext) tested.getFailedAssertionCauses().get(0);
        assertEquals(new ModifiedModifiedProperty(base, uri("bello"), NAME), conflict.getCause());
        assertEquals(uri("bello"), conflict.getContext().getInvolvedObject());
        assertEquals(NAME, conflict.getContext().getInvolvedProperty());
        // Applying second gives the same cause as testing it.
        assertEquals(conflict.getCause(), firstCause(second));
        assertEquals(current, store.getCurrentVersion());

        // touched properties of top-level objects conflict although nothing else does
        final ModelChanges touch = changesAt(base);
        // This set's touch of KEEPER meets first's touch of the same property since base.
        touch.addOperation(new AddChange(uri("bello"), KEEPER, anyUri(INST + "rex")));
        touch.addOperation(new TouchPropertyChange(uri("bello"), KEEPER));
        assertEquals(new TouchedTouchedProperty(base, uri("bello"), KEEPER), firstCause(touch));

        // an object may not be deleted when another came to refer to it
        final ModelChanges refer = changesAt(current);
        // tom comes to refer to bello in a version after current.
        refer.addOperation(new AddChange(uri("tom"), KEEPER, anyUri(INST + "bello")));
        store.applyChanges(refer);
        // delete is based on current too, so refer's new reference came after its basis and
        // removing bello's type is refused.
        final ModelChanges delete = changesAt(current);
        delete.addOperation(new RemoveChange(uri("bello"), PredicateConstants.TYPE_OF, anyUri(ONT + "Dog")));
        assertTrue(firstCause(delete) instanceof DeletedReferredToObject);
    }

    @Test
    public void refusesAChangeThatBreaksAnIntegrityRule() {
        final long base = store.getCurrentVersion();
        final ModelChanges twin = changesAt(base);
        twin.addOperation(new AddChange(uri("rex2"), PredicateConstants.TYPE_OF, anyUri(ONT + "Dog")));
        twin.addOperation(new AddChange(uri("rex2"), NAME, string("Rex")));
        // The post-condition names the rule with its arguments, rex2 and NAME; it fails because
        // rex already has the name Rex.
        twin.getPostConditions().add(new ModelCondition(new IntegrityRuleCause("Rex is taken"),
                "model.assertion.uniquePropertyStringValueAtWriteVersion", new Object[] {uri("rex2"), NAME}));
        try {
            store.applyChanges(twin);
            fail();
        } catch (ApplyModelChangesFailure refused) {
            final CauseWithContext cause =
                    (CauseWithContext) refused.getFailedToApplyModelChangesReport().getFailedAssertionCauses().get(0);
            assertEquals("Rex is taken", cause.getCause().toString());
            // The context names the object that already holds the value, rex, not the new rex2.
            assertEquals(uri("rex"), cause.getContext().getInvolvedObject());
        }
        // The refused set left no version behind.
        assertEquals(base, store.getCurrentVersion());

        // With an unknown rule name, applyChanges throws a ModelException with a message instead
        // of a refused change set with a report.
        twin.setPostConditions(Arrays.asList(new Object[] {new ModelCondition("cause", "model.assertion.noSuchRule",
                new Object[0])}));
        try {
            store.applyChanges(twin);
            fail();
        } catch (ModelException expected) {
            assertEquals("Don't know about model assertion: model.assertion.noSuchRule", expected.getMessage());
        }
    }

    @Test
    public void answersNamedAndExplicitQueriesThroughTheExperts() {
        final ModelQuery types = store.namedQuery("SYS.typesForSubject");
        types.uriParam(INST + "rex");
        // rex's only type is Dog.
        assertEquals(Arrays.asList(new Object[] {URI.create(ONT + "Dog")}), store.find(new Class[] {URI.class}, types));

        // rex and tom are both found as instances of Animal; the subClassOf and superClassOf rows
        // tell them apart by their types.
        assertFinds("(?x <wsf:classInstanceOf> <" + ONT + "Animal>)", true, true);
        assertFinds("(?x <rdf:type> ?t), (?t <wsf:subClassOf> <" + ONT + "Dog>)", true, false);
        assertFinds("(?x <rdf:type> ?t), (?t <wsf:superClassOf> <" + ONT + "Animal>)", false, true);
        // the expert first runs the query of the types: those declared subclasses of Animal
        assertFinds("(?x <wsf:classInstanceOf> ?t), (?t <rdfs:subClassOf> <" + ONT + "Animal>)", true, false);

        try {
            // An unknown query name raises IllegalArgumentException naming the query.
            store.find(new Class[] {URI.class}, store.namedQuery("no.such.query"));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Unknown query name no.such.query", expected.getMessage());
        }
    }

    /** A mock directory that the federation host hands the catalog it may sponsor objects into. */
    static class SponsoringMock extends MockFederatedSource implements HostingCatalog.Aware {
        /**
         * Set through HostingCatalog.Aware when the source is registered; null before that.
         */
        HostingCatalog catalog;

        public void setHostingCatalog(HostingCatalog hosting) {
            catalog = hosting;
        }
    }

    @Test
    public void servesAsTheNativeSourceOfItsFederationHost() {
        // a SemQL query registered at start (015) is answered by the store as native source
        final ModelQuery semql = store.namedQuery("SCS.type.for.subject");
        semql.uriParam(INST + "rex");
        assertEquals(Arrays.asList(new Object[] {URI.create(ONT + "Dog")}), store.find(new Class[] {URI.class}, semql));

        final SponsoringMock users = new SponsoringMock();
        users.initialize(null);
        // The test uses the mock's catalog only after this registration under the name users.
        store.getFederationMaint().registerSource("users", users);
        try {
            // Loads the user object through the host and sponsors it into the catalog, after which
            // the store's query below finds it.
            users.catalog.sponsorObject(((com.galvofen.fabric.catalog.federation.host.FederationHost) store
                    .getFederationMaint()).loadObject("fd://fabric/users/subscriber%23User#jsmith"));
            final ModelQuery sponsored = store.namedQuery("DAO.common.knownSubjectsWithPropertyTo");
            sponsored.uriParam("http://www.zalrodex.com/2005/10/catalog/subscriber#lastName");
            sponsored.literalParam("Smith");
            // with an external source, the store's own named queries are answered by the host too
            assertEquals(Arrays.asList(new Object[] {URI.create("fs://fabric/users/subscriber%23User#jsmith")}),
                    store.find(new Class[] {URI.class}, sponsored));
        } finally {
            // Unregisters in finally, so the source does not remain registered for other tests.
            store.getFederationMaint().unregisterSource("users");
        }
    }

    private static void assertFinds(String where, boolean rex, boolean tom) {
        // The where text is passed as the query's name as well.
        final List found = store.find(new Class[] {URI.class}, store.explicitQuery(where, "SELECT ?x WHERE " + where));
        assertEquals(where + " " + found, rex, found.contains(uri("rex")));
        assertEquals(where + " " + found, tom, found.contains(uri("tom")));
    }

    private static Object firstCause(ModelChanges changes) {
        try {
            store.applyChanges(changes);
            // fail throws AssertionError, which the catch below does not take; return null is
            // never reached but is needed for the method to compile.
            fail();
            return null;
        } catch (ApplyModelChangesFailure refused) {
            return ((CauseWithContext) refused.getFailedToApplyModelChangesReport().getFailedAssertionCauses().get(0))
                    .getCause();
        }
    }

    private static ModelChanges changesAt(long basis) {
        final ModelChanges changes = new ModelChanges();
        // Conflict detection compares the changes with what was applied after this basis version.
        changes.setBasisVersion(basis);
        return changes;
    }

    static ModelContent content(String resource) throws IOException {
        // The resource is resolved relative to this class's package.
        return new ModelContent(null, ModelAccessImplTest.class.getResourceAsStream(resource));
    }

    private static String text(ModelContent content) throws IOException {
        // Reads the whole stream and decodes it as UTF-8.
        return new String(com.galvofen.wsf.support.io.IOUtil.toBytes(content.asInputStream()), "UTF-8");
    }

    static URI uri(String local) {
        return URI.create(INST + local);
    }

    private static TypedLexicalValue string(String value) {
        // A typed literal with the XML Schema string datatype.
        return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", value);
    }

    private static TypedLexicalValue anyUri(String value) {
        // A typed literal with the XML Schema anyURI datatype, used for object values such as
        // types and references.
        return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", value);
    }
}

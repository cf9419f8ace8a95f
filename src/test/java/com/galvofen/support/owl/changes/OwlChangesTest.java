/*
 * OwlChanges holds one editable model and hands out builders for creating, editing, deleting and
 * renaming classes; each builder's final call (create, apply, delete or rename) applies the
 * collected changes. The same model is seen as an OwlModel and as an RdfModel, and statements can
 * also be queued on the RdfModel and applied by commitQueued. SerializableModel wraps an edit
 * model so that it passes through Java serialization with its statements.
 */
package com.galvofen.support.owl.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.support.owl.OwlClass;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

/**
 * Create an ontology and edit it (create, edit, delete a class, rename a concept).
 */
public class OwlChangesTest {

    private static final String NS = "http://example.org/shop#";
    private static final String OWL = "http://www.w3.org/2002/07/owl#";
    private static final String RDF_TYPE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";
    private static final String XSD_STRING = "http://www.w3.org/2001/XMLSchema#string";

    @Test
    public void createEditRenameAndDeleteClasses() {
        // newModel takes the namespace and, optionally, an ontology URI, which the OwlModel then
        // reports.
        OwlChanges changes = OwlChanges.newModel(NS, "http://example.org/shop");
        OwlModel owl = changes.asOwlModel();
        assertEquals("http://example.org/shop", owl.getInternalModel().getOntologyUri());

        // create returns the new OwlClass. Book's parent is given by URI and resolves to that same
        // Product class.
        OwlClass product = changes.createClass(NS + "Product").addLabel("Product", "en").create();
        OwlClass book = changes.createClass(NS + "Book").addParent(NS + "Product").create();
        assertTrue(book.getDirectSuperClasses().contains(product));
        assertTrue(product.getLabel().contains(RdfNode.forPlainLiteral("Product", "en")));

        // clearLabels followed by addLabel replaces "Product" with "Article", and the comment is
        // added in the same apply.
        changes.editClass(NS + "Product").clearLabels().addLabel("Article", "en")
                .addComment("Anything sold", "en").apply();
        // Product is looked up again after the edit rather than reusing the earlier object.
        product = owl.getOwlClass(NS + "Product");
        assertEquals("Article", product.getLabel().unique().getLexical());
        assertEquals("Anything sold", product.getComment().unique().getLexical());

        // rename(from, to) returns a builder, and its rename() applies it. Afterwards Book's
        // superclass is Item and no statement has Product as its subject.
        changes.rename(NS + "Product", NS + "Item").rename();
        OwlClass item = owl.getOwlClass(NS + "Item");
        assertTrue(owl.getOwlClass(NS + "Book").getDirectSuperClasses().contains(item));
        assertTrue(changes.asRdfModel().getStatementsForSubject(NS + "Product").isEmpty());

        // deleting a class deletes the subclasses left without a named superclass
        changes.deleteClass(NS + "Item").delete();
        RdfModel rdf = changes.asRdfModel();
        assertTrue(rdf.getStatementsForSubject(NS + "Item").isEmpty());
        assertTrue(rdf.getStatementsForSubject(NS + "Book").isEmpty());
    }

    @Test
    public void deleteWithoutSubTypesReattachesThem() {
        OwlChanges changes = OwlChanges.newModel(NS);
        changes.createClass(NS + "A").create();
        changes.createClass(NS + "B").addParent(NS + "A").create();
        changes.createClass(NS + "C").addParent(NS + "B").create();

        // Without deleting subtypes, C loses its parent B and is attached to B's parent A instead.
        changes.deleteClass(NS + "B").setDeleteSubTypes(false).delete();

        OwlModel owl = changes.asOwlModel();
        assertTrue(owl.getOwlClass(NS + "C").getDirectSuperClasses().contains(owl.getOwlClass(NS + "A")));
        assertTrue(changes.asRdfModel().getStatementsForSubject(NS + "B").isEmpty());
    }

    @Test
    public void pendingAddAndRemoveOfTheSameValueCancel() {
        OwlChanges changes = OwlChanges.newModel(NS);
        changes.createClass(NS + "A").addLabel("old", "en").create();
        // Statement count taken before an edit whose additions and removals cancel in pairs.
        int before = changes.asRdfModel().getStatements().size();

        // The label "new" and the parent X are each added and then removed within the same
        // builder, so apply leaves the statement count unchanged.
        OwlClass a = changes.editClass(NS + "A").addLabel("new", "en").removeLabel("new", "en")
                .addParent(NS + "X").removeParent(NS + "X").apply();

        assertEquals(before, changes.asRdfModel().getStatements().size());
        // apply returns the edited class, whose only label is still "old".
        assertEquals("old", a.getLabel().unique().getLexical());
    }

    @Test
    public void classesAnnotationsAndTypesFollowTheEdits() {
        OwlChanges changes = OwlChanges.newModel(NS);
        OwlModel owl = changes.asOwlModel();
        RdfModel rdf = changes.asRdfModel();
        changes.createClass(NS + "A").create();
        changes.createClass(NS + "B").addParent(NS + "A").create();
        // A and B are each other's super-class (equivalent classes)
        changes.editClass(NS + "A").addParent(NS + "B").apply();

        OwlClass b = owl.getOwlClass(NS + "B");
        RdfStatement note = RdfStatement.create(NS + "B", NS + "note", XSD_STRING, "x");
        // note is first declared an annotation property, then a string-typed note on B is queued;
        // nothing reaches the model until commitQueued.
        rdf.queueAdd(RdfStatement.create(NS + "note", RDF_TYPE, OWL + "AnnotationProperty"));
        rdf.queueAdd(note);
        rdf.commitQueued();
        b.getDirectSuperClasses();
        // hasAnnotation is checked on the same object b after each commit, so b reflects
        // statements committed after it was obtained.
        assertTrue(b.hasAnnotation(NS + "note"));
        rdf.queueRemove(note);
        rdf.commitQueued();
        b.getDirectSuperClasses();
        assertFalse(b.hasAnnotation(NS + "note"));

        // getOwlProperties is called before the classes are listed; its result is not used.
        owl.getOwlProperties();
        OwlClass a = owl.getOwlClass(NS + "A");
        Set classes = new HashSet();
        for (Iterator i = owl.getOwlClasses().iterator(); i.hasNext();) {
            classes.add(((OwlClass) i.next()).getUri());
        }
        // B is among the listed classes despite the cycle between A and B.
        assertTrue(classes.contains(NS + "B"));

        b = owl.getOwlClass(NS + "B");
        Set both = new HashSet(Arrays.asList(new Object[] {a, b}));
        // Because A and B are each other's parent, every closure, super or sub, of either class
        // holds both classes, each including itself.
        assertEquals(both, new HashSet(a.getAllSuperClasses()));
        assertEquals(both, new HashSet(b.getAllSuperClasses()));
        assertEquals(both, new HashSet(a.getAllSubClasses()));
        assertEquals(both, new HashSet(b.getAllSubClasses()));

        // an rdf:type given as a literal is stored as a reference, and removed the same way
        RdfStatement literalType = RdfStatement.create(NS + "c", RDF_TYPE, XSD_STRING, NS + "A");
        // The rdf:type object is given as an xsd:string literal whose text is A's URI. The
        // statement is found by subject after the commit and is gone after the same statement is
        // removed.
        rdf.queueAdd(literalType);
        rdf.commitQueued();
        assertFalse(rdf.getStatementsForSubject(NS + "c").isEmpty());
        rdf.queueRemove(literalType);
        rdf.commitQueued();
        assertTrue(rdf.getStatementsForSubject(NS + "c").isEmpty());
    }

    @Test
    public void renameOntoAnExistingConceptIsRefusedUnlessMergeIsAllowed() {
        OwlChanges changes = OwlChanges.newModel(NS);
        changes.createClass(NS + "A").addLabel("a", "en").create();
        changes.createClass(NS + "B").create();
        try {
            // Both A and B have statements, so renaming would merge them; the rename is refused
            // and A keeps its statements.
            changes.rename(NS + "A", NS + "B").rename();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Renaming <" + NS + "A> to <" + NS + "B> would merge it with the existing statements of <"
                    + NS + "B>.", e.getMessage());
        }
        assertFalse(changes.asRdfModel().getStatementsForSubject(NS + "A").isEmpty());

        // With merging allowed, A's label ends up on B.
        changes.rename(NS + "A", NS + "B").setAllowMerge(true).rename();
        assertEquals("a", changes.asOwlModel().getOwlClass(NS + "B").getLabel().unique().getLexical());
    }

    @Test
    public void nullLabelIsRefused() {
        try {
            // addLabel checks its argument at once, before create is reached.
            OwlChanges.newModel(NS).createClass(NS + "A").addLabel(null, "en");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot add a null label.", e.getMessage());
        }
    }

    @Test
    public void serializableModelSurvivesSerialization() throws Exception {
        // newModel takes only the namespace here, and getEditModel gives the OwlChanges to edit.
        SerializableModel model = SerializableModel.newModel(NS);
        model.getEditModel().createClass(NS + "A").addLabel("a", "en").create();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(model);
        out.close();
        // Read back from the bytes, the copy has statements equal to the original's, and A's label
        // survives.
        SerializableModel copy = (SerializableModel) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(model.getEditModel().asRdfModel().getStatements(),
                copy.getEditModel().asRdfModel().getStatements());
        assertEquals("a", copy.getEditModel().asOwlModel().getOwlClass(NS + "A").getLabel().unique().getLexical());
    }
}
